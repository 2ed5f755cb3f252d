/*
 * Reuses the user-center layout as a simple list. It inflates the layout without a parent, binds
 * the fields, and hides the title bar and the bottom view. It then shows four fixed strings in a
 * vertical list through SubjectListAdapter with one row layout per item.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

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
import com.allelia.ywyapp.teacher.ui.fragment.BaseFragment;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class WrongSearchFragment extends BaseFragment {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.user_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_view)
    View delView;
    private List<String> items;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the parent is null, the root view's layout parameters are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.activity_usercenter, null);
        // Binding must come before initViews, since initViews dereferences the bound fields.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews(){
        titleBar.setVisibility(View.GONE);
        delView.setVisibility(View.GONE);
        // The items are fixed here and do not come from any request.
        items = new ArrayList<>();
        items.add("问题1");
        items.add("问题222");
        items.add("问题33333");
        items.add("问题444444");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        SubjectListAdapter adapter = new SubjectListAdapter(this, R.layout.layout_subject_list_item, items);
        recyclerView.setAdapter(adapter);
    }

}
