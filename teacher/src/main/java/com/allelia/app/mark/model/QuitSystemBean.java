package com.allelia.app.mark.model;

/**
 * The reply to leaving the marking system.
 */
public class QuitSystemBean {
    private String flag;
    private String msg;

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
