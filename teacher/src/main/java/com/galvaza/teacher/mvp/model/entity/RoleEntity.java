/*
 * Groups a project's id and name with its list of PaperRoleEntity entries.
 */
package com.galvaza.teacher.mvp.model.entity;

import java.util.List;

public class RoleEntity {
    /**
     * Stays null until it is set or filled in by deserialization, so callers must null-check it
     * before iterating.
     */
    private List<PaperRoleEntity> paperrole;
    private String projectid;
    private String projectname;

    public RoleEntity() {
    }

    public List<PaperRoleEntity> getPaperrole() {
        return paperrole;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setPaperrole(List<PaperRoleEntity> paperrole) {
        this.paperrole = paperrole;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }
}
