/*
 * Wraps a reply holding systime, flag, msg and a DataBean whose only content is a list of
 * BufferTaskBean entries. Each entry carries a task id, an int encryptid, image path, type and
 * detail strings, a float marksum and an untyped ordertable list. Its equals treats two entries as
 * the same when encryptid and taskid match, so List methods that rely on equals, such as contains
 * or remove, find an entry by those two keys alone. All nested types are static, so each can be
 * built without an outer instance.
 */
package com.allelia.app.mark.model;

import java.util.List;

public class BufferBean {

    private String systime;
    private String flag;
    private DataBean data;
    private String msg;

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Built with StringBuffer, whose append writes "null" for null fields. data is rendered
     * through DataBean.toString, which in turn renders every BufferTaskBean.
     */
    @Override
    public String toString() {
        return new StringBuffer("BufferBean{")
                .append("systime='").append(systime).append('\'')
                .append(", flag='").append(flag).append('\'')
                .append(", data=").append(data)
                .append(", msg='").append(msg).append('\'')
                .append('}').toString();
    }

    /**
     * Static nested, unlike the inner classes in BasePaperRoleModel, so new BufferBean.DataBean()
     * works without a BufferBean.
     */
    public static class DataBean {
        private List<BufferTaskBean> bufferTask;

        public List<BufferTaskBean> getBufferTask() {
            return bufferTask;
        }

        public void setBufferTask(List<BufferTaskBean> bufferTask) {
            this.bufferTask = bufferTask;
        }

        @Override
        public String toString() {
            return new StringBuffer("DataBean{")
                    .append("bufferTask=").append(bufferTask)
                    .append('}').toString();
        }

        public static class BufferTaskBean {

            private String subitemmark;
            private String tasktype;
            private String detail;
            private String imagepath;
            private String taskid;
            /**
             * Primitive int, so an unset value reads as 0. A bean never given an encryptid
             * therefore matches, on this key, any other bean left at 0.
             */
            private int encryptid;
            private String createtime;
            private String problemtype;
            /**
             * Primitive float, 0.0f when unset, and a float holds decimal values only
             * approximately; for example 0.1f is not exactly one tenth.
             */
            private float marksum;
            /**
             * Wildcard element type: through this reference callers can read elements only as
             * Object, and the only value they can add is null.
             */
            private List<?> ordertable;

            /**
             * Equality uses only encryptid and taskid; every other field, marksum and ordertable
             * included, is ignored. Example: two beans with encryptid 5 and taskid "t1" but
             * marksum 2.0 and 3.5 are equal, and changing either key makes them unequal. The int
             * check runs first, so taskid is compared only when encryptid matches. At that point
             * this bean's taskid must be non-null, because equals is called on it; a null taskid
             * on the other bean just gives false. A null or non-BufferTaskBean argument fails the
             * instanceof test and returns false.
             */
            @Override
            public boolean equals(Object o) {
                if (!(o instanceof BufferTaskBean)) {
                    return false;
                }
                BufferTaskBean bean = (BufferTaskBean) o;
                if (this.getEncryptid() == bean.getEncryptid()) {
                    if (this.getTaskid().equals(bean.getTaskid())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            public String getSubitemmark() {
                return subitemmark;
            }

            public void setSubitemmark(String subitemmark) {
                this.subitemmark = subitemmark;
            }

            public String getTasktype() {
                return tasktype;
            }

            public void setTasktype(String tasktype) {
                this.tasktype = tasktype;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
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

            public int getEncryptid() {
                return encryptid;
            }

            public void setEncryptid(int encryptid) {
                this.encryptid = encryptid;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getProblemtype() {
                return problemtype;
            }

            public void setProblemtype(String problemtype) {
                this.problemtype = problemtype;
            }

            public float getMarksum() {
                return marksum;
            }

            public void setMarksum(float marksum) {
                this.marksum = marksum;
            }

            public List<?> getOrdertable() {
                return ordertable;
            }

            public void setOrdertable(List<?> ordertable) {
                this.ordertable = ordertable;
            }

            /**
             * Lists every field in declaration order, and ordertable uses the list's own toString.
             */
            @Override
            public String toString() {
                return new StringBuffer("BufferTaskBean{")
                        .append("subitemmark='").append(subitemmark).append('\'')
                        .append(", tasktype='").append(tasktype).append('\'')
                        .append(", detail='").append(detail).append('\'')
                        .append(", imagepath='").append(imagepath).append('\'')
                        .append(", taskid='").append(taskid).append('\'')
                        .append(", encryptid=").append(encryptid)
                        .append(", createtime='").append(createtime).append('\'')
                        .append(", problemtype='").append(problemtype).append('\'')
                        .append(", marksum=").append(marksum)
                        .append(", ordertable=").append(ordertable)
                        .append('}').toString();
            }
        }
    }
}
