/*
 * Shows a two-column grid of four fixed text items, reusing the user-center layout with its title
 * bar and bottom view hidden. onCreateView inflates that layout, binds it and runs setupViews.
 * setupViews builds the items, the grid layout manager, a VideoItemAdapter and a
 * MoreScrollListener.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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

public class RaiseMoreFragment extends BaseFragment{
    @BindView(R.id.user_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_view)
    View delView;
    @BindView(R.id.title)
    TitleBar titleBar;
    private List<String>items;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The user-center layout is reused here, which is why setupViews hides its title bar and
        // bottom view.
        View view = inflater.inflate(R.layout.activity_usercenter , null);
        ButterKnife.bind(this,view);
        setupViews();

        return view;
    }
    private void setupViews() {
        titleBar.setVisibility(View.GONE);
        delView.setVisibility(View.GONE);
        // The items are fixed strings built on each view creation; nothing here loads them from
        // the network.
        items = new ArrayList<>();
        items.add("问题1");
        items.add("问题222");
        items.add("问题33333");
        items.add("问题444444");
        // With two spans, the four items form two rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        VideoItemAdapter adapter = new VideoItemAdapter(this,
                R.layout.fragment_raise_vedio_item,items);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new MoreScrollListener(this));
    }

}
