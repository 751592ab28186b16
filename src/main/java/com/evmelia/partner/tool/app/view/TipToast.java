/*
 * A static helper that shows a short toast through ToastUtils and skips null or empty text; the
 * private constructor blocks instances.
 */
package com.evmelia.partner.tool.app.view;

import android.text.TextUtils;

/**
 * 简单文字提示
 */
public class TipToast {

    private TipToast() {
    }

    public static void show(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            com.blankj.utilcode.util.ToastUtils.showShort(text);
        }
    }
}
