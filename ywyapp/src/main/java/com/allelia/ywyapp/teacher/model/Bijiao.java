/*
 * Serializable record of one exam paper's grade, project, subject and paper ids and names, plus a
 * private selection flag, so it can be put into a Bundle or Intent extra as a whole.
 */
package com.allelia.ywyapp.teacher.model;

import java.io.Serializable;

/*多题组详情拆分data实体(考试维度 及考试维度筛选实体类)*/
public class Bijiao implements Serializable {
    /**
     * The only private field; it starts false and is read through is_check() and written through
     * setIs_check.
     */
    private boolean is_check;
    /**
     * These seven fields are public, so the getters and setters below are only one of two ways to
     * reach the same values.
     */
    public String gradeid;
    public String gradename;
    public String projectid;
    public String projectname;
    public String papername;
    public String subjectid;
    public String paperid;

    public boolean is_check() {
        return is_check;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getProjectname() {
        return projectname;
    }

    public String getPapername() {
        return papername;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getPaperid() {
        return paperid;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public void setPapername(String papername) {
        this.papername = papername;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setPaperid(String paperid) {
        this.paperid = paperid;
    }
}
