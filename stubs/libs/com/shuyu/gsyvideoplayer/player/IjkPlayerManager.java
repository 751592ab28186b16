/* Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served; a renderer, so plain): the ijkplayer decoder;
 * only its log level is set. */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
