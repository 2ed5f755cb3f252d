/*
 * Shows a system news list with a title bar and a vertical RecyclerView. initData sets up the
 * title bar and then calls initRecycler, which fills the list from three fixed, identical local
 * titles. No request is made and no event is handled.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/*

* 系统消息列表界面
* */
public class SysNewsActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.user_recycler)
    RecyclerView recyclerview;
    private List<String> newsTitles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_news);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText("列表");
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new SysNewsBackListener(this));
        initRecycler();
    }

    /**
     * Each call creates a new list and a new adapter, so calling it again replaces the adapter
     * rather than adding rows.
     */
    private void initRecycler(){
        newsTitles = new ArrayList<>();
        newsTitles.add("文章标题");
        newsTitles.add("文章标题");
        newsTitles.add("文章标题");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerview.setLayoutManager(linearLayoutManager);
        SysNewsAdapter sAdapter = new SysNewsAdapter(this,R.layout.layout_sys_news_item,newsTitles);
        recyclerview.setAdapter(sAdapter);

    }

}
