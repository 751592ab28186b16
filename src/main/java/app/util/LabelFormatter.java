/*
 * Shortens date labels for chart X axes by cutting off any time part and then splitting on '-'.
 */
package app.util;

import android.text.TextUtils;

/**
 * 图表 X 轴标签：接口返回的日期缩短显示
 * "yyyy-MM-dd"（可带时间）-> "MM-dd"，"yyyy-MM" -> "MM月"，其他原样返回
 */
public class LabelFormatter {

    private LabelFormatter() {
    }

    public static String format(String label) {
        if (TextUtils.isEmpty(label)) {
            return "";
        }
        String date = label.trim();
        int space = date.indexOf(' ');
        // Everything from the first space on is dropped; the text was trimmed, so the space can't
        // be at index 0.
        if (space > 0) {
            date = date.substring(0, space);
        }
        String[] parts = date.split("-");
        // Only the first segment's length is checked, not whether it is numeric.
        if (parts.length == 3 && parts[0].length() == 4) {
            return parts[1] + "-" + parts[2];
        }
        if (parts.length == 2 && parts[0].length() == 4) {
            return parts[1] + "月";
        }
        return label;
    }
}
