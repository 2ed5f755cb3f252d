/*
 * Compares two rows by their class rank, parsed as a number.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import com.allelia.ywyapp.teacher.model.PaperGradeScrolBean;

import java.util.Comparator;

/**
 * Orders the students by their class rank, first first.
 */
class ScoreComparator implements Comparator<PaperGradeScrolBean.TableDataBean> {

    ScoreComparator(ScoreActivity activity) {
    }

    @Override
    public int compare(PaperGradeScrolBean.TableDataBean a, PaperGradeScrolBean.TableDataBean b) {
        // A numeric compare puts "3" before "12", which plain string order would reverse.
        return Double.compare(rank(a.classorder), rank(b.classorder));
    }

    private static double rank(String order) {
        try {
            return Double.parseDouble(order);
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }
}
