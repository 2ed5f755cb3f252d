package com.allelia.ywyapp.teacher.model;

/**
 * A kind of report the user can make.
 */
public class JuBao {
    public String typeid;
    public String typename;

    public String getTypeid() {
        return typeid;
    }

    public String getTypename() {
        return typename;
    }
}
