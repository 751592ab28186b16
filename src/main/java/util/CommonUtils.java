/*
 * Static helpers with no state: one counts a string's encoded bytes, the other logs only when a
 * flag is on.
 */
package util;

import java.io.UnsupportedEncodingException;

import com.jess.arms.utils.LogUtils;

/**
 * 网络模块用到的小工具
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 字符串按 charsetName 编码后的字节数；编码不支持时按平台默认编码计算，null 为 0
     */
    public static long byteLength(String str, String charsetName) {
        // null counts as zero bytes instead of throwing.
        if (str == null) {
            return 0;
        }
        try {
            return str.getBytes(charsetName).length;
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default, so the count can differ
            // by device.
            return str.getBytes().length;
        }
    }

    /**
     * debug 为 true 时打印日志
     */
    public static void log(String tag, String msg, Boolean debug) {
        // The null check prevents a NullPointerException when the Boolean is unboxed, so null
        // behaves like false.
        if (debug != null && debug) {
            LogUtils.debugInfo(tag + ": " + msg);
        }
    }
}
