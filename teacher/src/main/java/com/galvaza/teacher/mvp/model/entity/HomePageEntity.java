/*
 * Holds the summary of a home-page project: its name, time, grade, union flag and state. It also
 * keeps the paper, school, class and student counts as strings, plus the list of papers. Each
 * field has a plain getter and setter and no logic. The counts are strings, so callers must parse
 * them before doing any arithmetic.
 */
package com.galvaza.teacher.mvp.model.entity;

import java.util.List;

public class HomePageEntity {

    private String classCount;
    private String gradeName;
    /**
     * Stays 0 until it is set. The class itself never compares it with STATE_UNION.
     */
    private int isUnion;
    private String paperCount;
    private String projectName;
    private String projectTime;
    private String schoolCount;
    /**
     * Meant to be compared against the constants below. An unset object holds 0, which matches
     * neither constant.
     */
    private int state;
    private String studentCount;
    /**
     * Stays null until it is set or filled in by deserialization, so callers must null-check it
     * before iterating.
     */
    private List<PaperEntity> paper;

    public static final int STATE_UNION = 1;
    /**
     * Has the value 3, while PaperEntity.STATE_PUBLISH is 8. The two constants must not be used in
     * place of each other.
     */
    public static final int STATE_PUBLISH = 3;

    public String getClassCount() {
        return classCount;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getIsUnion() {
        return isUnion;
    }

    public String getPaperCount() {
        return paperCount;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectTime() {
        return projectTime;
    }

    public String getSchoolCount() {
        return schoolCount;
    }

    public int getState() {
        return state;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public List<PaperEntity> getPaper() {
        return paper;
    }

    public void setClassCount(String classCount) {
        this.classCount = classCount;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setIsUnion(int isUnion) {
        this.isUnion = isUnion;
    }

    public void setPaper(List<PaperEntity> paper) {
        this.paper = paper;
    }

    public void setPaperCount(String paperCount) {
        this.paperCount = paperCount;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectTime(String projectTime) {
        this.projectTime = projectTime;
    }

    public void setSchoolCount(String schoolCount) {
        this.schoolCount = schoolCount;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }
}
