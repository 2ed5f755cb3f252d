/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * members ywyapp calls, written from its calls. Colour sets and colour helpers.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {0xFFC0FF8C, 0xFFFFF78C, 0xFFFFD08C, 0xFF8CEAFF, 0xFFFF8C9D};
    public static final int[] JOYFUL_COLORS = {0xFFD9508A, 0xFFFE8D00, 0xFFFED00D, 0xFF6AA84F, 0xFF3D85C6};
    public static final int[] COLORFUL_COLORS = {0xFFC12552, 0xFFFF6600, 0xFFF5C700, 0xFF6A961F, 0xFFB36435};
    public static final int[] LIBERTY_COLORS = {0xFFCFF8F6, 0xFF94D4D4, 0xFF88B4BB, 0xFF76AEAF, 0xFF2A6D82};
    public static final int[] PASTEL_COLORS = {0xFF405964, 0xFFD1D5C5, 0xFFC8B09E, 0xFFB58C79, 0xFFA6A6A6};

    /** The colours of the given colour resources. */
    public static List<Integer> createColors(Resources resources, int[] colorResIds) {
        List<Integer> colors = new ArrayList<>();
        for (int id : colorResIds) {
            colors.add(resources.getColor(id));
        }
        return colors;
    }

    public static int colorWithAlpha(int color, int alpha) {
        return (color & 0xFFFFFF) | ((alpha & 0xFF) << 24);
    }

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
