package com.allelia.ywyapp.teacher;

/**
 * The styleable attribute sets the custom views read (from res/values/ywy_attrs.xml).
 */
public final class AttrRes {

    private AttrRes() {
    }

    public static final class Styleable {
        public static final int[] MyChartView = R.styleable.MyChartView;
        public static final int[] TagFlowLayout = R.styleable.TagFlowLayout;

        private Styleable() {
        }
    }
}
