package com.galvaza.teacher.mvp.model.entity;

/**
 * A school's unscanned students, as a row of UnscanStudentAdapter; the row reads nothing from it.
 */
public class UnscanStudentEntity {
}
