/*
 * Holds a teacher's role on one paper item: the paper and item ids and names, the mark role and
 * its name, a diffctlType code, item flags and their name, and a finished count and a maximum work
 * count. It also has a showProgress boolean. Each field has a plain getter and setter and no
 * logic.
 */
package com.galvaza.teacher.mvp.model.entity;

public class PaperRoleEntity {

    private String diffctlType;
    /**
     * Defaults to 0, like teacherMaxWorkCnt. The class does not check that finishcnt stays within
     * that maximum.
     */
    private int finishcnt;
    private String itemflags;
    private String itemflagsName;
    /**
     * The item, paper and role ids are all strings, so callers must compare them with equals
     * rather than with numeric comparison.
     */
    private String itemid;
    private String itemname;
    private String markrole;
    private String markrolename;
    private String paperid;
    private String papername;
    private String roleid;
    private int teacherMaxWorkCnt;
    private String teachername;
    /**
     * The only boolean field, and the only one with an is-style getter. It defaults to false.
     */
    private boolean showProgress;

    /**
     * Returns the flag exactly as it was last set. It is never derived from the counts.
     */
    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public PaperRoleEntity() {
    }

    public String getDiffctlType() {
        return diffctlType;
    }

    public int getFinishcnt() {
        return finishcnt;
    }

    public String getItemflags() {
        return itemflags;
    }

    public String getItemflagsName() {
        return itemflagsName;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemname() {
        return itemname;
    }

    public String getMarkrole() {
        return markrole;
    }

    public String getMarkrolename() {
        return markrolename;
    }

    public String getPaperid() {
        return paperid;
    }

    public String getPapername() {
        return papername;
    }

    public String getRoleid() {
        return roleid;
    }

    public int getTeacherMaxWorkCnt() {
        return teacherMaxWorkCnt;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setDiffctlType(String diffctlType) {
        this.diffctlType = diffctlType;
    }

    public void setFinishcnt(int finishcnt) {
        this.finishcnt = finishcnt;
    }

    public void setItemflags(String itemflags) {
        this.itemflags = itemflags;
    }

    public void setItemflagsName(String itemflagsName) {
        this.itemflagsName = itemflagsName;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public void setMarkrole(String markrole) {
        this.markrole = markrole;
    }

    public void setMarkrolename(String markrolename) {
        this.markrolename = markrolename;
    }

    public void setPaperid(String paperid) {
        this.paperid = paperid;
    }

    public void setPapername(String papername) {
        this.papername = papername;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setTeacherMaxWorkCnt(int teacherMaxWorkCnt) {
        this.teacherMaxWorkCnt = teacherMaxWorkCnt;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }
}
