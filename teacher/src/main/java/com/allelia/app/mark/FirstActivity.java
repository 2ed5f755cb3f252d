/*
 * Each of the four switches mirrors one boolean in the "userButtonControl" preferences. bind shows
 * the stored value, which is false when nothing was saved yet, and every toggle writes the new
 * value at once, with no save step.
 */
package com.allelia.app.mark;

import android.os.Bundle;

import com.allelia.app.mark.view.SwitchView;
import com.allelia.app.mark.utils.SharedPrefsUtils;

/**
 * The marking settings: big score buttons, the all-zero button, automatic submit and the alert
 * before a reviewed score is changed, kept where the marking screen reads them.
 */
public class FirstActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        bind(R.id.sw_big_button, "isBigButton");
        bind(R.id.sw_zero_button, "isUseZeroButton");
        bind(R.id.sw_auto_commit, "isAutoCommit");
        bind(R.id.sw_setting_alert, "isSettingAlert");
    }

    private void bind(int id, final String key) {
        SwitchView switchView = (SwitchView) findViewById(id);
        // The stored value is read as a Boolean, so each key must only ever be written with true
        // or false, as the listener below does.
        switchView.setOpened((Boolean) SharedPrefsUtils.getSharedPreference(this, "userButtonControl", key, false));
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                SharedPrefsUtils.putSharedPreference(FirstActivity.this, "userButtonControl", key, true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                SharedPrefsUtils.putSharedPreference(FirstActivity.this, "userButtonControl", key, false);
            }
        });
    }
}
