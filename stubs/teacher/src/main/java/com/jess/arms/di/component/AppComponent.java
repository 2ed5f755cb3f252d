/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members the teacher
 * program calls, written from its calls.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The application-wide objects that the screens' components are built from. */
public interface AppComponent {

    Application application();

    AppManager appManager();

    Gson gson();

    ImageLoader imageLoader();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();
}
