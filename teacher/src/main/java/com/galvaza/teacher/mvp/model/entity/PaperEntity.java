/*
 * Holds one exam paper's data: its marks as strings, a paper state, scan, task and mark counters,
 * and project-level fields copied from the home page. It also holds otherPaper, a nested list of
 * the same type. Each field has a plain getter and setter. The int state constants are declared
 * here for callers to compare against. Because the int fields default to 0, which none of the
 * constants use, an unset paperState or state does not look like a valid state.
 */
package com.galvaza.teacher.mvp.model.entity;

import java.util.List;

public class PaperEntity {

    /**
     * A negative value, kept separate from the positive range 1 to 10 that the other state
     * constants use.
     */
    public static final int STATE_HEAD = -1;
    public static final int STATE_NOT_SCAN = 1;// 未扫描
    public static final int STATE_SCANNING = 2;
    public static final int STATE_SCANNED = 3; // 扫描完成
    public static final int STATE_SCANNED_CHECK = 4;
    public static final int STATE_SCANNED_UNCHECK = 5;
    public static final int STATE_CHECKING = 6;
    public static final int STATE_UNCHECK = 7;
    public static final int STATE_PUBLISH = 8; // 发布成绩
    public static final int STATE_OTHER_PROGRESS = 9;
    public static final int STATE_OTHER_PUBLISH = 10; // 其他学校发布成绩
    /**
     * The marks are kept as strings, so callers must parse avgMark, fullMark and maxMark before
     * comparing them or doing arithmetic with them.
     */
    private String avgMark;
    private String fullMark;
    private String maxMark;
    /**
     * An int separate from state. Both default to 0, which falls outside every constant value
     * above.
     */
    private int paperState;
    /**
     * totalCount, scanCount and taskCount are independent ints. This class does not keep them in
     * any fixed relation to one another.
     */
    private int totalCount;
    private int scanCount;
    private int taskCount;
    private String paperId;
    private String paperName;
    private String projectName;
    private int state;
    private int isUnion;
    private String projectTime;
    private String gradeName;
    private String paperCount;
    private String schoolCount;
    private String classCount;
    private String studentCount;
    /**
     * Can nest further PaperEntity objects to any depth, and stays null unless it is set.
     */
    private List<PaperEntity> otherPaper;
    private int markCount;
    /**
     * isUnion, isDtUnion and isOnlyMarkTeacher are ints with no fixed meaning here, and each
     * defaults to 0.
     */
    private int isDtUnion;
    private int isOnlyMarkTeacher;

    public int getIsOnlyMarkTeacher() {
        return isOnlyMarkTeacher;
    }

    public int getIsDtUnion() {
        return isDtUnion;
    }

    public int getMarkCount() {
        return markCount;
    }

    public List<PaperEntity> getOtherPaper() {
        return otherPaper;
    }


    /**
     * Fills only the project-level fields, which are the same set that HomePageEntity holds. All
     * paper-level fields keep their defaults: null for the strings and the list, and 0 for the
     * ints.
     */
    public PaperEntity(String projectName, int state, int isUnion, String projectTime, String gradeName, String paperCount, String schoolCount, String classCount, String studentCount) {
        this.projectName = projectName;
        this.state = state;
        this.isUnion = isUnion;
        this.projectTime = projectTime;
        this.gradeName = gradeName;
        this.paperCount = paperCount;
        this.schoolCount = schoolCount;
        this.classCount = classCount;
        this.studentCount = studentCount;
    }

    public String getAvgMark() {
        return avgMark;
    }

    public String getMaxMark() {
        return maxMark;
    }

    public int getPaperState() {
        return paperState;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getScanCount() {
        return scanCount;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setAvgMark(String avgMark) {
        this.avgMark = avgMark;
    }

    public void setMaxMark(String maxMark) {
        this.maxMark = maxMark;
    }

    public void setPaperState(int paperState) {
        this.paperState = paperState;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setScanCount(int scanCount) {
        this.scanCount = scanCount;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public String getFullMark() {
        return fullMark;
    }

    public void setFullMark(String fullMark) {
        this.fullMark = fullMark;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getState() {
        return state;
    }

    public int getIsUnion() {
        return isUnion;
    }

    public String getProjectTime() {
        return projectTime;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getPaperCount() {
        return paperCount;
    }

    public String getSchoolCount() {
        return schoolCount;
    }

    public String getClassCount() {
        return classCount;
    }

    public String getStudentCount() {
        return studentCount;
    }


    /**
     * The no-argument form, used when the object is built empty and filled in through setters.
     */
    public PaperEntity() {
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setIsUnion(int isUnion) {
        this.isUnion = isUnion;
    }

    public void setProjectTime(String projectTime) {
        this.projectTime = projectTime;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setPaperCount(String paperCount) {
        this.paperCount = paperCount;
    }

    public void setSchoolCount(String schoolCount) {
        this.schoolCount = schoolCount;
    }

    public void setClassCount(String classCount) {
        this.classCount = classCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public void setOtherPaper(List<PaperEntity> otherPaper) {
        this.otherPaper = otherPaper;
    }

    public void setMarkCount(int markCount) {
        this.markCount = markCount;
    }

    public void setIsDtUnion(int isDtUnion) {
        this.isDtUnion = isDtUnion;
    }

    public void setIsOnlyMarkTeacher(int isOnlyMarkTeacher) {
        this.isOnlyMarkTeacher = isOnlyMarkTeacher;
    }
}
