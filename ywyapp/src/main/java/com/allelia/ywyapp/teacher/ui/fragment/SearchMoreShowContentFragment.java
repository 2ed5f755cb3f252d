/*
 * Shows a vertical list of class-test items for one grade and records the items the user picks.
 * newInstance packs a grade id and a type into the arguments, and initData reads them back and
 * attaches the adapter. The base class's lazy load then calls loadData, which fetches visible
 * class tests for the current user and grade and passes the result to an observer built with this
 * fragment. recordBijiao keeps a most-recent-first pick history in preferences under the key
 * "bijao_recoder".
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.Bijiao;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.net.httpservice.HttpRequestRepository;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索更多展示
 */

public class SearchMoreShowContentFragment extends NewBaseFragment {


    //项目列表集合
    List<ClassLevelBean> classLevels;
    BaseQuickAdapter<ClassLevelBean, BaseViewHolder> adapter;


    @BindView(R.id.rv_content)
    RecyclerView rvContent;


    private String gradeId;
    String bijiaoType = "";

    public static SearchMoreShowContentFragment newInstance(String id, String type) {

        Bundle args = new Bundle();

        SearchMoreShowContentFragment fragment = new SearchMoreShowContentFragment();
        args.putString("gradeid", id);
        args.putString("type_bijiao", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_more_show_content;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // These keys must match the ones written by newInstance.
        gradeId = getArguments().getString("gradeid");
        bijiaoType = getArguments().getString("type_bijiao");

        adapter = new SearchMoreAdapter(this, R.layout.layout_search_more_item);
        rvContent.setAdapter(adapter);

    }

    @Override
    public void loadData() {
        // The request uses the account, the user id and the gradeId that initData stored, and
        // ClassTestObserver receives its result.
        showLoading();
        HttpRequestRepository.getInstance()
                .getClassTestVisible(UserUtils.getAccount(getActivity()), UserUtils.getUserId(getActivity()), gradeId, "")
                .subscribe(new ClassTestObserver(this));
    }


    /**
     * 记录选择的班测
     *
     * @param bijiao 班测项目
     */
    void recordBijiao(Bijiao bijiao) {
        // The new pick always goes first, and stored entries with the same project name are
        // removed as the loop reaches them. Example: stored [A, B, C] with a pick of B leaves [A,
        // C] after the removal, and [B, A, C] is written back. A pick with a new project name is
        // simply put in front of the stored list.
        if (PreferenceUtils.contains(getActivity(), "bijao_recoder")) {
            //已经保存过了的话，只需要更新保存就好了
            List<Bijiao> list = new ArrayList<>();
            list.add(0, bijiao);
            List<Bijiao> tempList = (List<Bijiao>) PreferenceUtils.get(getActivity(), "bijao_recoder");
            for (int i = 0; i < tempList.size(); i++) {
                if (bijiao.getProjectname().equals(tempList.get(i).getProjectname())) {
                    tempList.remove(i);
                }
            }

            for (int i = 0; i < tempList.size(); i++) {
                list.add(i + 1, tempList.get(i));
            }

            // The old value is removed before the rebuilt list is put under the same key.
            PreferenceUtils.remove(getActivity(), "bijao_recoder");
            PreferenceUtils.put(getActivity(), "bijao_recoder", list);
        } else {
            //创建保存
            List<Bijiao> list = new ArrayList<>();
            list.add(bijiao);
            PreferenceUtils.put(getActivity(), "bijao_recoder", list);
        }
    }
}
