/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * members ywyapp calls, written from its calls. The chart's description text (drawn when enabled and set).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
