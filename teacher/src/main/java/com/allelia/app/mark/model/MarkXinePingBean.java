/*
 * Models a second marking reply with the same layout as MarkBean: status fields flag, msg and
 * systime over a DataBean. The DataBean groups project, paper, item and teacher records with lists
 * of sub-items, tasks, buffered task ids and three id-and-name dictionaries. All values sit in
 * private fields behind getter and setter pairs, without checks or derived state. It differs from
 * MarkBean in three places: the item keeps pagename, the sub-item marks are doubles, and ItemBean,
 * BuffertaskBean and DataBean build readable toString output, with DataBean's string pulling in
 * those of its members.
 */
package com.allelia.app.mark.model;

import java.util.List;

public class MarkXinePingBean {

    /**
     * flag and msg carry the status and message text as received, unchecked.
     */
    private String flag;
    private String msg;
    /**
     * systime is a String with no parsing. A caller needing a time must convert it and handle null
     * when it is unset.
     */
    private String systime;

    /**
     * Null until set. getData() hands back this same object, so changes made through it show in
     * the reply.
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
     * Holds the records of one reply. Its fields are declared both before and after the nested
     * classes, and the toString at the end lists all ten of them.
     */
    public static class DataBean {

        private ProjectBean project;

        private PaperBean paper;

        private ItemBean item;

        private TeacherBean teacher;

        /**
         * Field names such as mark_notes keep their underscores; a mapper that matches on field
         * names, as Gson does, fills them only from keys spelled the same way.
         */
        private List<MarkNotesBean> mark_notes;

        /**
         * These dictionary lists stay null until set; check before iterating.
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

        /**
         * Returns the nested teacher bean itself, or null when it is unset.
         */
        public TeacherBean getTeacher() {
            return teacher;
        }

        /**
         * Returns the stored list, not a copy, so edits by a caller alter this bean.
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
         * Project id and name as plain Strings.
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
         * Paper image URL and name, kept as given with no format check.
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
         * Item settings, all Strings, so numeric ones such as minreadtime or step must be parsed
         * before use.
         */
        public static class ItemBean {
            private String itemtype;
            private String minreadtime;
            private String imageshow;
            /**
             * Spelled pagename here, so a mapper that matches on names fills it only from a
             * pagename key.
             */
            private String pagename;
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

            public String getPagename() {
                return pagename;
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

            public void setPagename(String pagename) {
                this.pagename = pagename;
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

            /**
             * Lists all nine fields in declaration order, each quoted. An itemid of "5" with the
             * rest unset prints as ItemBean{itemtype='null', minreadtime='null', imageshow='null',
             * pagename='null', itemid='5', shortcut='null', diffctltype='null', itemname='null',
             * step='null'}.
             */
            @Override
            public String toString() {
                final StringBuffer sb = new StringBuffer("ItemBean{");
                sb.append("itemtype='").append(itemtype).append('\'');
                sb.append(", minreadtime='").append(minreadtime).append('\'');
                sb.append(", imageshow='").append(imageshow).append('\'');
                sb.append(", pagename='").append(pagename).append('\'');
                sb.append(", itemid='").append(itemid).append('\'');
                sb.append(", shortcut='").append(shortcut).append('\'');
                sb.append(", diffctltype='").append(diffctltype).append('\'');
                sb.append(", itemname='").append(itemname).append('\'');
                sb.append(", step='").append(step).append('\'');
                sb.append('}');
                return sb.toString();
            }
        }

        /**
         * The teacher counts finishcnt and teacherMaxWorkCnt are text. Compare them only after
         * parsing, since "9".compareTo("10") is positive.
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
                // Returns the raw count text, or null if it was never set.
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
         * MarkNotesBean, ProblemImageBean and TasktypenameBean carry the same dictionaryid and
         * dictionaryname pair but are distinct types, so their lists are not interchangeable.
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
         * Further DataBean fields, declared below the nested classes but treated the same as those
         * above.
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
         * One markable region with float coordinates, double marks and int limits. Unset
         * primitives read as 0, not null.
         */
        public static class SubitemBean {

            private String itemid;
            /**
             * ltx, lty, rbx and rby are floats stored without any check on their order or range.
             */
            private float ltx;
            private float lty;
            private float rbx;
            private float rby;
            /**
             * Marks are doubles here, so no parsing is needed; a JSON value such as 2.5 is held as
             * the double 2.5. An unset mark reads as 0.0, though, and cannot be told apart from a
             * real zero.
             */
            private double maxmark;
            private double minmark;
            /**
             * markchoice and paperid are opaque Strings, returned unchanged.
             */
            private String markchoice;
            private String paperid;
            /**
             * subitemid sits among the other Strings; nothing here links a sub-item's itemid to
             * ItemBean's itemid.
             */
            private String subitemid;
            private String subitemname;
            /**
             * Unset ints stay 0, so callers cannot tell a missing tolerance or tag count from a
             * real 0.
             */
            private int tolerance;
            private int maxtagqty;
            private int mintagqty;

            public String getItemid() {
                return itemid;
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

            /**
             * Returns the primitive directly, so callers never need a null check but see 0.0 for a
             * mark that was never set.
             */
            public double getMaxmark() {
                return maxmark;
            }

            public double getMinmark() {
                return minmark;
            }

            public String getMarkchoice() {
                return markchoice;
            }

            public String getPaperid() {
                return paperid;
            }

            public String getSubitemid() {
                return subitemid;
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

            public void setMaxmark(double maxmark) {
                this.maxmark = maxmark;
            }

            public void setMinmark(double minmark) {
                this.minmark = minmark;
            }

            public void setMarkchoice(String markchoice) {
                this.markchoice = markchoice;
            }

            public void setPaperid(String paperid) {
                this.paperid = paperid;
            }

            public void setSubitemid(String subitemid) {
                this.subitemid = subitemid;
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
         * One task with String type, path, encryptid and taskid, plus an ordertable whose element
         * type is open.
         */
        public static class TaskBean {

            private String tasktype;
            private String imagepath;
            private String encryptid;
            private String taskid;

            /**
             * Wildcard element type: callers must cast each element. A list filled by Gson yields
             * maps for JSON objects and Double for numbers.
             */
            private List<?> ordertable;


            public String getTasktype() {
                return tasktype;
            }

            public String getImagepath() {
                return imagepath;
            }

            /**
             * encryptid is kept and returned as an opaque String; nothing here decodes it.
             */
            public String getEncryptid() {
                return encryptid;
            }

            public String getTaskid() {
                return taskid;
            }

            /**
             * Hands back the stored list; through the List<?> type, only null can be added.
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

            @Override
            public String toString() {
                // A taskid of "T7" prints as BuffertaskBean{taskid='T7'}, and a null taskid
                // appears as taskid='null'.
                final StringBuffer sb = new StringBuffer("BuffertaskBean{");
                sb.append("taskid='").append(taskid).append('\'');
                sb.append('}');
                return sb.toString();
            }
        }

        /**
         * Joins each field's own toString. item and the bufferTask elements use the overrides
         * above, while project, paper, teacher and the elements of the other lists fall back to
         * Object's class-and-hash form. Any null field prints as null.
         */
        @Override
        public String toString() {
            // A DataBean with nothing set prints as DataBean{project=null, paper=null, item=null,
            // teacher=null, subitem=null, mark_notes=null, problem_image=null, task=null,
            // tasktypename=null, bufferTask=null}, since appending a null reference writes null.
            final StringBuffer sb = new StringBuffer("DataBean{");
            sb.append("project=").append(project);
            sb.append(", paper=").append(paper);
            sb.append(", item=").append(item);
            sb.append(", teacher=").append(teacher);
            sb.append(", subitem=").append(subitem);
            sb.append(", mark_notes=").append(mark_notes);
            sb.append(", problem_image=").append(problem_image);
            sb.append(", task=").append(task);
            sb.append(", tasktypename=").append(tasktypename);
            sb.append(", bufferTask=").append(bufferTask);
            sb.append('}');
            return sb.toString();
        }
    }

}
