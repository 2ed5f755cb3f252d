package com.allelia.ywyapp.teacher.model;

/**
 * The teacher's own papers of the chosen exams (the screen draws its chart without reading them).
 */
public class PerProject {
}
