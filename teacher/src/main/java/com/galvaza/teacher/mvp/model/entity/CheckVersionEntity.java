/*
 * Data holder for a version-check result: a download URL, a prompt text and two int flags, each
 * with a plain getter and setter and no other logic.
 */
package com.galvaza.teacher.mvp.model.entity;

public class CheckVersionEntity {

    private String downloadUrl;
    /**
     * An int rather than a boolean; this class gives no meaning to any value, so callers decide
     * how to read it.
     */
    private int hasNewVersion;
    private int isCompulsiveUpdate;
    private String updatePrompt;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getHasNewVersion() {
        return hasNewVersion;
    }

    public int getIsCompulsiveUpdate() {
        return isCompulsiveUpdate;
    }

    public String getUpdatePrompt() {
        return updatePrompt;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setHasNewVersion(int hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public void setIsCompulsiveUpdate(int isCompulsiveUpdate) {
        this.isCompulsiveUpdate = isCompulsiveUpdate;
    }

    public void setUpdatePrompt(String updatePrompt) {
        this.updatePrompt = updatePrompt;
    }
}
