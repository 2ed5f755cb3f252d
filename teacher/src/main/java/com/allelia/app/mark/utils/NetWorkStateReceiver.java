/*
 * Listens for connectivity broadcasts and reports the result to one of three listeners. Wi-Fi
 * counts as open whatever the mobile state is. Mobile data alone goes to the mobile listener, and
 * having neither goes to the close listener. Below API 21 the state is read per network type; on
 * later versions every network that getAllNetworks lists is inspected.
 */
package com.allelia.app.mark.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT < 21) {
            //获取手机的连接服务管理器,这里是连接管理器类
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            //获取网络的状态信息
            NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);   //获取wifi的网络信息
            NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); //获取移动网络信息

            // Wi-Fi wins: the first two branches both call openListener, so the mobile state only
            // matters when Wi-Fi is down.
            if (wifiNetInfo.isConnected()
                    && mobNetInfo.isConnected()) {
                openListener.onOpen();
            } else if (wifiNetInfo.isConnected()
                    && !mobNetInfo.isConnected()) {
                openListener.onOpen();
            } else if (!wifiNetInfo.isConnected()
                    && mobNetInfo.isConnected()) {
                mobileOpenListener.onOpen();
            } else {
                closeListener.onClose();
            }
        } else {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks();
            NetworkInfo networkInfo;
            StringBuilder sb = new StringBuilder();
            boolean isWifi = false;
            boolean isMobile = false;
            // If several networks of the same type are listed, the one visited last sets the flag.
            for (Network network : networks) {
                networkInfo = cm.getNetworkInfo(network);
                if (networkInfo != null) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        isWifi = networkInfo.isConnected();
                    }
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        isMobile = networkInfo.isConnected();
                    }
                    sb.append(networkInfo.getTypeName() + " connect is " + networkInfo.isConnected());
                }
            }

            if (isWifi && isMobile) {
                openListener.onOpen();
            } else if (isWifi
                    && !isMobile) {
                openListener.onOpen();
            } else if (!isWifi
                    && isMobile) {
                mobileOpenListener.onOpen();
            } else {
                closeListener.onClose();
            }
        }
    }

    /**
     * 网络开启的接口
     */
    public interface OnNetworkOpenListener {
        void onOpen();
    }

    public interface OnMobileOpenListener {
        void onOpen();
    }

    /**
     * 定义一个网络关闭的接口
     */
    public interface OnNetworkCloseListener {
        void onClose();
    }

    /**
     * 声明一个网络关闭接口的实例
     */
    OnNetworkCloseListener closeListener;
    /**
     * All three listeners must be set before a broadcast arrives, because each branch calls one of
     * them directly without a null check.
     */
    OnNetworkOpenListener openListener;
    OnMobileOpenListener mobileOpenListener;

    /**
     * 对外提供一个设置网络关闭接口实例的方法
     */
    public void setOnIntenetCloseListener(OnNetworkCloseListener onNetworkCloseListener) {
        closeListener = onNetworkCloseListener;
    }

    public void setOnIntenetOpenListener(OnNetworkOpenListener onNetworkOpenListener) {
        openListener = onNetworkOpenListener;
    }

    public void setOnMOBILEOpenListener(OnMobileOpenListener onMobileOpenListener) {
        mobileOpenListener = onMobileOpenListener;
    }
}
