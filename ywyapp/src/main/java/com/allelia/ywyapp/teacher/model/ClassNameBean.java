/*
 * Holds a paper's name, subject id and paper id, with a toString that quotes each and prints
 * 'null' for missing values.
 */
package com.allelia.ywyapp.teacher.model;

public class ClassNameBean {

    public String papername;
    public String subjectid;
    public String paperid;

    @Override
    public String toString() {
        return "ClassNameBean{" +
                "papername='" + papername + '\'' +
                ", subjectid='" + subjectid + '\'' +
                ", paperid='" + paperid + '\'' +
                '}';
    }
}
