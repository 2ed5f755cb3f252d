/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * members ywyapp calls, written from its calls. An axis: its range (used when set) and how its lines and labels look.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private Float minimum;
    private Float maximum;

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    /** The set maximum, or the given one. */
    public float maximumOr(float dataMax) {
        return maximum != null ? maximum : dataMax;
    }

    public float minimumOr(float dataMin) {
        return minimum != null ? minimum : dataMin;
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setGridColor(int color) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }
}
