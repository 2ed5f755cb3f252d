/*
 * Serializable FAQ entry pairing an integer problem id with its question text and answer text, all
 * private with getters and setters.
 */
package com.allelia.ywyapp.teacher.model;

import java.io.Serializable;

/**
 * 常见问题
 */
public class HelpBean implements Serializable {
    /**
     * An int, so it reads 0 when unset; both text fields stay null until set.
     */
    private int problemid;
    private String problemdescription;
    private String problemanswer;
    public int getProblemid() {
        return problemid;
    }

    public void setProblemid(int problemid) {
        this.problemid = problemid;
    }

    public String getProblemdescription() {
        return problemdescription;
    }

    public void setProblemdescription(String problemdescription) {
        this.problemdescription = problemdescription;
    }



    public String getProblemanswer() {
        return problemanswer;
    }


    public void setProblemanswer(String problemanswer) {
        this.problemanswer = problemanswer;
    }


}
