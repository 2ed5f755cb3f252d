/*
 * Interaction screen with three tabs, notice, work and question, each backed by a child fragment
 * in a ViewPager. The root view is inflated once and cached. initViews sets up the title bar,
 * creates the three fragments and calls initViewPager, which builds the page list, makes each tab
 * header move the pager, and picks the starting tab from the Load_Types preference or else tab 0.
 * updateTabs greys the old tab and highlights and refreshes the new one. onResume calls it again
 * when a release_refresh preference exists, then removes that key so it acts once.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.ui.activity.interaction.NoticeFragment;
import com.allelia.ywyapp.teacher.ui.activity.interaction.QuestionFragment;
import com.allelia.ywyapp.teacher.ui.activity.interaction.WorkFragment;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class InteractionFragment extends BaseFragment {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.interaction_notice)
    View noticeView;
    @BindView(R.id.interaction_notice_text)
    TextView noticeText;
    @BindView(R.id.interaction_notice_color)
    View noticeLine;
    @BindView(R.id.interaction_work)
    View workView;
    @BindView(R.id.interaction_work_text)
    TextView workText;
    @BindView(R.id.interaction_work_color)
    View workLine;
    @BindView(R.id.interaction_question)
    View questionView;
    @BindView(R.id.interaction_question_text)
    TextView questionText;
    @BindView(R.id.interaction_question_color)
    View questionLine;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Page order sets the tab indexes: 0 notice, 1 work, 2 question. These match the cases in
     * updateTabs and the indexes given to TabClickListener.
     */
    private List<BaseFragment> pages;

    private NoticeFragment noticeFragment;
    private WorkFragment workFragment;
    private QuestionFragment questionFragment;

    private View rootView;
    /**
     * Passed to updateTabs as the tab to grey out.
     */
    int currentTab = 0;
    private int clickedTab = 0;
    /**
     * String form of the starting tab, "0" when no Load_Types value was stored.
     */
    String loadType;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reattaching a cached view requires removing it from its old parent first, or adding it
        // again throws.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_interaction, null);
            ButterKnife.bind(this, rootView);
            rootView.setBackgroundColor(Color.WHITE);
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        titleBar.setTitleText(getString(R.string.teacher_interaction));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setRightBtnIcon(R.mipmap.d_btn1);
        titleBar.setRightOnClickListener(new TitleRightClickListener(this));
        // The fragments are created once and kept in fields, so updateTabs can refresh them
        // directly and the page list reuses the same instances.
        noticeFragment = new NoticeFragment();
        workFragment = new WorkFragment();
        questionFragment = new QuestionFragment();
        initViewPager();
    }

    private void addPages() {
        pages.add(noticeFragment);
        pages.add(workFragment);
        pages.add(questionFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PreferenceUtils.contains(getActivity(), "release_refresh")) {
            // The stored value must be an Integer, since the cast unboxes it. Load_Types, by
            // contrast, is read as a String and parsed.
            int releaseType = (int) PreferenceUtils.get(getActivity(), "release_refresh");
            updateTabs(currentTab, releaseType);
            PreferenceUtils.remove(getActivity(), "release_refresh");
        }
    }

    public void initViewPager() {
        pages = new ArrayList<>();
        addPages();
        noticeView.setOnClickListener(new InteractionFragment.TabClickListener(0));
        workView.setOnClickListener(new InteractionFragment.TabClickListener(1));
        questionView.setOnClickListener(new InteractionFragment.TabClickListener(2));
        viewPager.setAdapter(new InteractionFragment.TabPagerAdapter(getChildFragmentManager()));
        // A limit of 3 with only 3 pages keeps every page fragment alive while it is off screen.
        viewPager.setOffscreenPageLimit(3);
        // Load_Types holds a tab index as text, for example "2" to start on the question tab, and
        // must parse as an integer. The key is removed after use, so the next fresh view falls
        // back to tab 0.
        if (PreferenceUtils.contains(getActivity(), "Load_Types")) {
            loadType = (String) PreferenceUtils.get(getActivity(), "Load_Types");
            currentTab = Integer.parseInt((String) PreferenceUtils.get(getActivity(), "Load_Types"));
            // currentTab was just set to the same index, so the old and new tabs match. That tab
            // is greyed and then highlighted, so it ends highlighted and its fragment refreshed.
            updateTabs(currentTab, Integer.parseInt((String) PreferenceUtils.get(getActivity(), "Load_Types")));
            viewPager.setCurrentItem(Integer.parseInt((String) PreferenceUtils.get(getActivity(), "Load_Types")));
            PreferenceUtils.remove(getActivity(), "Load_Types");
        } else {
            // currentTab is 0 here, so tab 0 is highlighted and the notice fragment refreshed.
            updateTabs(currentTab, 0);
            loadType = "0";
        }
        // Attached after the initial setCurrentItem, so that first jump is not reported to this
        // listener.
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * State-saving adapter over the shared pages list. getItem returns the prebuilt instances
     * rather than creating new ones.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public BaseFragment getPage(int position) {
            return pages.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return getPage(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }

    /**
     * An index outside 0 to 2 matches no case and changes nothing in that switch. The first switch
     * applies the grey style to the old tab's underline and label. The second applies the
     * highlight colour to the new tab and asks its fragment to refresh with the current activity.
     */
    final void updateTabs(int oldTab, int newTab) {
        switch (oldTab) {
            case 0:
                noticeLine.setBackgroundResource(R.color.bg2_color);
                noticeText.setTextColor(getResources().getColor(R.color.text30_color));
                break;
            case 1:
                workLine.setBackgroundResource(R.color.bg2_color);
                workText.setTextColor(getResources().getColor(R.color.text30_color));
                break;
            case 2:
                questionLine.setBackgroundResource(R.color.bg2_color);
                questionText.setTextColor(getResources().getColor(R.color.text30_color));
                break;
        }
        switch (newTab) {
            case 0:
                noticeLine.setBackgroundResource(R.color.text33_color);
                noticeText.setTextColor(getResources().getColor(R.color.text33_color));
                noticeFragment.refresh(getActivity());
                break;
            case 1:
                workLine.setBackgroundResource(R.color.text33_color);
                workText.setTextColor(getResources().getColor(R.color.text33_color));
                workFragment.refresh(getActivity());
                break;
            case 2:
                questionLine.setBackgroundResource(R.color.text33_color);
                questionText.setTextColor(getResources().getColor(R.color.text33_color));
                questionFragment.refresh(getActivity());
                break;
        }
    }

    /**
     * Each instance is tied to one tab index. A click only moves the pager and does not call
     * updateTabs itself.
     */
    public class TabClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
            clickedTab = tabIndex;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(tabIndex);
        }
    }
}
