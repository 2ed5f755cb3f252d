package com.allelia.ywyapp.teacher.model;

/**
 * One row of the points rules: a title and its text.
 */
public class AccountBean {
    public String name;
    public String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
