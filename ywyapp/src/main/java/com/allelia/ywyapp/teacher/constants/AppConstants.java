package com.allelia.ywyapp.teacher.constants;

import android.Manifest;

import com.allelia.ywyapp.teacher.R;

/**
 * Fixed values the screens share.
 */
public final class AppConstants {

    /** What SplashActivity asks for on start (the dangerous permissions of the manifest). */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /** The months of the personal analysis, first one selected. */
    public static final String[] MONTH_NAMES = {
            "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月",
    };

    /** The spans of the personal analysis, first one selected. */
    public static final String[] MONTH_SPANS = {"近一个月", "近三个月", "近半年", "近一年"};

    /** Colour resources of the chart series, in order. */
    public static final int[] CHART_COLORS = {
            R.color.chart1_color, R.color.chart2_color, R.color.chart3_color, R.color.chart4_color,
            R.color.chart5_color, R.color.chart6_color, R.color.chart7_color, R.color.chart8_color,
    };

    private AppConstants() {
    }
}
