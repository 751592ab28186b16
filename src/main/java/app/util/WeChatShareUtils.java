/*
 * Builds a WeChat message for text, an image, a web page or a video link and hands it to the
 * installed WeChat app through the open SDK. The public share methods each fill a WXMediaMessage,
 * optionally attach a square THUMB_SIZE thumbnail, then call send. send checks that WeChat is
 * installed, registers the app id and posts the request either to a chat or to the moments
 * timeline, as chosen by isMoments.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.evmelia.partner.tool.app.view.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.jiguang.share.wechat.WechatMoments;

/**
 * 微信分享（好友 / 朋友圈）
 */
public class WeChatShareUtils {

    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /** 分享类型，与 JShare Platform 的取值一致 */
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 3;

    /** 缩略图边长（px），微信限制缩略图不超过 32K */
    private static final int THUMB_SIZE = 150;

    private WeChatShareUtils() {
    }

    /**
     * @param platform  Wechat.Name（好友）或 WechatMoments.Name（朋友圈）
     * @param shareType SHARE_TEXT / SHARE_IMAGE / SHARE_WEBPAGE
     * @param imagePath 图片分享时的图片路径，网页分享时作缩略图（可为空）
     */
    public static void shareToWeChat(Context context, String title, String platform, int shareType,
                                     String imagePath, String text, String url) {
        WXMediaMessage msg;
        // Any shareType other than SHARE_TEXT or SHARE_IMAGE, including unknown values, falls
        // through to the web page case.
        switch (shareType) {
            case SHARE_TEXT:
                WXTextObject textObject = new WXTextObject();
                textObject.text = text;
                msg = new WXMediaMessage(textObject);
                msg.description = text;
                break;
            case SHARE_IMAGE:
                WXImageObject imageObject = new WXImageObject();
                imageObject.setImagePath(imagePath);
                msg = new WXMediaMessage(imageObject);
                setThumb(msg, imagePath);
                break;
            case SHARE_WEBPAGE:
            default:
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;
                msg = new WXMediaMessage(webpageObject);
                // An empty title falls back to the text, so a web page card still shows a heading.
                msg.title = TextUtils.isEmpty(title) ? text : title;
                msg.description = text;
                setThumb(msg, imagePath);
                break;
        }
        send(context, msg, "share", isMoments(platform));
    }

    /**
     * 分享视频链接
     *
     * @param query 拼在分享页地址后的参数（"&title=…&time=…&video=…"），与图库海报分享链接的拼法相同
     */
    public static void shareVideoToWeChat(Context context, String query, String title, Bitmap thumb, String platform) {
        WXVideoObject videoObject = new WXVideoObject();
        // The query is appended as given, with no encoding here, so the caller supplies a
        // parameter string that is already formed.
        videoObject.videoUrl = "https://share.example/h5/share.html?" + query;
        WXMediaMessage msg = new WXMediaMessage(videoObject);
        msg.title = title;
        msg.description = title;
        if (thumb != null) {
            // The thumbnail is stretched to exactly THUMB_SIZE by THUMB_SIZE whatever its shape;
            // the caller's bitmap is not recycled here, so the caller keeps ownership of it.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        send(context, msg, "video", isMoments(platform));
    }

    static boolean isMoments(String platform) {
        // Calling equals on the constant means a null platform returns false, so anything other
        // than the moments name, null included, goes to a single chat.
        return WechatMoments.Name.equals(platform);
    }

    private static void setThumb(WXMediaMessage msg, String imagePath) {
        // With no path there is no thumbnail, and the message is still sent without one.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            // Both sides become THUMB_SIZE, so a 300x200 image becomes a 150x150 thumbnail with
            // changed proportions; the full decoded bitmap is recycled right away since only the
            // scaled copy is kept.
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
            bitmap.recycle();
        }
    }

    /**
     * 发送到微信，未安装微信时提示
     */
    static void send(Context context, WXMediaMessage msg, String type, boolean moments) {
        // A new API object is created on every send; the true flag asks the SDK to check the app
        // signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信");
            return;
        }
        api.registerApp(WX_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the type followed by the current time in milliseconds, so
        // separate requests carry distinct tags.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Timeline posts to moments, and Session posts to a chat.
        req.scene = moments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
