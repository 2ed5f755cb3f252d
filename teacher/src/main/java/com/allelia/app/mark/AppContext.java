/*
 * Holds the application context and a StringCallback, both set once through init. init also sets
 * up logging, and the class gives static access to a main-thread handler. Until init runs,
 * getContext and getCallback return null.
 */
package com.allelia.app.mark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import com.blankj.utilcode.utils.Utils;

public class AppContext {
    private Context context;
    private StringCallback callback;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressLint("StaticFieldLeak")
    private static AppContext instance = null;


    //构造方法私有化
    private AppContext() {
    }

    public static AppContext getInstance() {
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }


    public StringCallback getCallback() {
        return callback;
    }

    public void init(Context context, StringCallback callback){
        // Keeps the application context rather than the one passed in, so this static singleton
        // never holds on to an activity.
        this.context = context.getApplicationContext();
        this.callback = callback;
        Utils.init(this.context);
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // isEnabled always returns true, so every priority and tag gets printed.
                return isEnabled();
            }
        });
    }

    public Context getContext(){
        return this.context;
    }

    /**
     * The runnable always runs on the main thread, whatever thread calls this.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    // 始终输出日志
    private boolean isEnabled(){
        return true;
    }
}
