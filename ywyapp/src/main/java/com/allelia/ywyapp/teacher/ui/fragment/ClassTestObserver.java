/*
 * Receives the grade's exam list from a DefaultSubscriber request and hands it to the fragment's
 * adapter, or shows the error message as a toast; in both cases the loading indicator is hidden
 * first.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.net.http.DefaultSubscriber;

import java.util.List;

/**
 * The grade's exams, into the page's list.
 */
class ClassTestObserver extends DefaultSubscriber<List<ClassLevelBean>> {
    private final SearchMoreShowContentFragment fragment;

    ClassTestObserver(SearchMoreShowContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void _onNext(List<ClassLevelBean> exams) {
        fragment.hideLoading();
        // setNewData swaps in the whole list, so each response replaces the rows shown before it.
        fragment.adapter.setNewData(exams);
    }

    @Override
    public void _onError(String errorMsg) {
        fragment.hideLoading();
        fragment.showToast(errorMsg);
    }
}
