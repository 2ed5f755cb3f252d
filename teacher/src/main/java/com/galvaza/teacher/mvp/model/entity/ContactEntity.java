/*
 * Holds a contact's name, id and one or more phone numbers, where extra numbers are appended to a
 * single comma-joined string.
 */
package com.galvaza.teacher.mvp.model.entity;

import android.text.TextUtils;

public class ContactEntity {
    private String name;
    /**
     * Starts as "" rather than null, so appendPhoneNum("123") on a fresh object gives ",123".
     */
    private String phoneNum = "";
    private String contactId;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void appendPhoneNum(String phoneNum){
        this.phoneNum = getPhoneNum() + "," + phoneNum;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        // Null or empty input is ignored and the previous number is kept; any other input is
        // trimmed before it is stored.
        if(TextUtils.isEmpty(phoneNum)) return;
        this.phoneNum = phoneNum.trim();
    }

    @Override
    public String toString() {
        // Joins number and name with no separator, e.g. "123" and "Ann" become "123Ann".
        return phoneNum + name;
    }
}
