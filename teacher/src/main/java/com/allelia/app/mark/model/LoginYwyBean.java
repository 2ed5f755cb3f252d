/*
 * Holds a parsed login reply: a flag, a message, a teacher id and a list of project entries, each
 * with an lsh value, project id and name, and two URLs. The static objectFromData methods turn a
 * JSON string into either the whole reply or a single entry through Gson. Gson fills the private
 * fields directly by name, so the getters and setters play no part in parsing.
 */
package com.allelia.app.mark.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class LoginYwyBean {

    private String flag;
    private String msg;
    private String teacherid;

    private List<ProjectListEntity> projectList;

    /**
     * Builds a fresh Gson on each call. Malformed JSON makes Gson throw JsonSyntaxException, and
     * any key that is absent leaves its field null.
     */
    public static LoginYwyBean objectFromData(String str) {

        return new Gson().fromJson(str, LoginYwyBean.class);
    }


    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public List<ProjectListEntity> getProjectList() {
        return projectList;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public void setProjectList(List<ProjectListEntity> projectList) {
        this.projectList = projectList;
    }

    /**
     * Only this entry type implements Serializable; the outer bean does not.
     */
    public static class ProjectListEntity implements Serializable {
        private String lsh;
        private String projectid;
        private String projectname;
        private String markurl;
        private String nodeurl;

        public static ProjectListEntity objectFromData(String str) {
            return new Gson().fromJson(str, ProjectListEntity.class);
        }

        public String getLsh() {
            return lsh;
        }

        /**
         * The upper-case accessor names do not change parsing: Gson still reads the key projectid
         * into the lower-case field.
         */
        public String getPROJECTID() {
            return projectid;
        }

        public String getPROJECTNAME() {
            return projectname;
        }

        public String getMarkurl() {
            return markurl;
        }

        public String getNodeurl() {
            return nodeurl;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public void setPROJECTID(String projectid) {
            this.projectid = projectid;
        }

        public void setPROJECTNAME(String projectname) {
            this.projectname = projectname;
        }

        public void setMarkurl(String markurl) {
            this.markurl = markurl;
        }

        public void setNodeurl(String nodeurl) {
            this.nodeurl = nodeurl;
        }
    }
}
