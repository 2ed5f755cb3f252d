/*
 * Line-chart model of a class's rank across past exams: xAxis gives the exam labels, each series
 * gives a rank list at matching positions, and maxClassOrder caps the scale, with toString methods
 * for logging the whole tree.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

public class HistoryClassOrderBean {
    /**
     * xAxis : {"data":["第三次考试","第二次考试","月考"],"name":"","type":"category"}
     * maxClassOrder : 8
     * series : [{"data":[3,5,4],"name":"班级"}]
     * type : line
     * yAxis : {"name":"名次","type":"value"}
     */

    public XAxisBean xAxis;
    /**
     * In the documented example it is 8 while the series values are 3, 5 and 4, so it is not the
     * maximum of the data.
     */
    public int maxClassOrder;
    public String type;
    public YAxisBean yAxis;
    public List<SeriesBean> series;

    /**
     * Prints yAxis before xAxis, unlike field order; the series list prints through each
     * SeriesBean's own toString.
     */
    @Override
    public String toString() {
        return "HistoryClassOrderBean{" +
                "yAxis=" + yAxis +
                ", xAxis=" + xAxis +
                ", type='" + type + '\'' +
                ", maxClassOrder=" + maxClassOrder +
                ", series=" + series +
                '}';
    }

    /**
     * The nested beans are static, so they can be created without an enclosing instance.
     */
    public static class XAxisBean {
        /**
         * data : ["第三次考试","第二次考试","月考"]
         * name :
         * type : category
         */

        public String name;
        public String type;
        public List<String> data;

        @Override
        public String toString() {
            return "XAxisBean{" +
                    "name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    ", data=" + data +
                    '}';
        }
    }

    public static class YAxisBean {
        /**
         * name : 名次
         * type : value
         */

        public String name;
        public String type;

        @Override
        public String toString() {
            return "YAxisBean{" +
                    "name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    public static class SeriesBean {
        /**
         * data : [3,5,4]
         * name : 班级
         */

        public String name;
        /**
         * Position i pairs with xAxis.data[i]: in the example, the first exam label goes with rank
         * 3 and the third with rank 4.
         */
        public List<Integer> data;

        @Override
        public String toString() {
            return "SeriesBean{" +
                    "name='" + name + '\'' +
                    ", data=" + data +
                    '}';
        }
    }
}
