/*
 * Queries the whole call log asynchronously, with all columns and no filter, and hands the
 * resulting cursor to the callback registered in query.
 */
package com.galvaza.teacher.app.manager.comm;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CallLog;

public class CallLogComm extends BaseComm<Cursor> {
    public CallLogComm(ContentResolver cr) {
        super(cr);
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        super.onQueryComplete(token, cookie, cursor);
        // The cursor is passed on while still open, and closing it is left to the callback.
        mOnExecutor.result(cursor);
    }

    @Override
    public void query(OnExecutor<Cursor> onExecutor) {
        super.query(onExecutor);
        // Uses token 0 and a null cookie. AsyncQueryHandler delivers the result to onQueryComplete
        // on the thread that created the handler.
        startQuery(0, null, CallLog.Calls.CONTENT_URI, null, null, null,
                null);
    }
}
