package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * Describe: 历次大考本班单科平均难度变化
 * 历次大考中某一班级的平均难度变化
 */
public class HistoryAvgDifChatLineBean {

    /**
     * xAxis : {"data":["高一","高一","高一","高二","高二"],"type":"category","name":""}
     * series : [{"data":["4.0","3.0","4.0","3.0","3.0"],"type":"line","name":"平均难度"}]
     * maxFullMark : 8
     * yAxis : {"type":"value","name":"难度值"}
     * type : line
     */

    public XAxisBean xAxis;
    /**
     * In the sample maxFullMark is 8, above the largest value of 4.0, and is an int.
     */
    public int maxFullMark;
    public YAxisBean yAxis;
    public String type;
    public List<SeriesBean> series;

    /**
     * The labels repeat in the sample ("高一" three times), so a point is found by its index, not
     * its label.
     */
    public class XAxisBean {
        /**
         * data : ["高一","高一","高一","高二","高二"]
         * type : category
         * name :
         */

        public String type;
        public String name;
        public List<String> data;
    }

    public class YAxisBean {
        /**
         * type : value
         * name : 难度值
         */

        public String type;
        public String name;
    }

    /**
     * data[i] belongs to xAxis.data[i]. Quoted values such as "4.0" must parse as Float.
     */
    public class SeriesBean {
        /**
         * data : ["4.0","3.0","4.0","3.0","3.0"]
         * type : line
         * name : 平均难度
         */

        public String type;
        public String name;
        public List<Float> data;
    }
}
