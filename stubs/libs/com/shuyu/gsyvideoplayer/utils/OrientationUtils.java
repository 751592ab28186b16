/* Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served; a renderer, so plain): turns the activity to
 * landscape and back for the player's full screen. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private boolean mEnable = true;
    private boolean mLandscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
    }

    /** Whether the screen follows the player (rotation and resolveByClick). */
    public void setEnabled(boolean enable) {
        // Only stores the flag, which nothing here reads; the library's version also starts or
        // stops the sensor listener that turns the screen with the device.
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }

    /** The full-screen button: landscape when portrait, portrait when landscape. */
    public void resolveByClick() {
        if (mActivity == null) {
            return;
        }
        mLandscape = !mLandscape;
        mActivity.setRequestedOrientation(mLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void backToPortrait() {
        if (mActivity != null && mLandscape) {
            mLandscape = false;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void release() {
        mActivity = null;
    }
}
