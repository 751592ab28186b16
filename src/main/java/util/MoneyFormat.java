/*
 * Formats amounts as plain strings with HALF_UP rounding to two places, either as they are or
 * divided by ten thousand. It also has a phone masking helper and a clipboard helper. All methods
 * are static and keep no state.
 */
package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化：统一保留两位小数（四舍五入），不带千分位，如 1234.5 -> "1234.50"。
 */
public class MoneyFormat {

    /**
     * The divisor for the ten-thousand unit.
     */
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    private MoneyFormat() {
    }

    /**
     * 保留两位小数
     */
    public static String formatMoney(double money) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 is rounded as the decimal
        // "2.675" and gives "2.68". Building from the raw double would give "2.67".
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 字符串金额保留两位小数，空串或 null 按 0 处理
     */
    public static String formatMoney(String money) {
        // Covers both null and "", which give "0.00".
        if (TextUtils.isEmpty(money)) {
            return formatMoney(0D);
        }
        // Leading and trailing spaces are trimmed. Any other text that is not a number makes
        // BigDecimal throw NumberFormatException.
        return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * This and the format overloads below only forward to formatMoney, so every name gives the
     * same output.
     */
    public static String formatAmount(double amount) {
        return formatMoney(amount);
    }

    public static String formatAmount(String amount) {
        return formatMoney(amount);
    }

    public static String format(double money) {
        return formatMoney(money);
    }

    public static String format(String money) {
        return formatMoney(money);
    }

    /**
     * 以“万”为单位，保留两位小数，如 123456 -> "12.35"
     */
    public static String formatTenThousand(double amount) {
        // 123456 / 10000 = 12.3456, rounded HALF_UP to 12.35. 5000 gives "0.50".
        return BigDecimal.valueOf(amount).divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatTenThousand(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return formatTenThousand(0D);
        }
        // Same rules as formatMoney(String): empty gives "0.00" and non-numeric text throws.
        return new BigDecimal(amount.trim()).divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 11 位手机号中间四位打码：13812345678 -> 138****5678；其他长度原样返回，null 返回 ""
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Only exactly 11 characters are masked. A number with spaces or a country prefix is
        // returned unmasked.
        if (phone.length() != 11) {
            return phone;
        }
        // Keeps the first 3 and last 4 characters. For example, 13812345678 gives 138 + **** +
        // 5678.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copyToClipboard(Context context, String text) {
        // context must not be null. A null clipboard service is skipped without an error.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // null text is copied as an empty string.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
