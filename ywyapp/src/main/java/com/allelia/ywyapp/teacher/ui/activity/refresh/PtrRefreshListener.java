package com.allelia.ywyapp.teacher.ui.activity.refresh;

import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrHandler;

/**
 * A screen with a pull-to-refresh list that loads more at its end.
 */
public interface PtrRefreshListener extends PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {
}
