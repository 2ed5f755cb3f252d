/*
 * Models a reply that sets up marking: flag, msg and systime at top level, plus one DataBean.
 * DataBean gathers single objects for the item, paper, teacher and project. It also holds lists of
 * subitems, tasks, three kinds of id and name pairs, and an untyped bufferTask list. Every nested
 * type is static and holds plain fields with getters and setters. None of them validates, converts
 * or copies, so unset Strings read null, unset ints read 0, and lists are handed out by reference.
 * No class here overrides toString or equals, so instances print as ClassName@hash and compare by
 * identity.
 */
package com.allelia.app.mark.model;

import java.util.List;

public class InitMarkBean {

    /**
     * flag, msg and systime are kept as raw Strings; nothing in this class gives them meaning or
     * checks them.
     */
    private String flag;
    private String msg;
    private String systime;
    /**
     * Null until setData runs, so a chain like getData().getItem() first needs a non-null data.
     */
    private DataBean data;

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

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so new InitMarkBean.DataBean() and its own nested types can be created with
     * no InitMarkBean instance.
     */
    public static class DataBean {

        /**
         * item, paper, teacher and project are single objects, each null unless its setter has
         * run.
         */
        private ItemBean item;
        private PaperBean paper;
        private TeacherBean teacher;
        private ProjectBean project;
        /**
         * Each SubitemBean repeats itemid, paperid and projectid, which ItemBean also carries;
         * nothing in this file checks that they agree.
         */
        private List<SubitemBean> subitem;
        /**
         * problem_image, mark_notes and tasktypename use three separate classes with the same two
         * fields. A list of one type therefore cannot be assigned to the field of another without
         * copying its elements.
         */
        private List<ProblemImageBean> problem_image;
        private List<MarkNotesBean> mark_notes;
        /**
         * TaskBean shares four field names with BufferBean's BufferTaskBean but is a different
         * class. It keeps Object's identity equals, so it never equals a BufferTaskBean, or
         * another TaskBean, by content.
         */
        private List<TaskBean> task;
        private List<TasktypenameBean> tasktypename;
        /**
         * Declared List<?>, unlike the List<BufferTaskBean> in BufferBean.DataBean. Through this
         * reference elements can only be read as Object, and add accepts only null.
         */
        private List<?> bufferTask;

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public PaperBean getPaper() {
            return paper;
        }

        public void setPaper(PaperBean paper) {
            this.paper = paper;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public ProjectBean getProject() {
            return project;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        public List<SubitemBean> getSubitem() {
            return subitem;
        }

        public void setSubitem(List<SubitemBean> subitem) {
            this.subitem = subitem;
        }

        public List<ProblemImageBean> getProblem_image() {
            return problem_image;
        }

        public void setProblem_image(List<ProblemImageBean> problem_image) {
            this.problem_image = problem_image;
        }

        public List<MarkNotesBean> getMark_notes() {
            return mark_notes;
        }

        public void setMark_notes(List<MarkNotesBean> mark_notes) {
            this.mark_notes = mark_notes;
        }

        public List<TaskBean> getTask() {
            return task;
        }

        public void setTask(List<TaskBean> task) {
            this.task = task;
        }

        public List<TasktypenameBean> getTasktypename() {
            return tasktypename;
        }

        public void setTasktypename(List<TasktypenameBean> tasktypename) {
            this.tasktypename = tasktypename;
        }

        public List<?> getBufferTask() {
            return bufferTask;
        }

        public void setBufferTask(List<?> bufferTask) {
            this.bufferTask = bufferTask;
        }

        /**
         * Most fields are Strings, including minreadtime and imageratio, while tolerance, step and
         * displayorder are ints. The Strings are stored raw, so any numeric use needs parsing and
         * a null check.
         */
        public static class ItemBean {

            private String itemid;
            private String projectid;
            private String paperid;
            private String itemname;
            private String answerdes;
            /**
             * Lower-case diffctltype here, unlike diffctlType in BasePaperRoleModel.Paperrole; the
             * two are separate names with no link between them.
             */
            private String diffctltype;
            private String minreadtime;
            private String itemtype;
            private String imageshow;
            private String difftype;
            private String pagenamecut;
            private String imageratio;
            private String shortcut;
            private String createuser;
            /**
             * createtime is a String, so sorting or comparing by it depends on its text format,
             * which this class does not check.
             */
            private String createtime;
            private String choiceitem;
            /**
             * These primitive ints read 0 when never set, which looks the same here as an explicit
             * 0.
             */
            private int tolerance;
            private int step;
            private int displayorder;

            public String getItemid() {
                return itemid;
            }

            public void setItemid(String itemid) {
                this.itemid = itemid;
            }

            public String getProjectid() {
                return projectid;
            }

            public void setProjectid(String projectid) {
                this.projectid = projectid;
            }

            public String getPaperid() {
                return paperid;
            }

            public void setPaperid(String paperid) {
                this.paperid = paperid;
            }

            public String getItemname() {
                return itemname;
            }

            public void setItemname(String itemname) {
                this.itemname = itemname;
            }

            public String getAnswerdes() {
                return answerdes;
            }

            public void setAnswerdes(String answerdes) {
                this.answerdes = answerdes;
            }

            public String getDiffctltype() {
                return diffctltype;
            }

            public void setDiffctltype(String diffctltype) {
                this.diffctltype = diffctltype;
            }

            public String getMinreadtime() {
                return minreadtime;
            }

            public void setMinreadtime(String minreadtime) {
                this.minreadtime = minreadtime;
            }

            public String getItemtype() {
                return itemtype;
            }

            public void setItemtype(String itemtype) {
                this.itemtype = itemtype;
            }

            public String getImageshow() {
                return imageshow;
            }

            public void setImageshow(String imageshow) {
                this.imageshow = imageshow;
            }

            public String getDifftype() {
                return difftype;
            }

            public void setDifftype(String difftype) {
                this.difftype = difftype;
            }

            public String getPagenamecut() {
                return pagenamecut;
            }

            public void setPagenamecut(String pagenamecut) {
                this.pagenamecut = pagenamecut;
            }

            public String getImageratio() {
                return imageratio;
            }

            public void setImageratio(String imageratio) {
                this.imageratio = imageratio;
            }

            public String getShortcut() {
                return shortcut;
            }

            public void setShortcut(String shortcut) {
                this.shortcut = shortcut;
            }

            public String getCreateuser() {
                return createuser;
            }

            public void setCreateuser(String createuser) {
                this.createuser = createuser;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getChoiceitem() {
                return choiceitem;
            }

            public void setChoiceitem(String choiceitem) {
                this.choiceitem = choiceitem;
            }

            public int getTolerance() {
                return tolerance;
            }

            public void setTolerance(int tolerance) {
                this.tolerance = tolerance;
            }

            public int getStep() {
                return step;
            }

            public void setStep(int step) {
                this.step = step;
            }

            public int getDisplayorder() {
                return displayorder;
            }

            public void setDisplayorder(int displayorder) {
                this.displayorder = displayorder;
            }
        }

        /**
         * Every field is a String, including ones named like switches or sums such as
         * isTaskControl, isStartAutoMark and distributesum. Nothing converts them to boolean or
         * numeric values, so tests must compare exact strings and handle null.
         */
        public static class PaperBean {

            private String papername;
            private String distributesum;
            private String updatemarksum;
            private String isTaskControl;
            /**
             * The field itself is named getTaskRule, so its accessors become getGetTaskRule and
             * setGetTaskRule.
             */
            private String getTaskRule;
            private String markStatus;
            /**
             * Spelled markpanelautocomit, and its accessors follow that exact spelling.
             */
            private String markpanelautocomit;
            private String isStartAutoMark;
            private String autoMarkFlag;
            private String autoMarkTime;
            private String autoMarkGetImage;
            private String imageurl;

            public String getPapername() {
                return papername;
            }

            public void setPapername(String papername) {
                this.papername = papername;
            }

            public String getDistributesum() {
                return distributesum;
            }

            public void setDistributesum(String distributesum) {
                this.distributesum = distributesum;
            }

            public String getUpdatemarksum() {
                return updatemarksum;
            }

            public void setUpdatemarksum(String updatemarksum) {
                this.updatemarksum = updatemarksum;
            }

            public String getIsTaskControl() {
                return isTaskControl;
            }

            public void setIsTaskControl(String isTaskControl) {
                this.isTaskControl = isTaskControl;
            }

            public String getGetTaskRule() {
                return getTaskRule;
            }

            public void setGetTaskRule(String getTaskRule) {
                this.getTaskRule = getTaskRule;
            }

            public String getMarkStatus() {
                return markStatus;
            }

            public void setMarkStatus(String markStatus) {
                this.markStatus = markStatus;
            }

            public String getMarkpanelautocomit() {
                return markpanelautocomit;
            }

            public void setMarkpanelautocomit(String markpanelautocomit) {
                this.markpanelautocomit = markpanelautocomit;
            }

            public String getIsStartAutoMark() {
                return isStartAutoMark;
            }

            public void setIsStartAutoMark(String isStartAutoMark) {
                this.isStartAutoMark = isStartAutoMark;
            }

            public String getAutoMarkFlag() {
                return autoMarkFlag;
            }

            public void setAutoMarkFlag(String autoMarkFlag) {
                this.autoMarkFlag = autoMarkFlag;
            }

            public String getAutoMarkTime() {
                return autoMarkTime;
            }

            public void setAutoMarkTime(String autoMarkTime) {
                this.autoMarkTime = autoMarkTime;
            }

            public String getAutoMarkGetImage() {
                return autoMarkGetImage;
            }

            public void setAutoMarkGetImage(String autoMarkGetImage) {
                this.autoMarkGetImage = autoMarkGetImage;
            }

            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }
        }

        /**
         * finishcnt, teachername, markrolename and teacherMaxWorkCnt reuse names found in
         * BasePaperRoleModel, teachername at its top level and the rest in Paperrole. No code here
         * links or copies values between the two models.
         */
        public static class TeacherBean {

            private String finishcnt;
            private String teachername;
            private String markrolename;
            private String teacherMaxWorkCnt;

            public String getFinishcnt() {
                return finishcnt;
            }

            public void setFinishcnt(String finishcnt) {
                this.finishcnt = finishcnt;
            }

            public String getTeachername() {
                return teachername;
            }

            public void setTeachername(String teachername) {
                this.teachername = teachername;
            }

            public String getMarkrolename() {
                return markrolename;
            }

            public void setMarkrolename(String markrolename) {
                this.markrolename = markrolename;
            }

            public String getTeacherMaxWorkCnt() {
                return teacherMaxWorkCnt;
            }

            public void setTeacherMaxWorkCnt(String teacherMaxWorkCnt) {
                this.teacherMaxWorkCnt = teacherMaxWorkCnt;
            }
        }

        /**
         * Holds only projectname; the project id sits on ItemBean and SubitemBean instead.
         */
        public static class ProjectBean {

            private String projectname;

            public String getProjectname() {
                return projectname;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }
        }

        /**
         * Mixes String ids and names with int fields; the ints default to 0, and each setter
         * stores its argument unchanged.
         */
        public static class SubitemBean {

            private String itemid;
            private String subitemname;
            private String paperid;
            private String markchoice;
            private String projectid;
            private String subitemid;
            /**
             * maxmark and minmark are ints, so fractional values cannot be held here, unlike the
             * float marksum in BufferTaskBean. Nothing in this class keeps minmark at or below
             * maxmark, and the same holds for mintagqty and maxtagqty.
             */
            private int maxmark;
            private int minmark;
            /**
             * lty, ltx, rby and rbx are four independent ints; setting one neither adjusts nor
             * checks the others.
             */
            private int lty;
            private int ltx;
            private int rby;
            private int rbx;
            /**
             * Two subitems never given a displayorder both read 0, so a sort on it leaves their
             * relative order to the sort's stability.
             */
            private int displayorder;
            private int maxtagqty;
            private int mintagqty;
            /**
             * Separate from ItemBean.tolerance; the two values are not linked here.
             */
            private int tolerance;

            public String getItemid() {
                return itemid;
            }

            public void setItemid(String itemid) {
                this.itemid = itemid;
            }

            public String getSubitemname() {
                return subitemname;
            }

            public void setSubitemname(String subitemname) {
                this.subitemname = subitemname;
            }

            public int getMaxmark() {
                return maxmark;
            }

            public void setMaxmark(int maxmark) {
                this.maxmark = maxmark;
            }

            public int getMinmark() {
                return minmark;
            }

            public void setMinmark(int minmark) {
                this.minmark = minmark;
            }

            public String getPaperid() {
                return paperid;
            }

            public void setPaperid(String paperid) {
                this.paperid = paperid;
            }

            public int getLty() {
                return lty;
            }

            public void setLty(int lty) {
                this.lty = lty;
            }

            public int getLtx() {
                return ltx;
            }

            public void setLtx(int ltx) {
                this.ltx = ltx;
            }

            public int getRby() {
                return rby;
            }

            public void setRby(int rby) {
                this.rby = rby;
            }

            public int getRbx() {
                return rbx;
            }

            public void setRbx(int rbx) {
                this.rbx = rbx;
            }

            public String getMarkchoice() {
                return markchoice;
            }

            public void setMarkchoice(String markchoice) {
                this.markchoice = markchoice;
            }

            public int getDisplayorder() {
                return displayorder;
            }

            public void setDisplayorder(int displayorder) {
                this.displayorder = displayorder;
            }

            public int getMaxtagqty() {
                return maxtagqty;
            }

            public void setMaxtagqty(int maxtagqty) {
                this.maxtagqty = maxtagqty;
            }

            public int getMintagqty() {
                return mintagqty;
            }

            public void setMintagqty(int mintagqty) {
                this.mintagqty = mintagqty;
            }

            public int getTolerance() {
                return tolerance;
            }

            public void setTolerance(int tolerance) {
                this.tolerance = tolerance;
            }

            public String getProjectid() {
                return projectid;
            }

            public void setProjectid(String projectid) {
                this.projectid = projectid;
            }

            public String getSubitemid() {
                return subitemid;
            }

            public void setSubitemid(String subitemid) {
                this.subitemid = subitemid;
            }
        }

        /**
         * A dictionaryid and dictionaryname pair, the same shape as MarkNotesBean and
         * TasktypenameBean but a distinct type.
         */
        public static class ProblemImageBean {

            private String dictionaryid;
            private String dictionaryname;

            public String getDictionaryid() {
                return dictionaryid;
            }

            public void setDictionaryid(String dictionaryid) {
                this.dictionaryid = dictionaryid;
            }

            public String getDictionaryname() {
                return dictionaryname;
            }

            public void setDictionaryname(String dictionaryname) {
                this.dictionaryname = dictionaryname;
            }
        }

        /**
         * Same two String fields as ProblemImageBean, kept as its own type so the lists stay
         * apart.
         */
        public static class MarkNotesBean {

            private String dictionaryid;
            private String dictionaryname;

            public String getDictionaryid() {
                return dictionaryid;
            }

            public void setDictionaryid(String dictionaryid) {
                this.dictionaryid = dictionaryid;
            }

            public String getDictionaryname() {
                return dictionaryname;
            }

            public void setDictionaryname(String dictionaryname) {
                this.dictionaryname = dictionaryname;
            }
        }

        /**
         * Same pair again. TaskBean.tasktype is a plain String, and nothing in this file joins it
         * to these ids.
         */
        public static class TasktypenameBean {

            private String dictionaryid;
            private String dictionaryname;

            public String getDictionaryid() {
                return dictionaryid;
            }

            public void setDictionaryid(String dictionaryid) {
                this.dictionaryid = dictionaryid;
            }

            public String getDictionaryname() {
                return dictionaryname;
            }

            public void setDictionaryname(String dictionaryname) {
                this.dictionaryname = dictionaryname;
            }
        }

        /**
         * Carries only taskid, encryptid, imagepath and tasktype. With no equals override,
         * contains or remove on the task list match by identity.
         */
        public static class TaskBean {

            /**
             * Primitive int, so an unset encryptid reads as 0, just as in BufferTaskBean.
             */
            private int encryptid;
            private String imagepath;
            private String taskid;
            private String tasktype;

            public int getEncryptid() {
                return encryptid;
            }

            public void setEncryptid(int encryptid) {
                this.encryptid = encryptid;
            }

            public String getImagepath() {
                return imagepath;
            }

            public void setImagepath(String imagepath) {
                this.imagepath = imagepath;
            }

            public String getTaskid() {
                return taskid;
            }

            public void setTaskid(String taskid) {
                this.taskid = taskid;
            }

            public String getTasktype() {
                return tasktype;
            }

            public void setTasktype(String tasktype) {
                this.tasktype = tasktype;
            }
        }
    }
}
