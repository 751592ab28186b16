/* Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served; a renderer, so plain): the kind of decoder a
 * player uses; this stand-in decodes nothing. */
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
