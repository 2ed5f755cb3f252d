package com.allelia.ywyapp.teacher.model;

/**
 * The service agreement's text.
 */
public class AgreementBean {
    public String license;

    public String getLicense() {
        return license;
    }
}
