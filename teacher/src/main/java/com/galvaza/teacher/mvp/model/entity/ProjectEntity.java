package com.galvaza.teacher.mvp.model.entity;

/**
 * One exam (project). State 3 means its results are published; check marks the chosen one.
 */
public class ProjectEntity {

    private String projectId;
    private String projectName;
    private int state;
    private boolean check;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getState() {
        return state;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
