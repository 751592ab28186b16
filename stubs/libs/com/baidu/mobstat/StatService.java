/* Stand-in for Baidu Mobile Stat (com.baidu.mobstat, not served; an outside analytics service, so
 * plain): events are not sent anywhere. */
package com.baidu.mobstat;

import android.content.Context;

import java.util.Map;

public class StatService {

    /**
     * Empty here; Baidu Mobile Stat records and reports the event.
     */
    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEventDuration(Context context, String eventId, String label, long milliseconds,
                                       Map<String, String> attributes) {
    }
}
