/*
 * The parsed answer of a knowledge-point request: a list of id and name pairs whose fields match
 * the server's keys.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * The knowledge points of a subject.
 */
public class Knowledge {
    public List<KnowledgesBean> knowledges;

    public List<KnowledgesBean> getKnowledges() {
        return knowledges;
    }

    /**
     * One knowledge point. Its id is an int, unlike the string ids of most beans here.
     */
    public static class KnowledgesBean {
        public int knowledgeid;
        public String knowledgename;

        public int getKnowledgeid() {
            return knowledgeid;
        }

        public String getKnowledgename() {
            return knowledgename;
        }
    }
}
