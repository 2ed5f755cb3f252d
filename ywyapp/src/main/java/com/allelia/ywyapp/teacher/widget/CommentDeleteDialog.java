/*
 * Confirmation dialog tied to one comment id: 确定 passes that id to the listener, which performs
 * the deletion, and 取消 just dismisses.
 */
package com.allelia.ywyapp.teacher.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks before one's own comment is deleted.
 */
public class CommentDeleteDialog extends AlertDialog {

    public interface CommentDeleteListener {
        void onCommentDeleteConfirmed(String commentId);
    }

    public CommentDeleteDialog(Context context, final String commentId, final CommentDeleteListener listener) {
        super(context);
        setMessage("确定要删除该评论吗？");
        // The id is captured when the dialog is built, so each dialog serves exactly one comment.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onCommentDeleteConfirmed(commentId));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
