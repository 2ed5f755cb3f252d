/*
 * Shows a vertical list of records under a title bar with back and edit actions, above a bottom
 * bar holding a checkbox and a delete view. initData hides the bottom bar, configures the title
 * bar, and fills the RecyclerView through RecoderAdapter with five fixed strings. It then requests
 * getMyView under a loading dialog. The GET_MY_VIEW reply is checked only for failure, which shows
 * a toast; the list is left unchanged either way.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.HttpApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class LookRecoderActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.user_recycler)
    RecyclerView recyclerview;
    @BindView(R.id.bottom_view)
    View delView;
    @BindView(R.id.user_del)
    View del;
    @BindView(R.id.user_check)
    CheckBox checkBox;

    private List<String> records;
    boolean editing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usercenter);
    }

    @Override
    public void initData() {
        // The bottom bar starts hidden.
        delView.setVisibility(View.GONE);
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.look_recoder));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new RecoderBackListener(this));
        titleBar.setRightText(getString(R.string.edit));
        titleBar.setRightTextColor(getResources().getColor(R.color.white));
        titleBar.setRightOnClickListener(new RecoderEditListener(this));
        // The list is built before the request is sent, so its rows are already showing under the
        // loading dialog.
        initRecycler();

        showLoadingDialog();
        HttpApi.getMyView(this, UserUtils.getUserId(this));
    }

    /**
     * Each call replaces records with a new list and builds a new adapter over it. Repeated titles
     * stay as separate rows: here four of the five rows share one title.
     */
    final void initRecycler() {
        records = new ArrayList<>();
        records.add("天天看动画");
        records.add("择天记");
        records.add("天天看动画");
        records.add("天天看动画");
        records.add("天天看动画");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // VERTICAL is also LinearLayoutManager's default orientation.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        RecoderAdapter adapter = new RecoderAdapter(
                this, R.layout.layout_look_recoder_item, records);
        recyclerview.setAdapter(adapter);
    }

    @OnClick({R.id.user_del, R.id.user_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_del:
                break;
            case R.id.user_check:
                break;
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // The dialog is dismissed for any event, whatever its type.
        dismissLoadingDialog();

        if (event.getEventType().equals("GET_MY_VIEW")) {
            // Only a non-1 code is acted on, by showing the server message. A success changes
            // nothing on screen.
            if (event.getCode() != 1) {
                showToast(event.getMessage());
            }
        }
    }
}
