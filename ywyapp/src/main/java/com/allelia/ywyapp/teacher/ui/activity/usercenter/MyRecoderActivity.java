/*
 * Lists the user's transaction records. initData sets up the title bar, attaches an adapter to an
 * empty list, shows a loading dialog and requests the records for the current user id. The
 * response arrives as a GET_WATER_RECODER event. Because the adapter was built over the recoders
 * list, the handler refills that same list in place and calls notifyDataSetChanged instead of
 * creating a new adapter.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.WaterRecoder;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水记录
 */
public class MyRecoderActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.user_recycler)
    RecyclerView recyclerview;
    private BaseQuickAdapter<WaterRecoder, BaseViewHolder> adapter;
    List<WaterRecoder> recoders ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recoder);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText("流水记录");
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new MyRecoderBackListener(this));
        // initRecycler must run before the request, because the event handler clears recoders and
        // notifies adapter, and both are null until it has run.
        initRecycler();
        showLoadingDialog();
        UserInfoRequest.getWaterRecoder(this, UserUtils.getUserId(this));
    }

    private void initRecycler(){
        recoders = new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new MyRecoderAdapter(this,R.layout.layout_my_recoder_item,recoders);
        recyclerview.setAdapter(adapter);

    }


    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_WATER_RECODER")) {
            if (event.getCode() == 1) {
                List<WaterRecoder> info = (List<WaterRecoder>) event.getData();
                // A null or empty list on success still clears any earlier rows, so no earlier
                // records stay on screen, and a toast is shown instead.
                if (info == null || info.size() == 0){
                    showToast("暂无数据！");
                    recoders.clear();
                    adapter.notifyDataSetChanged();
                }else{
                    recoders.clear();
                    recoders.addAll(info);
                    adapter.notifyDataSetChanged();
                }
            }else{
                // Any code other than 1 leaves the current rows as they are and shows the server's
                // message.
                showToast(event.getMessage());
            }

        }

    }
}
