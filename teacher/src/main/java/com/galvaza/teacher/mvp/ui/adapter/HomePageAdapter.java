/*
 * Shows a mixed list of PaperEntity items in a RecyclerView, choosing a layout and holder for each
 * item from its paper state. getItemViewType returns getPaperState() as the view type, and
 * getLayoutId and getHolder each switch on that number. The two switches must stay in step: -1 is
 * the head view, 1 pending, 2 to 5 scan, 6 and 7 check, 8 publish, 9 progress, 10 score list, and
 * any other value the empty layout.
 */
package com.galvaza.teacher.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.ui.holder.HomeCheckHolder;
import com.galvaza.teacher.mvp.ui.holder.HomeEmptyHolder;
import com.galvaza.teacher.mvp.ui.holder.HomeHeadHolder;
import com.galvaza.teacher.mvp.ui.holder.HomePendingHolder;
import com.galvaza.teacher.mvp.ui.holder.HomeProgressHolder;
import com.galvaza.teacher.mvp.ui.holder.HomePublishHolder;
import com.galvaza.teacher.mvp.ui.holder.HomeScanHolder;
import com.galvaza.teacher.mvp.ui.holder.HomeScoreHolder;

import java.util.List;

public class HomePageAdapter extends DefaultAdapter<PaperEntity> {

    public HomePageAdapter(List<PaperEntity> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The default label sits mid-switch, but it is taken only when no case matches, so its
        // position changes nothing.
        switch (viewType) {
            case -1:
                return R.layout.layout_home_head_view;
            default:
                return R.layout.item_home_empty;
            case 1:
                return R.layout.item_home_pending;
            case 2:
            case 3:
            case 4:
            case 5:
                return R.layout.item_home_scan;
            case 6:
            case 7:
                return R.layout.item_home_check;
            case 8:
                return R.layout.item_home_publish;
            case 9:
                return R.layout.item_home_progress;
            case 10:
                return R.layout.item_home_score_list;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A state with no case, such as 0 or 11, still renders, with item_home_empty and a
        // HomeEmptyHolder.
        return mInfos.get(position).getPaperState();
    }


    @Override
    public BaseHolder<PaperEntity> getHolder(View v, int viewType) {
        BaseHolder<PaperEntity> holder;
        switch (viewType) {
            case -1:
                // The head holder alone gets the whole mInfos list rather than a single row.
                holder = new HomeHeadHolder(v, mInfos);
                break;
            default:
                holder = new HomeEmptyHolder(v);
                break;
            case 1:
                holder = new HomePendingHolder(v);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                // States 2 through 5 share one holder, just as they share the item_home_scan
                // layout above.
                holder = new HomeScanHolder(v);
                break;
            case 6:
            case 7:
                holder = new HomeCheckHolder(v);
                break;
            case 8:
                holder = new HomePublishHolder(v);
                break;
            case 9:
                holder = new HomeProgressHolder(v);
                break;
            case 10:
                holder = new HomeScoreHolder(v);
                break;
        }
        return holder;
    }

}
