/* Stand-in for GSYVideoPlayer's ExoPlayer2 module (gsyvideoplayer-exo2, not served; a renderer, so
 * plain): names the ExoPlayer decoder for PlayerFactory. */
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/**
 * Empty here; the real manager drives ExoPlayer.
 */
public class Exo2PlayerManager implements IPlayerManager {
}
