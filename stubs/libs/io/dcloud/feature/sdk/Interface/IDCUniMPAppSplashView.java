/* Stand-in for the DCloud uni-MP SDK (io.dcloud:uniMPSDK, not served; a mini-program host, so plain): the view shown while a
 * mini program starts. */
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String wgtVersion, String sp);

    void onCloseSplash(ViewGroup rootView);
}
