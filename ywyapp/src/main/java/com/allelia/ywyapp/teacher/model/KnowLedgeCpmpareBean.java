/*
 * Bar-chart model comparing classes on knowledge points: pointListData lists the points in order,
 * legendData names each series, seriesData carries one value list per class, and yAxis holds a
 * list of point orders. Every nested type is a non-static inner class, two levels deep for the
 * list entries, and each overrides toString so the whole tree prints for logging.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * Describe: 班级排名-知识点同比、环比班级同级比较
 */
public class KnowLedgeCpmpareBean {
    /**
     * pointListData : {"pointList":[{"pointname":"5.1.2免疫","pointidorder":"4"},{"pointname":"7.会用显微镜","pointidorder":"5"},{"pointname":"9.细胞生物学说","pointidorder":"7"}],"type":"table"}
     * legendData : {"legendDatalist":[{"name":"班级1"}],"type":"table"}
     * type : column
     * seriesData : [{"data":["4.0","4.0","3.0"],"type":"bar","name":"班级1"}]
     */

    public YAxisBean yAxis;
    public PointListDataBean pointListData;
    public LegendDataBean legendData;
    public String type;
    public List<SeriesDataBean> seriesData;

    @Override
    public String toString() {
        // Nested beans print through their own toString, so the output shows every level.
        return "KnowLedgeCpmpareBean{" +
                "yAxis=" + yAxis +
                ", pointListData=" + pointListData +
                ", legendData=" + legendData +
                ", type='" + type + '\'' +
                ", seriesData=" + seriesData +
                '}';
    }

    /**
     * Absent from the documented example, so the yAxis field stays null when the key is missing;
     * pointidorder is a list of Strings.
     */
    public class YAxisBean {

        public List<String> pointidorder;

        @Override
        public String toString() {
            return "YAxisBean{" +
                    "pointidorder=" + pointidorder +
                    '}';
        }
    }

    public class PointListDataBean {
        /**
         * pointList : [{"pointname":"5.1.2免疫","pointidorder":"4"},{"pointname":"7.会用显微镜","pointidorder":"5"},{"pointname":"9.细胞生物学说","pointidorder":"7"}]
         * type : table
         */

        public String type;
        /**
         * In the example the three points carry pointidorder 4, 5 and 7, so these are not
         * consecutive positions.
         */
        public List<PointListBean> pointList;

        @Override
        public String toString() {
            return "PointListDataBean{" +
                    "type='" + type + '\'' +
                    ", pointList=" + pointList +
                    '}';
        }

        /**
         * Inner class of PointListDataBean, so each instance is also tied to an enclosing
         * PointListDataBean.
         */
        public class PointListBean {
            /**
             * pointname : 5.1.2免疫
             * pointidorder : 4
             */

            public String pointname;
            public String pointidorder;

            @Override
            public String toString() {
                return "PointListBean{" +
                        "pointname='" + pointname + '\'' +
                        ", pointidorder='" + pointidorder + '\'' +
                        '}';
            }
        }
    }

    public class LegendDataBean {
        /**
         * legendDatalist : [{"name":"班级1"}]
         * type : table
         */

        public String type;
        /**
         * One entry per series; in the example its single name matches the one series in
         * seriesData.
         */
        public List<LegendDatalistBean> legendDatalist;

        @Override
        public String toString() {
            return "LegendDataBean{" +
                    "type='" + type + '\'' +
                    ", legendDatalist=" + legendDatalist +
                    '}';
        }

        public class LegendDatalistBean {
            /**
             * name : 班级1
             */

            public String name;

            @Override
            public String toString() {
                return "LegendDatalistBean{" +
                        "name='" + name + '\'' +
                        '}';
            }
        }
    }

    public class SeriesDataBean {
        /**
         * data : ["4.0","4.0","3.0"]
         * type : bar
         * name : 班级1
         */

        public String type;
        public String name;
        /**
         * Values stay Strings such as "4.0"; in the example three values stand beside three
         * points, so numeric use needs a float parse per element.
         */
        public List<String> data;

        @Override
        public String toString() {
            return "SeriesDataBean{" +
                    "name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    ", data=" + data +
                    '}';
        }
    }
}
