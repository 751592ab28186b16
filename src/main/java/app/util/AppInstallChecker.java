/*
 * Checks whether WeChat is installed by looking up its package, and shares a local image file to
 * it. shareToWeChat wraps the path in a WXImageObject message and hands it to
 * WeChatShareUtils.send along with the chosen target.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

/**
 * 检查第三方应用是否安装 / 分享图片到微信
 */
public class AppInstallChecker {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private AppInstallChecker() {
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    /**
     * Alias of isWeChatInstalled that differs only in letter case.
     */
    public static boolean isWechatInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    /**
     * 分享本地图片到微信
     *
     * @param moments true 朋友圈，false 好友
     */
    public static void shareToWeChat(Context context, boolean moments, String filePath) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(filePath);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        // "img" is passed to send as the type label. filePath is not checked for existence before
        // sending.
        WeChatShareUtils.send(context, msg, "img", moments);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask only for basic package info. A package that can't be found throws
            // NameNotFoundException, which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
