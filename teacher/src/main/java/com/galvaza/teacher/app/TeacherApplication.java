package com.galvaza.teacher.app;

import android.app.Activity;
import android.app.Application;

import com.allelia.app.mark.AppContext;
import com.allelia.app.mark.StringCallback;
import com.galvaza.teacher.app.utils.AppUtils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * The teacher program's Application: it builds the AppComponent the screens are built from and
 * starts the marking module, whose "logged in elsewhere" reply asks the user to log in again.
 */
public class TeacherApplication extends Application implements App {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.getInstance().init(this);
        appComponent = GlobalConfiguration.createAppComponent(this);
        AppContext.getInstance().init(this, new StringCallback() {
            @Override
            public void onResult(String content) {
                ArmsUtils.makeText(TeacherApplication.this, content);
            }

            @Override
            public void onOtherLogin(String msg) {
                Activity top = appComponent.appManager().getTopActivity();
                if (top != null) {
                    AppUtils.showLogoutDialog(top, msg);
                }
            }
        });
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
