/*
 * Serializable record of a paper's grade, project, subject and paper ids and names, all public
 * fields, with a toString for logging.
 */
package com.allelia.ywyapp.teacher.model;

import java.io.Serializable;

public class ClassLevelBean implements Serializable {
    public String gradeid;
    public String gradename;
    public String projectid;
    public String projectname;
    public String papername;
    public String subjectid;
    public String paperid;

    /**
     * Each field is wrapped in single quotes, so a null field prints as 'null' rather than being
     * left out.
     */
    @Override
    public String toString() {
        return "ClassLevelBean{" +
                "gradeid='" + gradeid + '\'' +
                ", gradename='" + gradename + '\'' +
                ", projectid='" + projectid + '\'' +
                ", projectname='" + projectname + '\'' +
                ", papername='" + papername + '\'' +
                ", subjectid='" + subjectid + '\'' +
                ", paperid='" + paperid + '\'' +
                '}';
    }

}
