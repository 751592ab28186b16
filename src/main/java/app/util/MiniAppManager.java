/*
 * Launches pages of a uni mini program through DCUniMPSDK and sends events to it. The appId comes
 * from SPUtils under sp_small_app_id. checkUpdateAndLaunch checks the SDK and the package before
 * delegating to open, which reads the id again.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.evmelia.partner.tool.app.view.GifSplashView;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.jess.arms.utils.LogUtils;

import org.json.JSONObject;

import io.dcloud.feature.sdk.DCUniMPSDK;

/**
 * uni 小程序：打开指定页面、向小程序发送事件。
 * 小程序包由 MainActivity 下载并释放，appId 保存在 sp_small_app_id。
 */
public class MiniAppManager {

    private static final String SP_SMALL_APP_ID = "sp_small_app_id";

    private MiniAppManager() {
    }

    /**
     * 打开已释放的小程序的 path 页面（path 为空时打开首页）
     */
    public static void open(Context context, String path) {
        // A missing or empty id shows a toast instead of launching.
        String appId = SPUtils.getInstance().getString(SP_SMALL_APP_ID, "");
        if (TextUtils.isEmpty(appId)) {
            ToastUtils.show("小程序正在加载中，请稍后再试");
            return;
        }
        try {
            // GifSplashView is passed as the splash view class. Any SDK exception is printed and
            // swallowed, so the caller gets no sign of failure.
            DCUniMPSDK.getInstance().startApp(context, appId, GifSplashView.class, path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 先确认小程序 SDK 已初始化且小程序包已释放，再打开 path 页面；否则提示稍后再试
     */
    public static void checkUpdateAndLaunch(Context context, String path) {
        String appId = SPUtils.getInstance().getString(SP_SMALL_APP_ID, "");
        // All three must hold: the SDK is initialised, an id is saved, and its package exists.
        // Otherwise a toast is shown and nothing opens.
        if (!DCUniMPSDK.getInstance().isInitialize() || TextUtils.isEmpty(appId)
                || !DCUniMPSDK.getInstance().isExistsApp(appId)) {
            LogUtils.debugInfo("small app not ready: " + appId);
            ToastUtils.show("小程序正在更新中，请稍后再试");
            return;
        }
        open(context, path);
    }

    /**
     * 从小程序包下载地址取 appId：.../__UNI__ABC1234.wgt?x=1 -> __UNI__ABC1234
     */
    public static String getAppIdFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // lastIndexOf returns -1 when there is no slash, which keeps the whole string.
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that only starts with a dot, and a name with no dot is returned
        // whole.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name;
    }

    /**
     * 向运行中的小程序发送事件
     */
    public static void sendEvent(String event, JSONObject data) {
        // The boolean result is only logged; a false result is neither retried nor reported.
        boolean sent = DCUniMPSDK.getInstance().sendUniMPEvent(event, data);
        LogUtils.debugInfo("sendUniMPEvent " + event + " " + sent);
    }
}
