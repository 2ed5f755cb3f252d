/*
 * Checks ButtonAdapter's score views. After isBigButton is set, a new adapter's button is taller
 * than one built before, and a "#" entry hides its button.
 */
package com.allelia.app.mark.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.allelia.app.mark.R;
import com.allelia.app.mark.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ButtonAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scoreButtonsFollowTheBigButtonSettingAndHideTheBlank() {
        FrameLayout parent = new FrameLayout(context);
        // Built before the preference is set, as the height baseline. The adapter under test is
        // created after.
        View normal = new ButtonAdapter(context, Arrays.asList("5")).getView(0, null, parent);
        PreferenceStore.putSharedPreference(context, "userButtonControl", "isBigButton", true);
        ButtonAdapter adapter = new ButtonAdapter(context, Arrays.asList("5", "#"));

        TextView five = (TextView) adapter.getView(0, null, parent).findViewById(R.id.bt_score);
        TextView blank = (TextView) adapter.getView(1, null, parent).findViewById(R.id.bt_score);

        assertEquals("5", five.getText().toString());
        assertTrue(five.getLayoutParams().height > normal.getLayoutParams().height);
        assertEquals(View.GONE, blank.getVisibility());
    }
}
