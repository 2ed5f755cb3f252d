/*
 * Serializable post summary for a list of interaction posts: author and its id, title, counts and
 * update time as Strings, plus hot and top flags, each behind a private field with a getter and
 * setter.
 */
package com.allelia.ywyapp.teacher.model;

import java.io.Serializable;

/*互动圈-list接口实体类*/
public class InteractionBean implements Serializable{
    /**
     * Counts are Strings, so numeric use needs parsing.
     */
    private String comment_count;
    private String author;
    /**
     * The update time is kept as an unparsed String.
     */
    private String last_update_time;
    private String noticetitle;
    /**
     * Both flags default to false when absent.
     */
    private boolean isHot;
    private String author_id;
    private String tid;
    private String view_count;
    private boolean isTop;

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
    }

    public String getNoticetitle() {
        return noticetitle;
    }

    public void setNoticetitle(String noticetitle) {
        this.noticetitle = noticetitle;
    }

    /**
     * Named isIsHot so bean introspection reports a property isHot matching the field; isIsTop
     * follows the same pattern.
     */
    public boolean isIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public boolean isIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }
}
