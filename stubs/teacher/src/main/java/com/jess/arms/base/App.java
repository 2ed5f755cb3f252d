/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members the teacher
 * program calls, written from its calls.
 */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** The program's Application: it holds the AppComponent the screens are built from. */
public interface App {

    AppComponent getAppComponent();
}
