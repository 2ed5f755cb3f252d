/*
 * Binds each comment to a single text row, and a long press opens a delete dialog only for
 * comments written by the signed-in teacher.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.CommentBean;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.widget.CommentDeleteDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The comments of a post: author, time and text; a long press on one's own comment offers to
 * delete it.
 */
class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    private final InteractionDetailActivity activity;

    CommentAdapter(InteractionDetailActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean comment) {
        // Two spaces separate nickname and time, and a line break puts the content below them.
        helper.setText(R.id.item_text, comment.nickname + "  " + comment.time + "\n" + comment.content);
        helper.itemView.setOnLongClickListener(v -> {
            // Returning false leaves the long press unconsumed, so a comment with no author or
            // another author's comment gets no dialog.
            if (comment.author_id == null || !comment.author_id.equals(UserUtils.getTeacherId(activity))) {
                return false;
            }
            // The dialog is kept in the activity's dialog field.
            activity.dialog = new CommentDeleteDialog(activity, comment.commentid, activity);
            activity.dialog.show();
            return true;
        });
    }
}
