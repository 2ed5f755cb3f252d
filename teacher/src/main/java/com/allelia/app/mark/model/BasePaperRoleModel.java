/*
 * Holds one reply record: a flag and message, the teacher's name, two base64-suffixed strings, and
 * a list of Data entries. Each Data entry pairs a project name and id with a list of Paperrole
 * rows. The objects form a tree, BasePaperRoleModel to Data to Paperrole, joined only through the
 * List fields. Every value is a String or a list, so nothing here parses, validates or fills in
 * defaults. The toString methods walk that tree, because List.toString calls each element's own
 * toString.
 */
package com.allelia.app.mark.model;

import java.io.Serializable;
import java.util.List;

public class BasePaperRoleModel implements Serializable {

    private String flag;
    private String msg;
    private String teachername;
    /**
     * Both base64-suffixed values are stored exactly as set; this class neither encodes nor
     * decodes them.
     */
    private String password_base64;
    private String teacherid_base64;
    /**
     * Null until setData runs. getData hands back the same list reference, so changes made through
     * it show up in this object.
     */
    private List<Data> data;


    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getPassword_base64() {
        return password_base64;
    }

    public void setPassword_base64(String password_base64) {
        this.password_base64 = password_base64;
    }

    public String getTeacherid_base64() {
        return teacherid_base64;
    }

    public void setTeacherid_base64(String teacherid_base64) {
        this.teacherid_base64 = teacherid_base64;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Prints every field, including both base64 strings, and nests the Data and Paperrole text
     * through the list's toString. String concatenation turns a null field or list into the text
     * "null".
     */
    @Override
    public String toString() {
        return "BasePaperRoleModel{" +
                "flag='" + flag + '\'' +
                ", msg='" + msg + '\'' +
                ", teachername='" + teachername + '\'' +
                ", password_base64='" + password_base64 + '\'' +
                ", teacherid_base64='" + teacherid_base64 + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so each Data holds a hidden reference to a BasePaperRoleModel.
     * Outside that class's instance methods, Java code can only create one through an existing
     * instance, as in model.new Data().
     */
    public class Data {
        public List<Paperrole> getPaperrole() {
            return paperrole;
        }

        public void setPaperrole(List<Paperrole> paperrole) {
            this.paperrole = paperrole;
        }

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public String getProjectid() {
            return projectid;
        }

        public void setProjectid(String projectid) {
            this.projectid = projectid;
        }

        /**
         * Like the other two fields, paperrole is null until its setter runs, even though its
         * accessors are declared above it.
         */
        private List<Paperrole> paperrole;
        private String projectname;
        private String projectid;

        /**
         * Renders each Paperrole in list order through its own toString.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "paperrole=" + paperrole +
                    ", projectname='" + projectname + '\'' +
                    ", projectid='" + projectid + '\'' +
                    '}';
        }
    }

    /**
     * Also an inner class of BasePaperRoleModel, not of Data. Creating a row therefore needs a
     * BasePaperRoleModel instance, even though rows are kept inside a Data list.
     */
    public class Paperrole {

        private String papername;
        private String roleid;
        private String markrolename;
        private String itemid;
        private String itemname;
        private String markrole;
        private String itemflags;
        private String itemflagsName;
        /**
         * teacherMaxWorkCnt and finishcnt are Strings. Nothing here converts or compares them, so
         * any numeric use must parse them first and allow for null.
         */
        private String teacherMaxWorkCnt;
        private String finishcnt;
        /**
         * Spelled diffctlType, while InitMarkBean.ItemBean uses diffctltype; code that matches by
         * field name must use the exact casing.
         */
        private String diffctlType;
        private String paperid;


        public String getPapername() {
            return papername;
        }

        public void setPapername(String papername) {
            this.papername = papername;
        }

        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public String getMarkrolename() {
            return markrolename;
        }

        public void setMarkrolename(String markrolename) {
            this.markrolename = markrolename;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getItemname() {
            return itemname;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }

        public String getMarkrole() {
            return markrole;
        }

        public void setMarkrole(String markrole) {
            this.markrole = markrole;
        }

        public String getItemflags() {
            return itemflags;
        }

        public void setItemflags(String itemflags) {
            this.itemflags = itemflags;
        }

        public String getItemflagsName() {
            return itemflagsName;
        }

        public void setItemflagsName(String itemflagsName) {
            this.itemflagsName = itemflagsName;
        }

        public String getTeacherMaxWorkCnt() {
            return teacherMaxWorkCnt;
        }

        public void setTeacherMaxWorkCnt(String teacherMaxWorkCnt) {
            this.teacherMaxWorkCnt = teacherMaxWorkCnt;
        }

        public String getFinishcnt() {
            return finishcnt;
        }

        public void setFinishcnt(String finishcnt) {
            this.finishcnt = finishcnt;
        }

        public String getDiffctlType() {
            return diffctlType;
        }

        public void setDiffctlType(String diffctlType) {
            this.diffctlType = diffctlType;
        }

        public String getPaperid() {
            return paperid;
        }

        public void setPaperid(String paperid) {
            this.paperid = paperid;
        }

        /**
         * The output does not follow declaration order: roleid comes first and papername comes
         * after paperid, so log readers should not expect the field layout above.
         */
        @Override
        public String toString() {
            return "Paperrole{" +
                    "roleid='" + roleid + '\'' +
                    ", itemflags='" + itemflags + '\'' +
                    ", itemflagsName='" + itemflagsName + '\'' +
                    ", diffctlType='" + diffctlType + '\'' +
                    ", paperid='" + paperid + '\'' +
                    ", papername='" + papername + '\'' +
                    ", itemid='" + itemid + '\'' +
                    ", itemname='" + itemname + '\'' +
                    ", markrole='" + markrole + '\'' +
                    ", markrolename='" + markrolename + '\'' +
                    ", teacherMaxWorkCnt='" + teacherMaxWorkCnt + '\'' +
                    ", finishcnt='" + finishcnt + '\'' +
                    '}';
        }
    }
}
