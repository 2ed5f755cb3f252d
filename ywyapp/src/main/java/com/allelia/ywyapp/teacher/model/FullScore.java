/*
 * Models a full-mark-rate response: maxscore holds one top value and markInfo one record per exam
 * paper, with private fields reached only through getters and setters.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * 联考分析满分率实体类
 */
public class FullScore {

    /**
     * maxscore : 100
     * markInfo : [{"papername":"高二4月月考","schoolorder":3,"fullmark":66},{"papername":"高二9月月考","schoolorder":3,"fullmark":50}]
     */

    private int maxscore;
    /**
     * Null until set; each element describes one exam paper.
     */
    private List<MarkInfoBean> markInfo;

    public int getMaxscore() {
        return maxscore;
    }

    public void setMaxscore(int maxscore) {
        this.maxscore = maxscore;
    }

    public List<MarkInfoBean> getMarkInfo() {
        return markInfo;
    }

    public void setMarkInfo(List<MarkInfoBean> markInfo) {
        this.markInfo = markInfo;
    }

    /**
     * Static nested, so a parser needs no enclosing FullScore to create it; its documented example
     * lists only papername, schoolorder and fullmark.
     */
    public static class MarkInfoBean {
        /**
         * papername : 高二4月月考
         * schoolorder : 3
         * fullmark : 66
         */

        private int classorder;
        /**
         * df is the only String among the per-paper values; the rest are int or double.
         */
        private String df;
        /**
         * Keys missing from a record keep Java defaults: for the example entry with schoolorder 3
         * and fullmark 66, classorder stays 0, avg and scAvg stay 0.0 and df stays null.
         */
        private double scAvg;
        private int fullmark;
        private String papername;
        private double avg;
        private int schoolorder;

        public int getClassorder() {
            return classorder;
        }

        public void setClassorder(int classorder) {
            this.classorder = classorder;
        }

        public String getDf() {
            return df;
        }

        public void setDf(String df) {
            this.df = df;
        }

        public double getScAvg() {
            return scAvg;
        }

        public void setScAvg(double scAvg) {
            this.scAvg = scAvg;
        }

        public int getFullmark() {
            return fullmark;
        }

        public void setFullmark(int fullmark) {
            this.fullmark = fullmark;
        }

        public double getAvg() {
            return avg;
        }

        public void setAvg(double avg) {
            this.avg = avg;
        }

        public String getPapername() {
            return papername;
        }

        public void setPapername(String papername) {
            this.papername = papername;
        }

        public int getSchoolorder() {
            return schoolorder;
        }

        public void setSchoolorder(int schoolorder) {
            this.schoolorder = schoolorder;
        }
    }
}
