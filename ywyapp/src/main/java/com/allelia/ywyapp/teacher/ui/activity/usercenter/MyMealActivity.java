/*
 * Shows the user's meal packages. initData hides both the list and the empty view, sets up the
 * title bar, shows a loading dialog and asks UserInfoRequest for the packages of the current user
 * id. The answer comes back as a CommonEvent to onActivityReciveEvent, which chooses which of the
 * two hidden views to reveal. The list rows come from a fixed local list built in initRecycler,
 * not from the event's data.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/*
*我的套餐界面
* */
public class MyMealActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.no_data)
    View no_data;
    @BindView(R.id.meal_lists)
    RecyclerView recyclerView;
    private List<String> mealItems;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_meal);

    }

    @Override
    public void initData() {
        // Both views start hidden so that neither shows while the request is pending; only the
        // event handler makes one of them visible.
        no_data.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        titleBar.setLeftBtnIcon(R.mipmap.c2_fanhui);
        titleBar.setTitleText(getString(R.string.my_meal));
        titleBar.setTitleTextColor(getResources().getColor(R.color.result1_color));
        titleBar.setLeftOnClickListener(new MyMealBackListener(this));
        showLoadingDialog();
        UserInfoRequest.getMyPackage(this, UserUtils.getUserId(this));
    }

    /**
     * Builds a one-item list and a vertical, non-reversed LinearLayoutManager. It is called only
     * on a successful response, after the RecyclerView has been made visible.
     */
    private void initRecycler(){
        mealItems = new ArrayList<>();
        mealItems.add("天天开心");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        MyMealAdapter myMealAdapter = new MyMealAdapter(this,R.layout.layout_my_meal_item,mealItems);
        recyclerView.setAdapter(myMealAdapter);
    }


    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        // The loading dialog is dismissed for every event, but only GET_MY_PACKAGE is handled.
        // Code 1 reveals the list, and any other code the empty view.
        if (event.getEventType().equals("GET_MY_PACKAGE")) {
            if (event.getCode() != 1) {
                no_data.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                initRecycler();
            }
        }

    }
}
