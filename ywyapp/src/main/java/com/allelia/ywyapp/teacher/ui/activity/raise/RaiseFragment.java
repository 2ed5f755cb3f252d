/*
 * Shows a banner pager and two video grids, "new" and "hot", inside RaiseFirstActivity's
 * container. onCreateView binds the views and calls initAdapters. That hides both sections, builds
 * six fixed banner pages, and fires both video requests before attaching empty adapters. Replies
 * come back through onFragmentRecieveEvent, which tells them apart by event type, fills the
 * matching list and reveals its section. The "other" buttons send one request again. A tap on a
 * grid item opens RaiseDetailActivity with that video's id.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.HotVideo;
import com.allelia.ywyapp.teacher.model.NewVideo;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.ReportApi;
import com.allelia.ywyapp.teacher.tools.ImageLoader;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.adapter.BannerPagerAdapter;
import com.allelia.ywyapp.teacher.ui.adapter.HotVideoAdapter;
import com.allelia.ywyapp.teacher.ui.adapter.HotVideoAdapter.HotVideoClickListener;
import com.allelia.ywyapp.teacher.ui.adapter.NewVideoAdapter;
import com.allelia.ywyapp.teacher.ui.adapter.NewVideoAdapter.NewVideoClickListener;
import com.allelia.ywyapp.teacher.ui.fragment.BaseFragment;
import com.allelia.ywyapp.teacher.widget.MyGridView;
import com.allelia.ywyapp.teacher.widget.zoompager.ZoomHeaderView;
import com.allelia.ywyapp.teacher.widget.zoompager.ZoomHeaderViewPager;

import java.util.ArrayList;
import java.util.List;

public class RaiseFragment extends BaseFragment implements HotVideoClickListener,NewVideoClickListener{

    @BindView(R.id.viewpagers)
    ZoomHeaderViewPager viewPager;
    @BindView(R.id.zoomHeader)
    ZoomHeaderView zoomHeaderView;
    @BindView(R.id.raise_new_list)
    MyGridView newList;
    @BindView(R.id.raise_hot_list)
    MyGridView hotList;
    @BindView(R.id.raise_new_view)
    View newView;
    @BindView(R.id.raise_hot_view)
    View hotView;
    /**
     * These lists are handed to the adapters and then only cleared and refilled, so each adapter
     * keeps seeing the same instance.
     */
    private BannerPagerAdapter bannerAdapter;
    private  List<HotVideo> hotVideos;
    private List<View> bannerViews;
    private List<NewVideo> newVideos;
    private NewVideoAdapter newAdapter;
    private HotVideoAdapter hotAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent, so the layout's root layout params are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_raise,null);
        // Binding must come before initAdapters, which uses the bound views right away.
        ButterKnife.bind(this,view);
        initAdapters();
        return view;
    }
    /**
     * Builds six banner pages, each with an empty image url and the same fixed caption. It
     * attaches them to the pager and keeps up to 4 pages off screen on each side. Then it shows
     * the loading dialog and sends both the new and the hot video requests.
     */
    private void loadBanners() {
        bannerViews = new ArrayList<>();
        for(int i = 0;i<6;i++){
            View contentView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.layout_viewpager_image, null);
            SimpleDraweeView imageView = (SimpleDraweeView) contentView.findViewById(R.id.image_drawee);
            TextView imageTxt = (TextView) contentView.findViewById(R.id.image_text);
            ImageLoader.getInstance().displayImage("",imageView);
            imageTxt.setText("文言文的实词与虚词讲解");
            bannerViews.add(contentView);
        }
        bannerAdapter = new BannerPagerAdapter(bannerViews);
        viewPager.setAdapter(bannerAdapter);
        viewPager.setOffscreenPageLimit(4);
        bannerAdapter.notifyDataSetChanged();
        showLoadingDialog();
        ReportApi.loadNewVideos(getActivity(), UserUtils.getUserId(getActivity()));
        ReportApi.loadHotVideos(getActivity(),UserUtils.getUserId(getActivity()));


    }

    /**
     * The sections stay hidden until a reply with at least one video arrives. The lists and
     * adapters are created here, after loadBanners has already sent the requests.
     */
    private void initAdapters() {
        newView.setVisibility(View.GONE);
        newList.setVisibility(View.GONE);
        hotView.setVisibility(View.GONE);
        hotList.setVisibility(View.GONE);
        loadBanners();
        newVideos = new ArrayList<>();
        hotVideos = new ArrayList<>();
        newAdapter = new NewVideoAdapter(getActivity(),newVideos,this);
        hotAdapter = new HotVideoAdapter(getActivity(),hotVideos,this);
        newList.setAdapter(newAdapter);
        hotList.setAdapter(hotAdapter);
    }

    @Override
    public void onFragmentRecieveEvent(CommonEvent event) {
        super.onFragmentRecieveEvent(event);
        // The dialog closes on the first event received. Two requests are in flight, so it may
        // close before the second reply arrives.
        dismissLoadingDialog();
        if(event.getEventType().equals("GET_NEW_VEDIO")){
            if (event.getCode() == 1) {
                // The payload is cast without checking; the event type is trusted to match the
                // data type.
                List<NewVideo> newVideos = (List<NewVideo>) event.getData();
                // An empty or null list returns early, leaving the section as it was: still hidden
                // on first load, or showing the earlier items after a refresh.
                if (newVideos == null || newVideos.size() == 0)
                    return;
                newView.setVisibility(View.VISIBLE);
                newList.setVisibility(View.VISIBLE);
                // The list is cleared and refilled in place, so the adapter's reference stays
                // valid.
                this.newVideos.clear();
                this.newVideos.addAll(newVideos);
                // Two placeholder entries follow the loaded videos
                for(int i = 0 ; i <2 ; i++){
                    NewVideo video = new NewVideo();
                    video.setVideoname("文言文的实词");
                    video.setDescrip("文言文的实词与虚词讲解文言文的实词与虚词讲解文言文的实词与虚词讲解");
                    this.newVideos.add(video);
                }
                newAdapter.notifyDataSetChanged();
            } else {
                showToast(event.getMessage());
            }
        }else if(event.getEventType().equals("GET_HOT_VEDIO")){
            if (event.getCode() == 1) {
                List<HotVideo> hotVideos = (List<HotVideo>) event.getData();
                // Same rules as the new-video branch: empty replies change nothing, and 3 loaded
                // videos become 5 items.
                if (hotVideos == null || hotVideos.size() == 0)
                    return;
                hotView.setVisibility(View.VISIBLE);
                hotList.setVisibility(View.VISIBLE);
                this.hotVideos.clear();
                this.hotVideos.addAll(hotVideos);
                // Two placeholder entries follow the loaded videos
                for(int i = 0 ; i <2 ; i++){
                    HotVideo video = new HotVideo();
                    video.setVideoname("文言文的实词");
                    video.setDescrip("文言文的实词与虚词讲解文言文的实词与虚词讲解文言文的实词与虚词讲解");
                    this.hotVideos.add(video);
                }
                hotAdapter.notifyDataSetChanged();
            } else {
                showToast(event.getMessage());
            }
        }
    }

    @OnClick({R.id.raise_new_other, R.id.raise_hot_other})
    public void onClick(View view) {
        // Each button reloads only its own section; the reply is handled in onFragmentRecieveEvent
        // like the first load.
        switch (view.getId()) {
            case R.id.raise_new_other:
                showLoadingDialog();
                ReportApi.loadNewVideos(getActivity(),UserUtils.getUserId(getActivity()));
                break;
            case R.id.raise_hot_other:
                showLoadingDialog();
                ReportApi.loadHotVideos(getActivity(),UserUtils.getUserId(getActivity()));
                break;
        }
    }

    @Override
    public void onNewVideoClick(NewVideo newVideo) {
        Intent mIntent = new Intent();
        mIntent.setClass(getActivity(), RaiseDetailActivity.class);
        // The id is turned into a String by concatenation, so RaiseDetailActivity must read this
        // extra as a String.
        mIntent.putExtra("video_ids", "" + newVideo.getVideoid());
        startActivity(mIntent);
    }

    @Override
    public void onHotVideoClick(HotVideo hotVideo) {
        Intent mIntent = new Intent();
        mIntent.setClass(getActivity(), RaiseDetailActivity.class);
        // Hot videos open the same detail screen and use the same extra key and String form as new
        // videos.
        mIntent.putExtra("video_ids", "" + hotVideo.getVideoid());
        startActivity(mIntent);
    }
}
