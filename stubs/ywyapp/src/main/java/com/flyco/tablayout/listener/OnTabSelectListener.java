/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves for the support
 * library: only the members ywyapp calls, written from its calls.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
