/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the
 * library's resource ids. As with any library, its resources are merged into the program's, so
 * its ids are the program's.
 */
package com.bigkoo.pickerview;

public final class R {

    public static final class style {
        public static final int picker_view_slide_anim = com.galvaza.teacher.R.style.picker_view_slide_anim;
    }
}
