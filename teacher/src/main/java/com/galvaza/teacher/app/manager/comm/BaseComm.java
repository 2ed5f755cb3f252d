/*
 * Base for asynchronous content-provider queries. Subclasses start a query through
 * AsyncQueryHandler and deliver the result to the stored OnExecutor callback.
 */
package com.galvaza.teacher.app.manager.comm;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public abstract class BaseComm <T>extends AsyncQueryHandler {

    protected OnExecutor<T> mOnExecutor;

    public BaseComm(ContentResolver cr) {
        super(cr);
    }

    /**
     * Only stores the callback. Subclasses override this to also start the query.
     */
    public void query(OnExecutor<T> onExecutor){
         mOnExecutor = onExecutor;
    }

  public   interface OnExecutor<T>{
        void result(T t);
    }
}
