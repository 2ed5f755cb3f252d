/*
 * Holds a two-level tree of plain data: a Knowlage carries a list of PointInfoBean entries, and
 * each of those carries its own list of IteminfoBean entries. Every level is filled and read only
 * through getters and setters, with no logic between them. List fields stay null until set, and
 * each setter stores the reference it is given rather than building a new list.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

public class Knowlage {

    private List<PointInfoBean> pointInfo;

    public List<PointInfoBean> getPointInfo() {
        return pointInfo;
    }

    public void setPointInfo(List<PointInfoBean> pointInfo) {
        this.pointInfo = pointInfo;
    }

    public static class PointInfoBean {
        /**
         * itemlength is an int kept apart from iteminfo, and nothing here keeps it equal to
         * iteminfo's size; it reads 0 until set.
         */
        private int itemlength;

        public int getItemlength() {
            return itemlength;
        }

        public void setItemlength(int itemlength) {
            this.itemlength = itemlength;
        }

        private String pointname;
        /**
         * Both degree fields are Strings, so any numeric use needs parsing by the caller.
         */
        private String avgGraspDegree;
        private String graspDegree;
        private List<IteminfoBean> iteminfo;

        public String getPointname() {
            return pointname;
        }

        public void setPointname(String pointname) {
            this.pointname = pointname;
        }

        public String getAvgGraspDegree() {
            return avgGraspDegree;
        }

        public void setAvgGraspDegree(String avgGraspDegree) {
            this.avgGraspDegree = avgGraspDegree;
        }

        public String getGraspDegree() {
            return graspDegree;
        }

        public void setGraspDegree(String graspDegree) {
            this.graspDegree = graspDegree;
        }

        public List<IteminfoBean> getIteminfo() {
            return iteminfo;
        }

        public void setIteminfo(List<IteminfoBean> iteminfo) {
            this.iteminfo = iteminfo;
        }

        public static class IteminfoBean {

            /**
             * The four int fields start at 0, so an unset value reads the same as a real zero;
             * itemid alone is a String and starts as null.
             */
            private int itemAvg;
            private String itemid;
            private int fullmark;
            private int df;
            private int dfl;

            public int getItemAvg() {
                return itemAvg;
            }

            public void setItemAvg(int itemAvg) {
                this.itemAvg = itemAvg;
            }

            public int getDf() {
                return df;
            }

            public void setDf(int df) {
                this.df = df;
            }

            public int getDfl() {
                return dfl;
            }

            public void setDfl(int dfl) {
                this.dfl = dfl;
            }

            public int getFullmark() {
                return fullmark;
            }

            public void setFullmark(int fullmark) {
                this.fullmark = fullmark;
            }

            public String getItemid() {
                return itemid;
            }

            public void setItemid(String itemid) {
                this.itemid = itemid;
            }

        }
    }
}
