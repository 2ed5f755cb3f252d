package com.allelia.app.mark.model;

/**
 * The reply to a submitted mark: flag "1" stored, "0" refused (msg says why); systime is the
 * server's time, the begin time of the next task.
 */
public class SubmitBean {
    private String flag;
    private String msg;
    private String systime;

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public String getSystime() {
        return systime;
    }
}
