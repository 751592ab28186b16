/* Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served; a renderer, so plain): remembers which
 * decoder the players should use. */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> sPlayerManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayerManager = playManager;
    }

    public static Class<? extends IPlayerManager> getPlayManager() {
        return sPlayerManager != null ? sPlayerManager : IjkPlayerManager.class;
    }
}
