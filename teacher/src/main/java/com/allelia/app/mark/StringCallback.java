package com.allelia.app.mark;

/**
 * Takes a string result. The instance passed to AppContext.init is the one returned by
 * getCallback.
 */
public interface StringCallback {
    void onResult(String content);

    /** The marking server says this teacher has logged in elsewhere; msg is its message. */
    void onOtherLogin(String msg);
}
