/*
 * Converts "yyyy-MM-dd" text into the Chinese year-month-day form. Input that cannot be parsed is
 * returned unchanged.
 */
package util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期显示格式
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * "yyyy-MM-dd" -> "yyyy年MM月dd日"；解析不了时原样返回，null 返回 ""
     */
    public static String formatTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // New formatters are made on each call because SimpleDateFormat is not safe to share
        // between threads. parse reads only from the start of the text, so extra text after the
        // date, such as a time, is dropped.
        try {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            // Text that does not start with the expected pattern comes back exactly as it was
            // passed in.
            return date;
        }
    }
}
