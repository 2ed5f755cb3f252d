/*
 * Fetches and lists ClassLevelBean results for a search keyword inside SearchActivity's container.
 * onCreateView inflates the layout and binds recyclerView, then loadArguments reads the keyword,
 * grade id and bijaoType and sends UserInfoRequest.requestClassSearch. The reply is handled as a
 * GET_CLASS_TEST_SERACH_VISIBLE event, which either fills the list through showResults or shows a
 * toast. saveRecord keeps a newest-first list of Bijiao items under the bijao_recoder preference
 * key.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.Bijiao;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment {
    @BindView(R.id.fragment_list)
    RecyclerView recyclerView;
    private String keyWord;
    private String gradeId;
    String bijaoType = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, null);
        // Binding comes before loadArguments because the reply to the request it sends fills
        // recyclerView.
        ButterKnife.bind(this, view);
        loadArguments();
        return view;
    }

    private void loadArguments() {
        Bundle bundle = getArguments();
        // A missing or null argument reads as the "" default.
        keyWord = bundle.getString("keys_word", "");
        gradeId = bundle.getString("gradeid", "");
        bijaoType = bundle.getString("bijao_types", "");
        // No value from this call is used; the list fills only when the matching event reaches
        // onFragmentRecieveEvent.
        UserInfoRequest.requestClassSearch(getContext(), UserUtils.getUserId(getContext()), gradeId, keyWord);
    }

    /**
     * 布置显示结果
     */
    private void showResults(List<ClassLevelBean> datas) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        SearchResultAdapter adapter = new SearchResultAdapter(this, R.layout.layout_search_more_item, datas, datas);
        recyclerView.setAdapter(adapter);
        // The scroll listener gets the same list and adapter instance the adapter was built with.
        recyclerView.addOnScrollListener(new SearchResultScrollListener(this,datas, adapter));
    }

    @Override
    public void onFragmentRecieveEvent(CommonEvent event) {
        super.onFragmentRecieveEvent(event);
        // Called for every event, including those of other types.
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_CLASS_TEST_SERACH_VISIBLE")) {
            if (event.getCode() == 1) {
                List<ClassLevelBean> tempList = (List<ClassLevelBean>) event.getData();
                // A null or empty list leaves the current list untouched and only shows a toast.
                if (tempList != null && tempList.size() != 0) {
                    showResults(tempList);
                } else {
                    showToast("暂无数据！");
                }


            } else {
                showToast(event.getMessage());
            }
        }
    }

    /**
     * Follows the same newest-first scheme as SearchActivity.saveHistory, but entries match by
     * getProjectname, so saving an item whose project name is already stored moves it to the
     * front.
     */
    void saveRecord(Bijiao bijiao) {
        if (PreferenceUtils.contains(getActivity(), "bijao_recoder")) {
            List<Bijiao> list = new ArrayList<>();
            list.add(0, bijiao);
            List<Bijiao> temp = (List<Bijiao>) PreferenceUtils.get(getActivity(), "bijao_recoder");
            for (int i = 0; i < temp.size(); i++) {
                if (bijiao.getProjectname().equals(temp.get(i).getProjectname())) {
                    temp.remove(i);
                }
            }
            for (int i = 0; i < temp.size(); i++) {
                list.add(i + 1, temp.get(i));
            }
            PreferenceUtils.remove(getActivity(), "bijao_recoder");
            PreferenceUtils.put(getActivity(), "bijao_recoder", list);
        } else {
            List<Bijiao> list = new ArrayList<>();
            list.add(bijiao);
            PreferenceUtils.put(getActivity(), "bijao_recoder", list);
        }
    }
}
