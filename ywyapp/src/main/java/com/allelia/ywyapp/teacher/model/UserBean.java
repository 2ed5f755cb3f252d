/*
 * Holds seven private String values, each with a getter and setter and no checks. The class is
 * Serializable, so Java serialization can pass or store a whole instance.
 */
package com.allelia.ywyapp.teacher.model;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Several of these names repeat those in TeacherClass and its ClasslistBean, such as nickname,
     * telelphone, schoolname and districtid. The classes share no code, and nothing here fills a
     * UserBean from them.
     */
    private String nickname;
    private String classname;
    private String districtid;
    private String teacherrolename;
    private String avatar;
    private String schoolname;
    private String telelphone;

    public String getTelelphone() {
        return telelphone;
    }

    public void setTelelphone(String telelphone) {
        this.telelphone = telelphone;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getTeacherrolename() {
        return teacherrolename;
    }

    public void setTeacherrolename(String teacherrolename) {
        this.teacherrolename = teacherrolename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDistrictid() {
        return districtid;
    }

    public void setDistrictid(String districtid) {
        this.districtid = districtid;
    }
}
