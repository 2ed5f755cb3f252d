package com.allelia.ywyapp.teacher.ui.fragment;

import com.allelia.ywyapp.teacher.net.http.DefaultSubscriber;

import rx.functions.Action1;

/**
 * Hands one of a page's chart requests its answer, to draw while the page is there; an error
 * shows as a toast.
 */
class ChartCallback<T> extends DefaultSubscriber<T> {
    private final NewBaseFragment fragment;
    private final Action1<T> show;

    ChartCallback(NewBaseFragment fragment, Action1<T> show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override
    public void _onNext(T result) {
        fragment.hideLoading();
        if (fragment.isAdded()) {
            show.call(result);
        }
    }

    @Override
    public void _onError(String errorMsg) {
        fragment.hideLoading();
        fragment.showToast(errorMsg);
    }
}
