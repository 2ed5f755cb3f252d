/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members the teacher
 * program calls, written from its calls.
 */
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
