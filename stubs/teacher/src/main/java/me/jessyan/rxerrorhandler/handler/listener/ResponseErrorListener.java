/*
 * Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves: only the
 * members the teacher program calls, written from its calls.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable error);
}
