/*
 * The parsed list of the teacher's subjects; field names must stay equal to the server's keys.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * The teacher's subjects.
 */
public class SubjectBean {
    public List<SubjectsBean> subjects;

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    /**
     * One subject: an int id and its display name.
     */
    public static class SubjectsBean {
        public int subjectid;
        public String subjectname;

        public int getSubjectid() {
            return subjectid;
        }

        public String getSubjectname() {
            return subjectname;
        }
    }
}
