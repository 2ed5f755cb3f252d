/*
 * One row of a wrong-question list. All fields are strings, ids included, and are filled by name
 * from the server's keys.
 */
package com.allelia.ywyapp.teacher.model;

/**
 * A wrong question of a list.
 */
public class SubjectList {
    public String itemid;
    public String gradeid;
    public String subjectid;
    public String title;
    public String time;

    public String getItemid() {
        return itemid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
