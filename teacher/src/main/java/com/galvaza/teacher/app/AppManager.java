package com.galvaza.teacher.app;

import android.app.Application;
import android.content.Context;

/**
 * The program's own holder of the Application, and of the flag that says the update dialog has
 * been shown in this run.
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private Application application;
    private boolean updateDialogShown;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public boolean isUpdateDialogShown() {
        return updateDialogShown;
    }

    public void setUpdateDialogShown(boolean updateDialogShown) {
        this.updateDialogShown = updateDialogShown;
    }
}
