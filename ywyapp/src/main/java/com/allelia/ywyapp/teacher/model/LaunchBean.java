package com.allelia.ywyapp.teacher.model;

/**
 * The launch ad: its picture and the page a tap opens.
 */
public class LaunchBean {
    public String img;
    public String action;

    public String getImg() {
        return img;
    }

    public String getAction() {
        return action;
    }
}
