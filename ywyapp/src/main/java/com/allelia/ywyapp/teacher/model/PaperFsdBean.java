/*
 * Has the same chart shape as PaperEveryAnalysisBean, but the list of String labels sits on the y
 * axis, leaving the x axis with only type and name. Series values are Float lists.
 */
package com.allelia.ywyapp.teacher.model;

import java.util.List;

public class PaperFsdBean {

    public XAxisBean xAxis;
    public YAxisBean yAxis;
    public String type;
    public List<SeriesBean> series;

    public class XAxisBean {

        public String type;
        public String name;
    }

    public class YAxisBean {

        public String type;
        public String name;
        public List<String> data;

    }

    public class SeriesBean {

        public String name;
        public List<Float> data;
        public List<Float> tip;

    }
}
