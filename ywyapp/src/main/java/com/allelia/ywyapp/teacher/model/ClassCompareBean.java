/*
 * Mirrors a chart response that compares one class with its grade subject by subject: xAxis
 * supplies the subject labels, and each data bean holds one value list per series, alongside rank
 * order, full mark and chart type.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * Describe: 班级排名-本班最近3次考试排名变化&上次考试本班各科同年级比较
 */
public class ClassCompareBean {
    /**
     * pjfOrder : {"pjfOrder":["4","2","5","1","3"],"type":"line"}
     * classAvgData : {"classAvg":["70.50","80.50","85.50","94.50","64.50"],"type":"line"}
     * xAxis : {"className":["语文","数学","英语","物理","化学"]}
     * gradeAvgData : {"gradeAvg":["75.50","76.50","69.50","74.50","70.50"],"type":"line"}
     * yAxis : {"fullmark":100}
     * classMaxScoreData : {"classMaxScore":["90","88","99","100","77"],"type":"line"}
     * type : line
     */

    public PjfOrderBean pjfOrder;
    /**
     * The documented example sends numbers as quoted strings while these lists are typed Float or
     * Integer, so the parser in use must accept numeric strings.
     */
    public ClassAvgDataBean classAvgData;
    /**
     * Positions line up across lists: in the example, index 1 pairs the second subject with class
     * average 80.50, grade average 76.50 and class maximum 88.
     */
    public XAxisBean xAxis;
    public GradeAvgDataBean gradeAvgData;
    /**
     * fullmark is a plain int, so it reads 0 when the key is missing.
     */
    public YAxisBean yAxis;
    public ClassMaxScoreDataBean classMaxScoreData;
    public String type;

    public class PjfOrderBean {
        /**
         * pjfOrder : ["4","2","5","1","3"]
         * type : line
         */

        public List<Integer> pjfOrder;
        public String type;
    }

    public class ClassAvgDataBean {
        /**
         * classAvg : ["70.50","80.50","85.50","94.50","64.50"]
         * type : line
         */

        public List<Float> classAvg;
        public String type;
    }

    public class XAxisBean {
        public List<String> className;
    }

    public class GradeAvgDataBean {
        /**
         * gradeAvg : ["75.50","76.50","69.50","74.50","70.50"]
         * type : line
         */

        public List<Float> gradeAvg;
        public String type;
    }

    public class YAxisBean {
        /**
         * fullmark : 100
         */

        public int fullmark;
    }

    public class ClassMaxScoreDataBean {
        /**
         * classMaxScore : ["90","88","99","100","77"]
         * type : line
         */

        public List<Integer> classMaxScore;
        public String type;
    }
}
