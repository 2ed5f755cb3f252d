package com.galvaza.teacher.mvp.model.entity;

import java.util.List;

/**
 * The exams (projects) the user takes part in.
 */
public class ProjectDataEntity {

    private List<ProjectEntity> projectList;

    public List<ProjectEntity> getProjectList() {
        return projectList;
    }
}
