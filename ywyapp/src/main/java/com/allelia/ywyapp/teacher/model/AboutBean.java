package com.allelia.ywyapp.teacher.model;

/**
 * The about page: HTML.
 */
public class AboutBean {
    public String about;

    public String getAbout() {
        return about;
    }
}
