/*
 * Builds a modal loading dialog that shows an endlessly looping GIF. The Builder holds the cancel
 * options, and create inflates the layout, attaches the animation and applies those options to a
 * new dialog themed with MyDialogStyle. create does not show the dialog, so the caller must call
 * show on the result.
 */
package com.evmelia.partner.tool.app.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evmelia.partner.tool.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 加载dialog
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        /**
         * By default the dialog is non-cancelable, so neither back nor an outside touch closes it
         * unless setCancelable(true) is called.
         */
        private boolean cancelable = false;
        private boolean dismissOnBack = true;
        private boolean canceledOnTouchOutside = false;
        private Context context;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public Builder setDismissOnBack(boolean dismissOnBack) {
            this.dismissOnBack = dismissOnBack;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }


        @SuppressLint("CheckResult")
        public LoadingDialog create() {
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_loading_gif, null);
            // The cast requires this id to be a GifImageView in the layout.
            GifImageView GifImageView = layout.findViewById(R.id.iv_dialog_loading_gif);
            try {
                GifDrawable gif = new GifDrawable(context.getResources(), R.drawable.loading);
                // A loop count of 0 makes the GIF repeat forever.
                gif.setLoopCount(0);
                GifImageView.setImageDrawable(gif);

            } catch (IOException e) {
                // If the GIF cannot be read, the error is only printed and the dialog is still
                // built, just without the animation.
                e.printStackTrace();
            }


            LoadingDialog loadingDialog = new LoadingDialog(context, R.style.MyDialogStyle);//创建Dialog并设置样式主题
            loadingDialog.setContentView(layout);
            loadingDialog.setCancelable(this.cancelable);
            loadingDialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
            return loadingDialog;
        }
    }
}
