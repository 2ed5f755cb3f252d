/*
 * Process-wide setup and push helpers: onCreate stores the application in static fields,
 * initialises the utility, share, network, image and logging libraries, then tunes network
 * timeouts and relaxes StrictMode on newer Android. The other methods save a push alias and hand
 * it to a handler, or add and remove single JPush tags.
 */
package com.allelia.ywyapp.teacher;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.utils.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.Set;

/*-
 * 该类只是一个简单的控制类
 */
public class MyApplication extends MultiDexApplication {
    public static boolean enabled = true;

    /**
     * Null until onCreate runs; getInstance returns it unchanged.
     */
    public static MyApplication instance;

    /** The application context, for the classes that have no other (the network layer). */
    public static Context globalContext;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both static fields are filled before any library is initialised, so code reached from
        // those inits can already use them.
        this.instance = this;
        globalContext = getApplicationContext();
        Utils.init(this.getApplicationContext());
        JShareInterface.setDebugMode(true);
        JShareInterface.init(this);
        OkGo.init(this);
        Fresco.initialize(this);
        Logger.init().logLevel(LogLevel.NONE);

        // Must run after OkGo.init; the read timeout is 1200000 ms (20 minutes) and the connect
        // timeout is 10000 ms (10 seconds).
        OkGo.getInstance().setReadTimeOut(1200000).setConnectTimeout(10000);
        if (Build.VERSION.SDK_INT >= 24) {//7.0以上
            // An empty builder yields a VM policy with no checks. It replaces the default policy,
            // including the file URI exposure check that Android 7.0 applies.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
    }

    /*** 推送start ***/

    /**
     * 保存并设置推送别名
     */
    public void setAlias(String alias) {
        // The alias is persisted under "pushAlias" before message 101 carrying it is posted to
        // handler.
        PreferenceUtils.putString(this, "pushAlias", alias);
        handler.sendMessage(handler.obtainMessage(101, alias));
    }

    Handler handler = new PushHandler(this);

    private final TagAliasCallback tagAliasCallback = new PushAliasCallback(this);


    /**
     * 删除标签
     */
    public void deleteTag(String tagstr) {
        Set<String> tagSet = new HashSet<String>();
        tagSet.add(tagstr);
        // Add and delete both pass sequence number 1000 to JPush.
        JPushInterface.deleteTags(getApplicationContext(), 1000, tagSet);
    }

    /**
     * 添加标签
     */
    public final void addTag(String tagstr) {
        Set<String> tagSet = new HashSet<String>();
        tagSet.add(tagstr);
        JPushInterface.addTags(getApplicationContext(), 1000, tagSet);
    }

    /*** 推送end ***/

}
