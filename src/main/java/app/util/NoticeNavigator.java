/*
 * Turns a tapped notice into navigation and opens the app's notification settings. handleNotice
 * parses the notice's expandData as a JSON object and picks either the merchant-detail route or
 * the web route; getProductName forwards to CommonUtil.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.evmelia.partner.tool.mvp.model.entity.NoticeBean;
import com.evmelia.partner.tool.mvp.ui.activity.MerchantDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息点击跳转 / 通知设置
 */
public class NoticeNavigator {

    private NoticeNavigator() {
    }

    /**
     * 按消息的 expandData 跳转：
     * 有 productId 和 merchantId 时进商户详情；有非空 url 且没有 productId 时打开网页；其他不跳转。
     */
    public static void handleNotice(Activity activity, NoticeBean notice) {
        if (activity == null || notice == null || TextUtils.isEmpty(notice.getExpandData())) {
            return;
        }
        try {
            JSONObject json = new JSONObject(notice.getExpandData());
            // productId takes precedence: when it is present, url is never read, even if no
            // merchant navigation happens.
            if (json.has("productId")) {
                int productId = json.getInt("productId");
                // -1 marks a missing merchantId, so a notice without one navigates nowhere.
                int merchantId = json.has("merchantId") ? json.getInt("merchantId") : -1;
                if (merchantId != -1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("productId", productId);
                    // The merchant id goes under the key "id". ActivityNavigator starts the
                    // screen, so the activity passed in is not used on this route.
                    bundle.putInt("id", merchantId);
                    ActivityNavigator.startActivity(MerchantDetailActivity.class, bundle);
                }
            } else if (json.has("url") && !TextUtils.isEmpty(json.getString("url"))) {
                WebActivity.navigation(activity, json.getString("url"), notice.getTitle());
            }
        } catch (JSONException e) {
            // A non-numeric productId or merchantId, or malformed JSON, lands here and nothing
            // opens.
            e.printStackTrace();
        }
    }

    /**
     * 产品名称，找不到返回 ""
     */
    public static String getProductName(int productId) {
        return CommonUtil.getChildProductName(productId);
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void openNotificationSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // From Android 8.0 the app's own notification page exists and needs the package extra.
        // Older versions open the app details page, addressed by a package: Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
            // without it, Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
