/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only the members the teacher
 * program calls, written from its calls. The popups are plain Android dialogs.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
