/*
 * Home screen fragment with an ad banner and four shortcut items. On the first onCreateView it
 * inflates and binds the layout, sizes the banner to the screen width, shows the loading dialog
 * and asks AgreementApi for banner data for the current user. The CommonEvent handler hides the
 * dialog. For a GET_MAIN_BANNER event with code 1 and data, it records a preference flag and fills
 * the banner. Items 1 to 3 open other activities.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.BannerBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AgreementApi;
import com.allelia.ywyapp.teacher.tools.DisplayUtil;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.main.AllAnalyseActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.SearchMoreActivity;
import com.allelia.ywyapp.teacher.ui.activity.wrong.ChooseSubjectActivty;

import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.convenientBanner)
    ConvenientBanner banner;

    /**
     * The inflated view is cached across onCreateView calls, so inflation, binding and the banner
     * request happen once per fragment instance.
     */
    private View rootView;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view may still be attached to its old container. Detaching it first avoids the
        // IllegalStateException Android throws when a view that already has a parent is added.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_home, null);
            ButterKnife.bind(this, rootView);
            rootView.setBackgroundColor(Color.WHITE);
            setupBanner();
        }
        return rootView;
    }

    private void setupBanner() {
        // Banner spans the screen width at a 750:420 ratio
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        // For example, a screen 1080 px wide gives a width of 1080 and a height of 1080*420/750 =
        // 604 after integer division.
        lp.width = DisplayUtil.getScreenSize(getActivity()).x * 1;
        lp.height = lp.width * 420 / 750;
        banner.setLayoutParams(lp);
        // The dialog stays up until onFragmentRecieveEvent dismisses it.
        showLoadingDialog();
        String userId = UserUtils.getUserId(getActivity());
        AgreementApi.requestBanner(getActivity(), userId);
    }

    private void showBanners(List<BannerBean.AdsBean> ads) {
        // With two or more ads, the banner auto-turns every 2000 ms and shows centred dot
        // indicators. With zero or one ad, it uses a separate holder and listener and has no
        // indicators or turning.
        if (ads.size() > 1) {
            banner.setPages(new BannerHolderCreator(this), ads)
                    .setPageIndicator(new int[]{R.mipmap.c1_dian1, R.mipmap.c1_dian})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .startTurning(2000)
                    .setOnItemClickListener(new BannerItemClickListener(this, ads));
        } else {
            banner.setPages(new SingleBannerHolderCreator(this), ads)
                    .setOnItemClickListener(new SingleBannerClickListener(this, ads));
        }
    }

    @OnClick({R.id.home_item1, R.id.home_item2, R.id.home_item3, R.id.home_item4,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_item1:
                startActivity(new Intent(getActivity(), SearchMoreActivity.class));
                break;
            case R.id.home_item2:
                PreferenceUtils.put(getActivity(), "home_picture", "shows_no");
                startActivity(new Intent(getActivity(), AllAnalyseActivity.class));
                break;
            case R.id.home_item3:
                startActivity(new Intent(getActivity(), ChooseSubjectActivty.class));
                break;
            case R.id.home_item4:
                break;
        }
    }

    @Override
    public void onFragmentRecieveEvent(CommonEvent event) {
        super.onFragmentRecieveEvent(event);
        // Dismissed for every CommonEvent, not only banner events, so any event ends the loading
        // state.
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_MAIN_BANNER")){
            // Only code 1 fills the banner. Any other code, or null data, leaves the banner as it
            // was.
            if (event.getCode() == 1) {
                BannerBean bannerBean = (BannerBean) event.getData();
                if(bannerBean != null){
                    PreferenceUtils.put(getActivity(), "get_teacher_banner", "get_teacher_banners");
                    showBanners(bannerBean.getAds()); }
            }
        }
    }

}
