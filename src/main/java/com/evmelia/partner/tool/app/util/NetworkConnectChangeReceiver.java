/*
 * On each connectivity broadcast, asks NetworkUtils for the current network type, logs it and
 * posts it to the EventBus under TAG_NET_STATUS; the intent's extras are not read.
 */
package com.evmelia.partner.tool.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.jess.arms.utils.LogUtils;

import org.simple.eventbus.EventBus;

/**
 * 网络变化广播（android.net.conn.CONNECTIVITY_CHANGE）：把当前网络类型
 * （NetworkUtils.NetworkType）以 tag "tag_net_status" 发给 EventBus 订阅者
 */
public class NetworkConnectChangeReceiver extends BroadcastReceiver {

    public static final String TAG_NET_STATUS = "tag_net_status";

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        LogUtils.debugInfo("网络状态变化：" + type);
        // Only subscribers registered for this tag receive the type.
        EventBus.getDefault().post(type, TAG_NET_STATUS);
    }
}
