/*
 * Models a marking reply as nested plain beans: top-level status fields flag, msg and systime, and
 * a DataBean. The DataBean holds the project, paper, item and teacher records, plus lists of
 * sub-items, tasks, buffered task ids and three id-and-name dictionaries. Every value lives in a
 * private field reached through a getter and setter pair, with no parsing, checking or derived
 * state, so whatever fills the fields decides what they hold. Nearly every value, counts and marks
 * included, is a String; only the sub-item coordinates are floats, and its tolerance and tag
 * quantities are ints.
 */
package com.allelia.app.mark.model;

import java.util.List;

public class MarkBean {

    /**
     * flag and msg carry the reply status and message as given, with no check of their values.
     */
    private String flag;
    private String msg;
    /**
     * Stored as text with no parsing. A caller that needs a number or a time must convert it, and
     * gets null if nothing set it.
     */
    private String systime;

    /**
     * Holds the whole payload below the status fields. It stays null until set, so a caller
     * reading getData() on a reply without it must check first.
     */
    private DataBean data;

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public String getSystime() {
        return systime;
    }

    /**
     * Returns the nested bean itself, so edits made through it change this reply.
     */
    public DataBean getData() {
        return data;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the records of one marking reply. Its fields are declared in two runs, above and
     * below the nested classes, but all belong to this one object.
     */
    public static class DataBean {

        private ProjectBean project;

        private PaperBean paper;

        private ItemBean item;

        private TeacherBean teacher;

        /**
         * The underscore spellings mark_notes and problem_image are the field names a
         * reflection-based mapper such as Gson would match, so renaming a field changes which JSON
         * key fills it.
         */
        private List<MarkNotesBean> mark_notes;

        /**
         * Each of these lists stays null until set, so callers should check before iterating.
         */
        private List<ProblemImageBean> problem_image;

        private List<TasktypenameBean> tasktypename;

        public ProjectBean getProject() {
            return project;
        }

        public PaperBean getPaper() {
            return paper;
        }

        public ItemBean getItem() {
            return item;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        /**
         * Returns the stored list itself rather than a copy, so a caller that edits it changes
         * this bean.
         */
        public List<MarkNotesBean> getMark_notes() {
            return mark_notes;
        }

        public List<ProblemImageBean> getProblem_image() {
            return problem_image;
        }

        public List<TasktypenameBean> getTasktypename() {
            return tasktypename;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        public void setPaper(PaperBean paper) {
            this.paper = paper;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public void setMark_notes(List<MarkNotesBean> mark_notes) {
            this.mark_notes = mark_notes;
        }

        public void setProblem_image(List<ProblemImageBean> problem_image) {
            this.problem_image = problem_image;
        }

        public void setTasktypename(List<TasktypenameBean> tasktypename) {
            this.tasktypename = tasktypename;
        }

        /**
         * Project id and name as Strings; nothing links them to any other id in the reply.
         */
        public static class ProjectBean {
            private String projectid;
            private String projectname;

            public String getProjectid() {
                return projectid;
            }

            public String getProjectname() {
                return projectname;
            }

            public void setProjectid(String projectid) {
                this.projectid = projectid;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }
        }

        /**
         * Holds the paper's image URL and name as given, with no format check.
         */
        public static class PaperBean {
            private String imageurl;
            private String papername;

            public String getImageurl() {
                return imageurl;
            }

            public String getPapername() {
                return papername;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }

            public void setPapername(String papername) {
                this.papername = papername;
            }
        }

        /**
         * Settings for the item being marked, all kept as Strings, so values such as minreadtime
         * or step need parsing before any arithmetic.
         */
        public static class ItemBean {
            private String itemtype;
            private String minreadtime;
            private String imageshow;
            /**
             * Named pagenamecut here; a mapper that matches on field names fills it only from a
             * key with that exact spelling.
             */
            private String pagenamecut;
            private String itemid;
            private String shortcut;
            private String diffctltype;
            private String itemname;
            private String step;

            public String getItemtype() {
                return itemtype;
            }

            public String getMinreadtime() {
                return minreadtime;
            }

            public String getImageshow() {
                return imageshow;
            }

            public String getPagenamecut() {
                return pagenamecut;
            }

            public String getItemid() {
                return itemid;
            }

            public String getShortcut() {
                return shortcut;
            }

            public String getDiffctltype() {
                return diffctltype;
            }

            public String getItemname() {
                return itemname;
            }

            public String getStep() {
                return step;
            }

            public void setItemtype(String itemtype) {
                this.itemtype = itemtype;
            }

            public void setMinreadtime(String minreadtime) {
                this.minreadtime = minreadtime;
            }

            public void setImageshow(String imageshow) {
                this.imageshow = imageshow;
            }

            public void setPagenamecut(String pagenamecut) {
                this.pagenamecut = pagenamecut;
            }

            public void setItemid(String itemid) {
                this.itemid = itemid;
            }

            public void setShortcut(String shortcut) {
                this.shortcut = shortcut;
            }

            public void setDiffctltype(String diffctltype) {
                this.diffctltype = diffctltype;
            }

            public void setItemname(String itemname) {
                this.itemname = itemname;
            }

            public void setStep(String step) {
                this.step = step;
            }

        }

        /**
         * Teacher details. finishcnt and teacherMaxWorkCnt are Strings, so comparing them as text
         * misorders numbers: "9".compareTo("10") is positive. Parse them before comparing.
         */
        public static class TeacherBean {
            private String teachername;
            private String finishcnt;
            private String markrolename;
            private String teacherMaxWorkCnt;

            public String getTeachername() {
                return teachername;
            }

            public String getFinishcnt() {
                return finishcnt;
            }

            public String getMarkrolename() {
                return markrolename;
            }

            public String getTeacherMaxWorkCnt() {
                return teacherMaxWorkCnt;
            }

            public void setTeachername(String teachername) {
                this.teachername = teachername;
            }

            public void setFinishcnt(String finishcnt) {
                this.finishcnt = finishcnt;
            }

            public void setMarkrolename(String markrolename) {
                this.markrolename = markrolename;
            }

            public void setTeacherMaxWorkCnt(String teacherMaxWorkCnt) {
                this.teacherMaxWorkCnt = teacherMaxWorkCnt;
            }
        }

        /**
         * MarkNotesBean, ProblemImageBean and TasktypenameBean share the same dictionaryid and
         * dictionaryname pair but are separate classes, so a list of one cannot be assigned to a
         * field typed for another.
         */
        public static class MarkNotesBean {
            private String dictionaryid;
            private String dictionaryname;

            public String getDictionaryid() {
                return dictionaryid;
            }

            public String getDictionaryname() {
                return dictionaryname;
            }

            public void setDictionaryid(String dictionaryid) {
                this.dictionaryid = dictionaryid;
            }

            public void setDictionaryname(String dictionaryname) {
                this.dictionaryname = dictionaryname;
            }
        }

        public static class ProblemImageBean {
            private String dictionaryid;
            private String dictionaryname;

            public String getDictionaryid() {
                return dictionaryid;
            }

            public String getDictionaryname() {
                return dictionaryname;
            }

            public void setDictionaryid(String dictionaryid) {
                this.dictionaryid = dictionaryid;
            }

            public void setDictionaryname(String dictionaryname) {
                this.dictionaryname = dictionaryname;
            }
        }

        public static class TasktypenameBean {
            private String dictionaryid;
            private String dictionaryname;

            public String getDictionaryid() {
                return dictionaryid;
            }

            public String getDictionaryname() {
                return dictionaryname;
            }

            public void setDictionaryid(String dictionaryid) {
                this.dictionaryid = dictionaryid;
            }

            public void setDictionaryname(String dictionaryname) {
                this.dictionaryname = dictionaryname;
            }
        }

        /**
         * These are still DataBean fields, placed after the nested classes; they are filled and
         * read the same way as those declared above.
         */
        private List<SubitemBean> subitem;
        private List<TaskBean> task;
        private List<BuffertaskBean> bufferTask;

        public List<SubitemBean> getSubitem() {
            return subitem;
        }

        public List<TaskBean> getTask() {
            return task;
        }

        public List<BuffertaskBean> getBufferTask() {
            return bufferTask;
        }

        public void setSubitem(List<SubitemBean> subitem) {
            this.subitem = subitem;
        }

        public void setTask(List<TaskBean> task) {
            this.task = task;
        }

        public void setBufferTask(List<BuffertaskBean> bufferTask) {
            this.bufferTask = bufferTask;
        }

        /**
         * One markable region of the paper, mixing String fields with primitive ones. The
         * primitives start at 0, so an unset float or int reads as 0 rather than null.
         */
        public static class SubitemBean {
            private String itemid;
            private String subitemid;

            /**
             * ltx, lty, rbx and rby are plain floats with no check on their order or range.
             */
            private float ltx;
            private float lty;
            private float rbx;
            private float rby;
            /**
             * Marks are text here. Double.parseDouble("2.5") yields 2.5, but parsing a null from
             * an unset mark throws NullPointerException, so callers must check first.
             */
            private String maxmark;
            private String minmark;
            /**
             * markchoice and paperid are opaque Strings, stored and returned unchanged.
             */
            private String markchoice;
            private String paperid;
            private String subitemname;
            /**
             * An int left unset stays 0, so a real 0 and a missing value look the same to callers.
             */
            private int tolerance;
            private int maxtagqty;
            private int mintagqty;

            public String getItemid() {
                return itemid;
            }

            /**
             * subitemid and itemid are separate Strings; nothing here ties a sub-item's itemid to
             * the id in ItemBean.
             */
            public String getSubitemid() {
                return subitemid;
            }

            public float getLtx() {
                return ltx;
            }

            public float getLty() {
                return lty;
            }

            public float getRbx() {
                return rbx;
            }

            public float getRby() {
                return rby;
            }

            public String getMaxmark() {
                return maxmark;
            }

            public String getMinmark() {
                return minmark;
            }

            public String getMarkchoice() {
                return markchoice;
            }

            public String getPaperid() {
                return paperid;
            }

            public String getSubitemname() {
                return subitemname;
            }

            public int getTolerance() {
                return tolerance;
            }

            public int getMaxtagqty() {
                return maxtagqty;
            }

            public int getMintagqty() {
                return mintagqty;
            }


            public void setItemid(String itemid) {
                this.itemid = itemid;
            }

            public void setSubitemid(String subitemid) {
                this.subitemid = subitemid;
            }

            public void setLtx(float ltx) {
                this.ltx = ltx;
            }

            public void setLty(float lty) {
                this.lty = lty;
            }

            public void setRbx(float rbx) {
                this.rbx = rbx;
            }

            public void setRby(float rby) {
                this.rby = rby;
            }

            public void setMaxmark(String maxmark) {
                this.maxmark = maxmark;
            }

            public void setMinmark(String minmark) {
                this.minmark = minmark;
            }

            public void setMarkchoice(String markchoice) {
                this.markchoice = markchoice;
            }

            public void setPaperid(String paperid) {
                this.paperid = paperid;
            }

            public void setSubitemname(String subitemname) {
                this.subitemname = subitemname;
            }

            public void setTolerance(int tolerance) {
                this.tolerance = tolerance;
            }

            public void setMaxtagqty(int maxtagqty) {
                this.maxtagqty = maxtagqty;
            }

            public void setMintagqty(int mintagqty) {
                this.mintagqty = mintagqty;
            }

        }

        /**
         * One task to mark: its type, image path, encryptid and taskid as Strings, and an
         * ordertable whose element type is left open.
         */
        public static class TaskBean {
            private String tasktype;
            private String imagepath;
            private String encryptid;
            private String taskid;

            /**
             * The element type is a wildcard, so callers must cast each element. When Gson fills
             * such a list, JSON objects come back as maps and numbers as Double.
             */
            private List<?> ordertable;


            public String getTasktype() {
                return tasktype;
            }

            public String getImagepath() {
                return imagepath;
            }

            public String getEncryptid() {
                return encryptid;
            }

            public String getTaskid() {
                return taskid;
            }

            /**
             * Returns the stored list, not a copy. Through the wildcard type, only null can be
             * added to it.
             */
            public List<?> getOrdertable() {
                return ordertable;
            }

            public void setTasktype(String tasktype) {
                this.tasktype = tasktype;
            }

            public void setImagepath(String imagepath) {
                this.imagepath = imagepath;
            }

            public void setEncryptid(String encryptid) {
                this.encryptid = encryptid;
            }

            public void setTaskid(String taskid) {
                this.taskid = taskid;
            }

            public void setOrdertable(List<?> ordertable) {
                this.ordertable = ordertable;
            }


        }

        /**
         * Holds only the id of one buffered task.
         */
        public static class BuffertaskBean {
            private String taskid;

            public String getTaskid() {
                return taskid;
            }

            public void setTaskid(String taskid) {
                this.taskid = taskid;
            }

            /**
             * Only BuffertaskBean overrides toString in this class; the other nested beans print
             * in Object's default class-and-hash form.
             */
            @Override
            public String toString() {
                // Builds the text in a StringBuffer. A taskid of "T7" gives
                // BuffertaskBean{taskid='T7'}, and a null taskid prints as taskid='null' because
                // appending a null String writes the word null.
                final StringBuffer sb = new StringBuffer("BuffertaskBean{");
                sb.append("taskid='").append(taskid).append('\'');
                sb.append('}');
                return sb.toString();
            }
        }
    }

}
