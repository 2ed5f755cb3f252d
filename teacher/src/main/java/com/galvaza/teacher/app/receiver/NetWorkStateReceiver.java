/*
 * Listens for a broadcast and, only when NetworkUtils reports the network as available, posts a
 * new empty Message to the default EventBus under the tag "network_connected"; nothing is posted
 * when the network drops.
 */
package com.galvaza.teacher.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.galvaza.teacher.app.utils.NetworkUtils;

import org.simple.eventbus.EventBus;

/**
 * 网络监听
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            Message msg = new Message();
            //网络加载成功
            EventBus.getDefault().post(msg, "network_connected");
        }
    }
}
