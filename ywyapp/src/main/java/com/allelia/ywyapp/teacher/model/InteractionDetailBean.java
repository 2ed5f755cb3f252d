/*
 * Serializable detail of one interaction post: the same author, id, title, count, time and hot
 * fields as InteractionBean but without isTop, plus content and imgs, each private with a getter
 * and setter.
 */
package com.allelia.ywyapp.teacher.model;

import java.io.Serializable;

/**
 * 互动详情接口实体类（item：问题描述）
 */
public class InteractionDetailBean implements Serializable{
    /**
     * Counts arrive as Strings and need parsing before arithmetic.
     */
    private String comment_count;
    private String author;
    private String last_update_time;
    private String noticetitle;
    private boolean isHot;
    private String author_id;
    private String tid;
    private String view_count;
    /**
     * imgs is a single String; nothing here splits it into separate images.
     */
    private String imgs;
    private String content;

    /**
     * Accessors follow a different order from the fields, starting with content.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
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
     * isIsHot maps to the bean property isHot; the flag is false when never set.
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
