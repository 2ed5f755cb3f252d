/*
 * Binds each stored keyword to a row whose taps go back into SearchActivity. A tap on the row
 * reruns the search. A tap on the delete icon removes the keyword and redraws the history.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import com.allelia.ywyapp.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The searched keywords, newest first; a tap searches the keyword again, its delete button forgets it.
 */
class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final SearchActivity activity;

    HistoryAdapter(SearchActivity activity, int layoutResId, List<String> data, List<String> shown) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String keyword) {
        helper.setText(R.id.item_text, keyword);
        // Puts the keyword into the search box, then drives the same search_cancel click path that
        // the search button uses.
        helper.itemView.setOnClickListener(v -> {
            activity.searchText.setText(keyword);
            activity.onClick(activity.findViewById(R.id.search_cancel));
        });
        helper.getView(R.id.history_delete).setOnClickListener(v -> {
            // The index is looked up by value at tap time, so with repeated keywords the first
            // equal entry's position is passed; refreshHistory then redraws the list.
            activity.removeHistory(getData().indexOf(keyword));
            activity.refreshHistory();
        });
    }
}
