/*
 * Image helpers: encode a bitmap as Base64 JPEG text, build a signed, timestamped image url, and
 * read an image's pixel size through Glide, with the result delivered by callback.
 */
package com.evmelia.partner.tool.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.SignUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片工具类
 */
public class ImageUtils {

    /**
     * bitmap转为base64
     */
    @SuppressLint("StaticFieldLeak")
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap skips encoding, so the method returns null rather than an empty
            // string.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 80; NO_WRAP below keeps the Base64 output on one line with no
                // line breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

                baos.flush();
                baos.close();

                // toByteArray still works after close, since closing a ByteArrayOutputStream has
                // no effect on its buffer.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {

                if (baos != null) {
                    baos.flush();
                    baos.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String buildImageUrl(String url) {
        // An empty path returns empty text without signing; a null path throws
        // NullPointerException here.
        if (url.equals(""))
            return "";
        String timestamp = String.valueOf(System.currentTimeMillis());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("timestamp").append("=").append(timestamp).append("&");
        stringBuilder.append("clientFlag").append("=").append("android");
        // The sign is MD5 of (MD5 of timestamp=T&clientFlag=android, plus a fixed suffix), using
        // the same millisecond timestamp T that goes into the query.
        String signSource = SignUtils.md5(stringBuilder.toString()) + "SIGN_SALT_PLACEHOLDER";
        String sign = SignUtils.md5(signSource);
        // The path is joined straight after the base with no separator added.
        return "https://img.example/image" + url + "?" + "timestamp" + "=" + timestamp + "&" + "clientFlag" + "=" + "android" + "&" + "sign" + "=" + sign;
    }


    public interface SizeCallback {
        void onSizeReady(int width, int height);
    }

    public static void loadBitmapSize(Context context, Object url, final SizeCallback cb) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Called only when the bitmap loads; on a failed load the callback never
                        // fires.
                        cb.onSizeReady(resource.getWidth(), resource.getHeight());
                    }
                });
    }

}
