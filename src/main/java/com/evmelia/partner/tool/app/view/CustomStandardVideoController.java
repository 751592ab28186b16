/*
 * A StandardVideoController subclass for video lists that adds no behavior of its own: each
 * constructor passes its arguments straight to the matching parent constructor, so it acts exactly
 * like StandardVideoController.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * 视频列表使用的播放控制器
 */
public class CustomStandardVideoController extends StandardVideoController {

    public CustomStandardVideoController(@NonNull Context context) {
        super(context);
    }

    public CustomStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
