/*
 * Holds a nickname and telelphone together with a list of ClasslistBean entries. Each entry
 * carries province, city, district, school, grade, class and role values as id and name Strings,
 * plus two boolean flags. All state sits in private fields behind getters and setters with no
 * checks. setClasslist stores the list it is given, so a later change made through either
 * reference is seen by both.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

public class TeacherClass {


    private String nickname;
    private String telelphone;
    private List<ClasslistBean> classlist;

    public String getTelelphone() {
        return telelphone;
    }

    public void setTelelphone(String telelphone) {
        this.telelphone = telelphone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<ClasslistBean> getClasslist() {
        return classlist;
    }

    public void setClasslist(List<ClasslistBean> classlist) {
        this.classlist = classlist;
    }

    /**
     * The fourteen String fields form seven id and name pairs, such as provinceid with
     * provincename and classid with classname. Nothing here keeps a pair consistent, so setting
     * one does not change the other.
     */
    public static class ClasslistBean {

        private String districtname;
        private String provinceid;
        private String teacherrolename;
        private String cityid;
        private String provincename;
        private String schoolname;
        private String gradeid;
        private String cityname;
        private String districtid;
        private String schoolid;
        private String classid;
        private String classname;
        private String gradename;
        private String teacherroleid;
        /**
         * isCheck and check_all both start false. They are not linked, so setting check_all on one
         * entry does not set isCheck on it or on any other entry.
         */
        private boolean isCheck;
        private boolean check_all;

        public boolean isCheck_all() {
            return check_all;
        }

        public void setCheck_all(boolean check_all) {
            this.check_all = check_all;
        }

        /**
         * The getter for the field isCheck is named isCheck and its setter setCheck, so the
         * accessor pair names the property check rather than isCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The parameter is named check, not isCheck, so the plain assignment reaches the field
         * without this.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getTeacherroleid() {
            return teacherroleid;
        }

        public void setTeacherroleid(String teacherroleid) {
            this.teacherroleid = teacherroleid;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public String getDistrictname() {
            return districtname;
        }

        public void setDistrictname(String districtname) {
            this.districtname = districtname;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getTeacherrolename() {
            return teacherrolename;
        }

        public void setTeacherrolename(String teacherrolename) {
            this.teacherrolename = teacherrolename;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getProvincename() {
            return provincename;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getGradeid() {
            return gradeid;
        }

        public void setGradeid(String gradeid) {
            this.gradeid = gradeid;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getGradename() {
            return gradename;
        }

        public void setGradename(String gradename) {
            this.gradename = gradename;
        }

        public String getDistrictid() {
            return districtid;
        }

        public void setDistrictid(String districtid) {
            this.districtid = districtid;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }
    }
}
