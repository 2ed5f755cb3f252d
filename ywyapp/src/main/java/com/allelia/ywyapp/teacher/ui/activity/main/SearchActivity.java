/*
 * Runs a search screen: the user types a keyword, sees past keywords, and gets results in a
 * fragment placed in container. Past keywords are a list kept through PreferenceUtils under
 * search_keywordss, newest first. saveHistory, removeHistory and refreshHistory read and rewrite
 * that list, and showHistory turns it into the history list. A search trims the input, records it,
 * and replaces container with a new SearchFragment that carries the keyword, gradeId and
 * bijao_type as arguments.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.KeyboardUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜索模块<br/>
 * <br/>
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_back)
    View back;
    @BindView(R.id.search_cancel)
    View search;
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.search_clear)
    View clear;
    @BindView(R.id.history_search_clear)
    View clearHistory;
    @BindView(R.id.history)
    View historyView;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.history_search_list)
    RecyclerView recyclerView;
    /**
     * gradeId and bijao_type come from intent extras in initData and are only passed on to
     * SearchFragment; the "" default on bijao_type is overwritten there, and becomes null if the
     * extra is absent.
     */
    private String gradeId;
    private String bijao_type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initData() {
        // The clear-input button stays hidden until a search has run.
        clear.setVisibility(View.GONE);
        gradeId=getIntent().getStringExtra("gradeid");
        bijao_type=getIntent().getStringExtra("bijao_type");
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchText.addTextChangedListener(new SearchTextWatcher(this));
        // 显示搜索历史
        refreshHistory();
    }

    /**
     * 显示历史列表
     */
    private void showHistory(List<String> datas) {
        // A null or empty list hides the whole history panel and leaves any earlier adapter in
        // place.
        if (datas == null || datas.size() == 0) {
            historyView.setVisibility(View.GONE);
            return;
        }
        historyView.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are made on every call, so each refresh rebuilds the
        // list from the given data.
        LinearLayoutManager manager = new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        HistoryAdapter adapter = new HistoryAdapter(this, R.layout.layout_search_history, datas, datas);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.search_back, R.id.search_cancel, R.id.search_clear,R.id.history_search_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_cancel:
                // 搜索
                String key = searchText.getText().toString().trim();
                // Example: the input "  abc " gives the key "abc". Whitespace-only input trims to
                // empty, so it never reaches the history or the fragment and only shows the toast.
                if (!StringUtils.isEmpty(key)) {
                    saveHistory(key);
                    // Writes the trimmed key back so the field shows exactly what was searched.
                    searchText.setText(key);
                    searchText.setSelection(key.length());
                    showResults(key);
                    historyView.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    clear.setVisibility(View.VISIBLE);
                } else {
                    showToast("请输入考试名称");
                }
                // Runs on both branches, so the keyboard closes even when the input was empty.
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.search_clear:
                // 清空输入
                searchText.setText("");
                // After the input is emptied, the screen returns to the history view;
                // refreshHistory may hide it again if nothing is stored.
                clear.setVisibility(View.GONE);
                historyView.setVisibility(View.VISIBLE);
                container.setVisibility(View.GONE);
                refreshHistory();
                break;
            case R.id.history_search_clear:
                // 清空本地历史记录
                historyView.setVisibility(View.GONE);
                // Deletes the stored list; the next refreshHistory finds no key and keeps the
                // panel hidden.
                PreferenceUtils.remove(this, "search_keywordss");
                break;
            default:
                break;
        }
    }

    /**
     * 展示考试记录
     */
    final void showResults(String key) {
        // A new fragment replaces whatever container held, so only the latest search's results
        // remain.
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones SearchFragment.loadArguments reads: bijao_types here,
        // unlike the bijao_type intent extra.
        bundle.putString("keys_word",key);
        bundle.putString("gradeid",gradeId);
        bundle.putString("bijao_types",bijao_type);
        fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container,fragment)
                .commit();
    }

    /**
     * 保存历史记录
     */
    final void saveHistory(String record) {
        // Example: with [a, b, c] stored and record b, list starts as [b]; removing b from temp
        // leaves [a, c], which is appended to give [b, a, c]. The new record is always first.
        if (PreferenceUtils.contains(this, "search_keywordss")) {
            List<String> list = new ArrayList<>();
            list.add(0, record);
            List<String> temp = (List<String>) PreferenceUtils.get(this, "search_keywordss");
            for (int i=0; i < temp.size(); i++) {
                if (record.equals(temp.get(i))) {
                    temp.remove(i);
                }
            }
            for (int i = 0; i < temp.size(); i++) {
                // At step i, list holds i + 1 items, so add(i + 1, ...) appends, keeping the
                // stored order after the new record.
                list.add(i + 1, temp.get(i));
            }
            PreferenceUtils.remove(this, "search_keywordss");
            PreferenceUtils.put(this, "search_keywordss", list);
        } else {
            // With no stored list, the history starts with only this record.
            List<String> list = new ArrayList<>();
            list.add(record);
            PreferenceUtils.put(this, "search_keywordss", list);
        }
    }

    /**
     * index is a position in the stored list; an index outside its range makes List.remove throw
     * IndexOutOfBoundsException. Nothing happens when no list is stored.
     */
    void removeHistory(int index) {
        if (PreferenceUtils.contains(this, "search_keywordss")) {
            List<String> temp = (List<String>) PreferenceUtils.get(this, "search_keywordss");
            temp.remove(index);
            PreferenceUtils.remove(this, "search_keywordss");
            PreferenceUtils.put(this, "search_keywordss", temp);
        }
    }
    /**
     * 刷新历史
     */
    final void refreshHistory(){
        // The stored list goes to showHistory, which also hides the panel when the list is empty.
        if (PreferenceUtils.contains(this, "search_keywordss")) {
            List<String> list = (List<String>) PreferenceUtils.get(this, "search_keywordss");
            // 显示历史记录
            showHistory(list);
        } else {
            historyView.setVisibility(View.GONE);
        }
    }
}
