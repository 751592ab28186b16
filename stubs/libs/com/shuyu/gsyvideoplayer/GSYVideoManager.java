/* Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served; a renderer, so plain): knows the player that
 * plays now. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;
    private GSYBaseVideoPlayer listener;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public void setListener(GSYBaseVideoPlayer player) {
        listener = player;
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    public void releaseIfCurrent(GSYBaseVideoPlayer player) {
        if (listener == player) {
            listener = null;
        }
    }

    public boolean isPlaying() {
        return listener != null && listener.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING;
    }

    /** Takes the current player out of full screen; false when none was full screen. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = instance().listener;
        return player != null && player.backFromFull(context);
    }
}
