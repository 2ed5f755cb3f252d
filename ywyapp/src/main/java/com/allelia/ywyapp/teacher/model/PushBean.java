/*
 * Holds four String fields, type, tid, loadtype and videoid, behind plain getters and setters with
 * no checks. Each field reads null until it is set.
 */
package com.allelia.ywyapp.teacher.model;

public class PushBean {

    /**
     * No constructor sets these fields, so a bean must be filled one field at a time.
     */
    private String type;
    private String tid;
    private String loadtype;
    private String videoid;

    public String getType() {
        return type;
    }

    public String getTid() {
        return tid;
    }

    public String getLoadtype() {
        return loadtype;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setLoadtype(String loadtype) {
        this.loadtype = loadtype;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }
}
