/* Stand-in for the DCloud uni-MP SDK (io.dcloud:uniMPSDK, not served; a mini-program host, so
 * plain): it starts at once, takes a mini program package (.wgt) as released when the file exists,
 * "starts" only released programs (nothing is run) and passes events to the one started. */
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private boolean initialized;
    private DCSDKInitConfig config;
    private final Map<String, String> releasedWgt = new HashMap<>();
    private String runningAppid;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.config = config;
        this.initialized = true;
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    public boolean isInitialize() {
        return initialized;
    }

    /** Takes the package at {@code wgtPath} for {@code appid}: code 1 when it exists, else -1. */
    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        boolean ok = wgtPath != null && new File(wgtPath).isFile();
        if (ok) {
            // Only the path is kept; the SDK unpacks the package to its run directory.
            releasedWgt.put(appid, wgtPath);
        }
        if (callBack != null) {
            callBack.onCallBack(ok ? 1 : -1, ok ? "released " + appid : "no package at " + wgtPath);
        }
    }

    public boolean isExistsApp(String appid) {
        return releasedWgt.containsKey(appid);
    }

    /** Marks a released program as the open one; throws for one never released. */
    public boolean startApp(Context context, String appid, Class<? extends IDCUniMPAppSplashView> splashClass,
                            String redirectPath) throws Exception {
        if (!initialized || !releasedWgt.containsKey(appid)) {
            throw new Exception("uni-app " + appid + " is not released");
        }
        // Splash class and redirect path go unused, unlike in the SDK.
        runningAppid = appid;
        return true;
    }

    /** Sends an event to the open program; false when none is open. */
    public boolean sendUniMPEvent(String event, Object data) {
        // Event and data are dropped; the SDK delivers them to the running program.
        return runningAppid != null;
    }
}
