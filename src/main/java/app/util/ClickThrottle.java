/*
 * Throttles repeated clicks: shouldThrottle returns true when the same key was accepted less than
 * a second ago. All state is static and shared by every caller, and the entries are cleared
 * whenever a context of a different class calls in.
 */
package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.jess.arms.utils.LogUtils;

//按钮点击防暴力
public class ClickThrottle {
    static class ThrottleEntry {
        private String methodName; // 记录每个时间和Activity对应的key
        private long lastTime = 0L; // 上一次输入时间

        public ThrottleEntry(String key) {
            this.methodName = key;
        }


        /**
         * Only an accepted call moves lastTime, so the window runs from the last accepted click;
         * calls 500 ms and 1100 ms after an accepted one are throttled and accepted.
         */
        public boolean isWithinDelay() {
            long now = Calendar.getInstance().getTimeInMillis();
            if (now - lastTime > 1000) {
                lastTime = now;
                return false;
            }
            return true;
        }

        public String getMethodName2() {
            return methodName;
        }
    }

    private static List<ThrottleEntry> entries = new ArrayList<ThrottleEntry>();
    private static String lastClassName = "";

    public static boolean shouldThrottle(Object methodName, Context context) {
        // A null context never throttles and leaves the stored entries untouched.
        if (context == null) {
            return false;
        }
        if (lastClassName == null) {
            lastClassName = context.getClass().getName();
        } else if (!lastClassName.equals(context.getClass().getName())) {
            entries.clear();
            lastClassName = context.getClass().getName();
        }
        String methodName2 = null;
        if (methodName == null) {
            // Without a key, the method name at index 2 of the current thread's stack trace is
            // used.
            methodName2 = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else methodName2 = methodName.toString();
        for (ThrottleEntry entry : entries) {
            if (entry.getMethodName2().equals(methodName2)) {
                return entry.isWithinDelay();
            }
        }

        // A new key that contains the current context's class name is never stored and is always
        // reported as throttled.
        if (!methodName2.contains(lastClassName)) {
            ThrottleEntry entry = new ThrottleEntry(methodName2);
            entries.add(entry);
            LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>   "+lastClassName+" | "+methodName2);
            return entry.isWithinDelay();
        }
        return true;
    }

}
