/* Stand-in for Banner 1.4.x (com.youth.banner:banner, not served): told the position (from 0) of the
 * banner image the user tapped. Declared as onItemClick, the name the app's handler overrides. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void onItemClick(int position);
}
