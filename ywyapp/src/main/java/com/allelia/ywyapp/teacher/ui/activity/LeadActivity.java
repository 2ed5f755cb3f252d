/*
 * Builds one centred text page from each entry of a string-array resource and hands the pages to a
 * pager. The start button stays hidden until the pager shows the last page. Pressing start writes
 * two preferences, opens the next screen and finishes, so back does not return here.
 */
package com.allelia.ywyapp.teacher.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.login.LoginActivity;
import com.allelia.ywyapp.teacher.ui.adapter.BannerPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide shown on the first start and after an update: a few pages, then "start", which
 * records that this version's guide was seen and goes on to the login (or, when logged in, the
 * main screen).
 */
public class LeadActivity extends BaseActivity {
    private View start;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead);
    }

    @Override
    public void initData() {
        ViewPager pager = findViewById(R.id.lead_pager);
        start = findViewById(R.id.lead_start);
        start.setOnClickListener(this::onClick);
        List<TextView> pages = new ArrayList<>();
        for (String text : getResources().getStringArray(R.array.lead_pages)) {
            TextView page = new TextView(this);
            page.setText(text);
            page.setTextSize(22);
            page.setGravity(Gravity.CENTER);
            pages.add(page);
        }
        pager.setAdapter(new BannerPagerAdapter(pages));
        // The button shows at once with one page or none, since no page change could reach a later
        // last page. With three pages it begins hidden.
        start.setVisibility(pages.size() > 1 ? View.GONE : View.VISIBLE);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 pages, position 2 shows start, and swiping back to 0 or 1 hides it again.
                start.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void onClick(View view) {
        // The flag and the current version code are stored before navigating, so they are saved
        // even though this screen finishes right after.
        PreferenceUtils.put(this, "isFirstIn", false);
        PreferenceUtils.put(this, "app_code", SplashActivity.getVersionCode(this));
        startActivity(new Intent(this, UserUtils.isLogin(this) ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
