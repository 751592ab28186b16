/* Stand-in for StatusBarUtil (com.jaeger.statusbarutil:library, not served): sets the status bar
 * colour and switches its icons between dark (light mode) and light (dark mode). */
package com.jaeger.library;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Dark status bar icons, for screens with a light title bar. */
    public static void setLightMode(Activity activity) {
        setIconsDark(activity, true);
    }

    /** Light status bar icons, for screens with a dark or coloured title bar. */
    public static void setDarkMode(Activity activity) {
        setIconsDark(activity, false);
    }

    /** Paints the status bar in the given colour. */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The colour is used as given; the library's two-argument setColor first darkens it with
        // its default status bar alpha.
        window.setStatusBarColor(color);
    }

    private static void setIconsDark(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
