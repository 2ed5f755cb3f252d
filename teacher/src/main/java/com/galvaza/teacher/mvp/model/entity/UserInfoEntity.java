/*
 * Holds the user name, phone, school name and class name returned by getUserInfo; with private
 * fields and no setters, they can only be set reflectively.
 */
package com.galvaza.teacher.mvp.model.entity;

/**
 * The user's details shown on the mine page.
 */
public class UserInfoEntity {

    private String userName;
    private String phone;
    private String schoolName;
    private String className;

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getClassName() {
        return className;
    }
}
