/*
 * Search screen where the user types a video name, runs a search, pages through results by pulling
 * up, and opens a tapped video's detail screen. The cancel view, and the keyboard's search action
 * that clicks it, requests the first page tagged "GET_VEDIO_LIST". Pulling up requests the next
 * page tagged "GET_VEDIO_LIST1". Replies come back as events in onActivityReciveEvent, which
 * replaces or appends to the shared videoList, advances pageIndex and refreshes the header/footer
 * adapter that wraps the list. initData relies on the bound view fields already being set.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.VideoList;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.ReportApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.adapter.HeaderFooterAdapter;
import com.allelia.ywyapp.teacher.ui.adapter.VideoListAdapter;
import com.allelia.ywyapp.teacher.widget.ReFreshFooterLayout;
import com.allelia.ywyapp.teacher.widget.ReFreshHeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class RaiseSearchActivity extends BaseActivity implements VideoListAdapter.OnVideoClickListener {

    @BindView(R.id.search_back) View back;
    @BindView(R.id.search_clear) View delImage;
    @BindView(R.id.search_cancel) View search;
    @BindView(R.id.search_text) EditText searchtext;
    @BindView(R.id.wrong_search_list) PullToRefreshRecyclerView pullToRefreshRecyclerView;//可上下拉刷新的ヾ(◎∀◎;)ノ
    /**
     * Wraps videoAdapter, so data-change notifications go through this wrapper and not through the
     * inner adapter.
     */
    private HeaderFooterAdapter<VideoListAdapter> headerAdapter;
    /**
     * The same list instance is handed to videoAdapter, so clear and addAll here change what the
     * adapter shows.
     */
    private List<VideoList> videoList;
    private VideoListAdapter videoAdapter;

    private RecyclerView recyclerView;
    /**
     * Next page to request: reset to 1 for each new search and advanced only after a non-empty
     * reply. Example: a search asks for page 1, a non-empty reply makes it 2, and a pull-up then
     * asks for page 2.
     */
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raise_search_result);
    }

    @Override
    public void initData() {

        // The result list stays hidden until the first search returns a non-empty page.
        pullToRefreshRecyclerView.setVisibility(View.GONE);
        delImage.setVisibility(View.GONE);
        initAdapter();
        searchtext.setOnEditorActionListener(new EditText.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“回车键”
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search key goes through the cancel view's click handler, so a
                    // tap and the key run the same search path.
                    search.callOnClick();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
        searchtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field holds text.
                if (!StringUtils.isEmpty(s.toString())) {
                    delImage.setVisibility(View.VISIBLE);
                } else {
                    delImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void initAdapter() {
        videoList = new ArrayList<>();
        pullToRefreshRecyclerView.setHeaderLayout(new ReFreshHeaderLayout(this));
        pullToRefreshRecyclerView.setFooterLayout(new ReFreshFooterLayout(this));
        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//设置线性布局
        // Scrolling is blocked while a pull-up page is loading.
        pullToRefreshRecyclerView.setScrollingWhileRefreshingEnabled(false);
        videoAdapter = new VideoListAdapter(this, videoList, this);
        headerAdapter = new HeaderFooterAdapter<VideoListAdapter>(videoAdapter);//给adapter设置头布局和尾部局
        headerAdapter.attachRecyclerView(recyclerView);//将Adapter与recyclerview联系起来
        // The RecyclerView gets the wrapper adapter, not the VideoListAdapter itself.
        recyclerView.setAdapter(headerAdapter);
        initRefresh();
    }

    private void initRefresh() {
        pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            // Pull-down is left with no action; only pull-up loads data.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                //用于上拉刷新
                String videoName = searchtext.getText().toString().trim();
                // Uses the field's current trimmed text and the current pageIndex. The
                // "GET_VEDIO_LIST1" tag makes the reply append to the list.
                ReportApi.getVideoList(RaiseSearchActivity.this,UserUtils.getUserId(RaiseSearchActivity.this), "","", pageIndex + "",videoName, "GET_VEDIO_LIST1");


            }
        });
    }

    @OnClick({R.id.search_back, R.id.search_cancel, R.id.search_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_cancel:
                String videoName = searchtext.getText().toString().trim();
                // An empty or blank name sends no request and shows no loading dialog.
                if (!StringUtils.isEmpty(videoName)) {
                    showLoadingDialog();
                    // a new search starts again from the first page
                    pageIndex = 1;
                    // The "GET_VEDIO_LIST" tag makes the reply replace the list's contents.
                    ReportApi.getVideoList(this,UserUtils.getUserId(this), "","", pageIndex + "",videoName, "GET_VEDIO_LIST");
                }
                break;
            case R.id.search_clear:
                // Emptying the field fires the text watcher, which hides this clear button again.
                searchtext.setText("");
                break;
        }
    }

    @Override
    public  void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // The loading dialog is dismissed for every event that reaches this screen, whatever its
        // type.
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_VEDIO_LIST")) {
            if (event.getCode() == 1) {
                List<VideoList> list = (List<VideoList>) event.getData();
                // An empty first page leaves the list, its visibility and pageIndex unchanged and
                // shows no message.
                if (list!=null && list.size() != 0) {
                    pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                    pageIndex = pageIndex + 1;
                    // Clearing before adding drops the previous search's results.
                    videoList.clear();
                    videoList.addAll(list);
                    headerAdapter.notifyDataSetChanged();
                    pullToRefreshRecyclerView.onRefreshComplete();//下拉刷新完毕
                }
            } else {
                showToast(event.getMessage());

            }
        } else if (event.getEventType().equals("GET_VEDIO_LIST1")) {
            if (event.getCode() == 1) {
                List<VideoList> list= (List<VideoList>) event.getData();
                if (list!=null && list.size() != 0) {
                    // A non-empty page is appended, and pageIndex moves on so the next pull-up
                    // asks for the following page.
                    pageIndex = pageIndex + 1;

                    videoList.addAll(list);
                    headerAdapter.notifyDataSetChanged();
                } else {
                    // An empty page keeps pageIndex, so another pull-up asks for the same page
                    // again.
                    showToast("没有更多数据啦");
                }
                // The refresh is ended on every reply, success, empty or error, so the loading
                // footer does not stay open.
                pullToRefreshRecyclerView.onRefreshComplete();//上拉完毕
            } else {
                showToast(event.getMessage());
                pullToRefreshRecyclerView.onRefreshComplete();
            }
        }
    }



    @Override
    public void onVideoClick(String videoId) {
        // Opens the detail screen with the tapped video's id under the "video_ids" extra.
        Intent intent = new Intent();
        intent.setClass(this, RaiseDetailActivity.class);
        intent.putExtra("video_ids", videoId);
        startActivity(intent);
    }
}
