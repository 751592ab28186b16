/* Stand-in for pager-layoutmanager (com.gcssloop.widget:pager-layoutmanager, not served): the
 * library's settings; only its logging switch is used. */
package com.gcssloop.widget;

import android.util.Log;

public class PagerConfig {
    private static final String TAG = "PagerGrid";
    private static boolean sShowLog = false;

    public static boolean isShowLog() {
        return sShowLog;
    }

    public static void setShowLog(boolean showLog) {
        sShowLog = showLog;
    }

    static void logi(String msg) {
        if (sShowLog) {
            Log.i(TAG, msg);
        }
    }
}
