/*
 * Carries the values of one login result as seventeen private fields, each with its own getter and
 * setter and with no checks, defaults or links between them. The class implements Serializable and
 * every field is a String or a boolean, so Java serialization can write out and read back an
 * instance whole. Fields whose names end in _url are plain Strings; nothing here builds or
 * validates them.
 */
package com.allelia.ywyapp.teacher.model;

import java.io.Serializable;

public class LoginBean implements Serializable {

    /**
     * whether is the only primitive field. It starts false, and its getter is named isWhether,
     * following the boolean naming pattern, rather than getWhether.
     */
    private boolean whether;
    private String access_code;
    private String app_url;
    private String endpoint;
    private String access_key;
    private String erritem_url;
    private String improve_url;
    private String author_id;
    /**
     * access_key and secret_key are stored and returned exactly as given, with no encoding.
     * Neither is transient, so both go into the serialized form like every other field.
     */
    private String secret_key;
    private String roleid;
    private String interaction_url;
    private String userid;
    private String myown_url;
    private String bucket_name;
    private String analysis_url;
    private String score_url;
    /**
     * Each String field stays null until its setter runs, so a caller reading a partly filled bean
     * gets null, not an empty string.
     */
    private String tags;

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAccess_code() {
        return access_code;
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getImprove_url() {
        return improve_url;
    }

    public void setImprove_url(String improve_url) {
        this.improve_url = improve_url;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getErritem_url() {
        return erritem_url;
    }

    public void setErritem_url(String erritem_url) {
        this.erritem_url = erritem_url;
    }

    public String getMyown_url() {
        return myown_url;
    }

    public void setMyown_url(String myown_url) {
        this.myown_url = myown_url;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public boolean isWhether() {
        return whether;
    }

    public void setWhether(boolean whether) {
        this.whether = whether;
    }

    public String getAnalysis_url() {
        return analysis_url;
    }

    public void setAnalysis_url(String analysis_url) {
        this.analysis_url = analysis_url;
    }

    public String getScore_url() {
        return score_url;
    }

    public void setScore_url(String score_url) {
        this.score_url = score_url;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getAccess_key() {
        return access_key;
    }

    public void setAccess_key(String access_key) {
        this.access_key = access_key;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public String getInteraction_url() {
        return interaction_url;
    }

    public void setInteraction_url(String interaction_url) {
        this.interaction_url = interaction_url;
    }
}
