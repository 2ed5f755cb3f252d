/*
 * One student's result in one exam, keyed by projectid; gradeorder and mark stay Strings because
 * gradeorder can be "-" as well as a number.
 */
package com.allelia.ywyapp.teacher.model;

public class HistoryStudentMarkProjectBean {
    /**
     * gradeorder : 4
     * mark : 52
     * projectid : ba846e70-cf91-4e7a-ae4c-1fec88bd0001
     */

    public String gradeorder;
    public String mark;
    public String projectid;

    @Override
    public String toString() {
        return "HistoryStudentMarkProjectBean{" +
                "gradeorder='" + gradeorder + '\'' +
                ", mark='" + mark + '\'' +
                ", projectid='" + projectid + '\'' +
                '}';
    }
}
