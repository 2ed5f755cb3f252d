/*
 * Closes the collection screen when the title bar's back button is tapped, by finishing the
 * activity it was given.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class CollectionBackListener implements View.OnClickListener {
    private final MyCollectionActivity activity;

    CollectionBackListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
