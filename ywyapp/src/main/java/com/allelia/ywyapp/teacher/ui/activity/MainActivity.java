/*
 * Hosts a three-tab main screen where a bar of three items, each an icon and a label, switches
 * which of three fragments is visible inside container. initData reuses fragments restored under
 * the tags tab0 to tab2 or creates new ones, then picks the first tab from the load_type extra.
 * onClick refreshes data for the first and third tabs before calling selectTab, which restyles the
 * bar and adds, shows or hides fragments. A show_points event reveals the view2 marker, and
 * opening the second tab hides it again.
 */
package com.allelia.ywyapp.teacher.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.allelia.ywyapp.teacher.MyApplication;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AgreementApi;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.ActivityStackManager;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.fragment.HomeFragment;
import com.allelia.ywyapp.teacher.ui.fragment.InteractionFragment;
import com.allelia.ywyapp.teacher.ui.fragment.UserFragment;
import com.orhanobut.logger.Logger;

import java.util.List;

public class MainActivity extends BaseActivity {


    @BindView(R.id.item1)
    LinearLayout item1;
    @BindView(R.id.item2)
    LinearLayout item2;
    @BindView(R.id.item3)
    LinearLayout item3;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * imageViews, textViews and fragments are parallel arrays indexed by tab position 0 to 2, and
     * selectTab relies on their shared order.
     */
    private ImageView[] imageViews;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    private TextView[] textViews;
    private Fragment[] fragments;
    HomeFragment homeFragment;
    InteractionFragment interactionFragment;
    UserFragment userFragment;
    private Fragment currentFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it is zero until the
     * first press.
     */
    long lastBackPressTime;
    @BindView(R.id.view2)
    View view2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(false)
                      .setDisallowInterceptTouchEvent(true);
        // The stored user's tags are registered with the application object each time the activity
        // is created.
        MyApplication.getInstance().addTag(UserUtils.getUser(this).getTags());
    }

    @Override
    public void initData() {
        view2.setVisibility(View.INVISIBLE);
        // After a restore the fragment manager may already hold fragments added under these tags,
        // and reusing them keeps a second copy of a tab from being added.
        homeFragment=(HomeFragment) getSupportFragmentManager().findFragmentByTag("tab0");
        if (homeFragment==null) homeFragment=new HomeFragment();
        interactionFragment=(InteractionFragment) getSupportFragmentManager().findFragmentByTag("tab1");
        if (interactionFragment==null) interactionFragment=new InteractionFragment();
        userFragment=(UserFragment) getSupportFragmentManager().findFragmentByTag("tab2");
        if (userFragment==null) userFragment=new UserFragment();

        imageViews = new ImageView[]{iv1, iv2, iv3};
        textViews=new TextView[]{tv1,tv2,tv3};
        fragments=new Fragment[]{homeFragment,interactionFragment,userFragment};
        // load_type picks the starting tab: missing or empty opens tab 0, "3" opens tab 2, and any
        // other value is saved under Load_Types and opens tab 1. For example, SplashActivity
        // forwards a push loadtype of "1", which opens tab 1 with Load_Types set to "1".
        if (StringUtils.isEmpty(getIntent().getStringExtra("load_type"))){
            selectTab(0);
        }else {
            if ("3".equals(getIntent().getStringExtra("load_type"))){
                selectTab(2);
            }else{

                PreferenceUtils.put(this, "Load_Types", getIntent().getStringExtra("load_type"));
                selectTab(1);
            }
        }
    }

    @OnClick({R.id.item1, R.id.item2, R.id.item3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item1:
                // Any stored get_teacher_banner entry is removed before the banner is requested
                // for the current user.
                if (PreferenceUtils.contains(this,"get_teacher_banner")) {
                    PreferenceUtils.remove(this,"get_teacher_banner");
                }
                AgreementApi.requestBanner(this, UserUtils.getUserId(this));
                selectTab(0);
                break;
            case R.id.item2:
                // Opening tab 1 hides the marker that a show_points event made visible.
                view2.setVisibility(View.INVISIBLE);
                selectTab(1);
                break;
            case R.id.item3:
                // Same pattern as tab 0: the stored get_teacher_user_info entry is dropped before
                // user info is requested with the GET_USER_INFO tag.
                if (PreferenceUtils.contains(this,"get_teacher_user_info")) {
                    PreferenceUtils.remove(this,"get_teacher_user_info");
                }
                UserInfoRequest.getUserInfo(this, UserUtils.getUserId(this), "GET_USER_INFO");
                selectTab(2);
                break;
        }

    }

    // Highlights the selected tab and shows its fragment, hiding the others.
    private void selectTab(int position)
    {
        currentFragment = fragments[position];

        // The fragment list shows whether a tab's fragment is already in the manager. Only those
        // fragments are shown or hidden. A selected fragment not yet present is first added to
        // container under the tag tabN that initData searches for.
        List<Fragment> fragmentList= getSupportFragmentManager().getFragments();
        for (int i=0;i<imageViews.length;i++)
        {
            // For position 1, tab 1 gets background level 2 and text21_color. Tabs 0 and 2 get
            // level 1 and text2_color, and whichever of their fragments are already in the manager
            // are hidden.
            if (position ==i)
            {
                imageViews[position].getBackground().setLevel(2);
                textViews[position].setTextColor(getResources().getColor(R.color.text21_color));
                if (fragmentList!=null&&fragmentList.size()>0&&fragmentList.contains(fragments[i]))
                {
                    getSupportFragmentManager().beginTransaction().show(fragments[i]).commit();
                }else {
                    getSupportFragmentManager().beginTransaction().add(R.id.container, fragments[i], "tab" + i).commit();
                    getSupportFragmentManager().beginTransaction().show(fragments[i]).commit();
                }
            }
            else
            {
                imageViews[i].getBackground().setLevel(1);
                textViews[i].setTextColor(getResources().getColor(R.color.text2_color));
                // A fragment that was never added has nothing to hide, so it is skipped.
                if (fragmentList!=null&&fragmentList.size() > 0&&fragmentList.contains(fragments[i])) {
                    getSupportFragmentManager().beginTransaction().hide(fragments[i]).commit();
                }
            }
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit through ActivityStackManager. Otherwise the press only
        // shows exit_app and records its time. For example, presses at 10000 and 11500 exit, while
        // at 10000 and 12500 the second just shows the toast again.
        if (currentTime - lastBackPressTime > 2000) {
            showToast(getString(R.string.exit_app));
            lastBackPressTime = currentTime;
        } else {
            ActivityStackManager.getInstance().exitApp();
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent commonEvent) {
        super.onActivityReciveEvent(commonEvent);
        // PICTURE_CODE with code 1 only logs its string data; show_points makes view2 visible.
        if (commonEvent.getEventType().equals("PICTURE_CODE")){
            if (commonEvent.getCode()==1){
                Logger.d("获取成功"+((String) commonEvent.getData()),new Object[0]);
            }
        }else if ("show_points".equals(commonEvent.getEventType())){
            view2.setVisibility(View.VISIBLE);
        }

    }
}
