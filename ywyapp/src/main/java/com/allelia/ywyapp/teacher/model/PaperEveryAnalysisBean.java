/*
 * Describes a chart in public fields: an x axis carrying a list of String labels, a y axis with
 * only type and name, and a list of series holding Float values.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

public class PaperEveryAnalysisBean {

    public XAxisBean xAxis;
    public YAxisBean yAxis;
    public String type;
    public List<SeriesBean> series;

    public class XAxisBean {

        public String type;
        public String name;
        public List<String> data;

    }

    public class YAxisBean {

        public String type;
        public String name;
    }

    public class SeriesBean {

        public String name;
        public List<Float> data;
        public List<Float> tip;

    }
}
