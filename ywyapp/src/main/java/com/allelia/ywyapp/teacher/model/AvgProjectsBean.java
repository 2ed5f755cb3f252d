/*
 * Holds one exam entry (gradend, classnd, projectid) as an element of HistoryPointAvgBean's
 * newProjects and projects lists; the two-argument constructor leaves projectid null, and the
 * no-argument one leaves all three null.
 */
package com.allelia.ywyapp.teacher.model;

public class AvgProjectsBean {
    public String gradend;
    public String classnd;
    public String projectid;

    public AvgProjectsBean(String gradend, String classnd) {
        this.gradend = gradend;
        this.classnd = classnd;
    }

    public AvgProjectsBean(String gradend, String classnd, String projectid) {
        this.gradend = gradend;
        this.classnd = classnd;
        this.projectid = projectid;
    }

    public AvgProjectsBean() {

    }
}
