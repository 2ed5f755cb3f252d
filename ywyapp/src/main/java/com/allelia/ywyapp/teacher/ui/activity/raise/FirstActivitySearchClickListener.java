package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.content.Intent;
import android.view.View;

/**
 * The raise home page's search button opens the video search.
 */
class FirstActivitySearchClickListener implements View.OnClickListener {
    private final RaiseFirstActivity activity;

    FirstActivitySearchClickListener(RaiseFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, RaiseSearchActivity.class));
    }
}
