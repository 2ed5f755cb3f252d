/*
 * Holds a mark record made up of an lsh value, a mark URL and a teacher id.
 */
package com.galvaza.teacher.mvp.model.entity;

import android.text.TextUtils;

public class MarkEntity {

    private String lsh;
    private String markUrl;
    private String teacherId;

    public String getLsh() {
        // Returns "" for a null or empty value, so callers can concatenate or compare without a
        // null check.
        return TextUtils.isEmpty(lsh) ? "" : lsh;
    }

    /**
     * Unlike the other two getters, this can return null.
     */
    public String getMarkUrl() {
        return markUrl;
    }

    public String getTeacherId() {
        return TextUtils.isEmpty(teacherId) ? "" : teacherId;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public void setMarkUrl(String markUrl) {
        this.markUrl = markUrl;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
