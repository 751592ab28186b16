/*
 * Shows toasts through a custom layout, with every request posted to the main thread so callers
 * may use it from any thread. Messages containing 重新登录 (log in again) that arrive within 10 000 ms
 * of the previous one that passed are dropped.
 */
package com.evmelia.partner.tool.app.view;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import com.evmelia.partner.tool.R;

public class ToastUtils {

    private static CharSequence lastText ="";
    private static long lastLoginPromptTime = 0;
    private static void showToast(CharSequence text, int duration) {
        /** show toast method */
        if(text.toString().contains("重新登录")){
            // Compared in milliseconds: a second such message 9 000 ms after the last one returns
            // here, while one 11 000 ms later passes and resets the clock.
            if((System.currentTimeMillis()-lastLoginPromptTime)<=10*1000){
                return;
            }
            lastLoginPromptTime = System.currentTimeMillis();
            TextView textView;
            if(duration==Toast.LENGTH_SHORT){
                textView = (TextView) showCustom(false);
            }else {
                textView = (TextView) showCustom(true);
            }
            textView.setText(text);
        }
        TextView textView;
        // LENGTH_SHORT picks the short toast; any other duration value gives the long one.
        if(duration==Toast.LENGTH_SHORT){
            textView = (TextView) showCustom(false);
        }else {
            textView = (TextView) showCustom(true);
        }
        textView.setText(text);
    }

    /**
     * 填充自定义布局并用 blankj ToastUtils 显示，返回该布局供设置文字
     */
    private static View showCustom(boolean isLong) {
        // The cast in showToast needs this layout's root view to be a TextView.
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.public_toast_custom, null);
        com.blankj.utilcode.util.ToastUtils.make().setDurationIsLong(isLong).show(view);
        return view;
    }

    /**
     * 在主线程执行toast
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Toast提示内容
     *
     * @param text 内容
     */
    public static void show(@NonNull final CharSequence text) {
        // Null or empty text is ignored, so no blank toast is posted.
        if(!TextUtils.isEmpty(text)) {
            postToast(text, Toast.LENGTH_SHORT);
        }
    }

    private static void postToast(final CharSequence text, final int duration) {
        mainHandler.post(() -> {
            ToastUtils.showToast(text, duration);
        });
    }

    private static void postFormatted(final String format, int duration, Object... args) {
        // Formatting runs on the calling thread before posting, so a bad format string throws to
        // the caller rather than on the main thread.
        postToast(String.format(format, args), duration);
    }

    public static void showFormatted(final String format, Object... args) {
        postFormatted(format, Toast.LENGTH_SHORT, args);
    }
}
