package com.allelia.app.mark;

import android.app.Activity;

/**
 * The base of the marking screens. They ask for their window features themselves (after
 * super.onCreate), which a plain Activity allows.
 */
public class BaseActivity extends Activity {
}
