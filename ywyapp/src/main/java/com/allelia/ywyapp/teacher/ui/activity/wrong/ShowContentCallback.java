package com.allelia.ywyapp.teacher.ui.activity.wrong;

import com.allelia.ywyapp.teacher.model.SubjectList;
import com.allelia.ywyapp.teacher.net.http.DefaultSubscriber;

import java.util.List;

/**
 * A page of found wrong questions: the first page replaces the list, later ones are added; an
 * empty page ends the loading.
 */
class ShowContentCallback extends DefaultSubscriber<List<SubjectList>> {
    private final WrongSearchShowContentFragment owner;

    ShowContentCallback(WrongSearchShowContentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void _onNext(List<SubjectList> items) {
        owner.hideLoading();
        owner.ptrLayout.refreshComplete();
        if (owner.page == 1) {
            owner.adapter.setNewData(items);
        } else if (items.isEmpty()) {
            owner.adapter.loadMoreEnd();
        } else {
            owner.adapter.addData(items);
            owner.adapter.loadMoreComplete();
        }
    }

    @Override
    public void _onError(String errorMsg) {
        owner.hideLoading();
        owner.ptrLayout.refreshComplete();
        if (owner.page > 1) {
            // The failed page is asked for again when the footer is tapped.
            owner.page--;
        }
        owner.adapter.loadMoreFail();
        owner.showToast(errorMsg);
    }
}
