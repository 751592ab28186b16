/*
 * Static helpers for display text and small app checks: money and plain-decimal formatting (mostly
 * forwarded to MoneyFormat), date reformatting, masking of phone and card numbers, name
 * shortening, fuzzy string comparison, EditText reading and view binding, Alipay detection and
 * product-name lookup. The methods share no mutable state, and each alias forwards to a single
 * implementation.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.MoneyFormat;

/**
 * 通用工具：金额、日期、打码、剪贴板等
 */
public class CommonUtil {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    /** 接口返回的日期格式（带时间的只取日期部分） */
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /** 姓名超过该长度时截断显示 */
    private static final int NAME_MAX_LENGTH = 5;

    private CommonUtil() {
    }

    /** 保留两位小数，如 1234.5 -> "1234.50" */
    public static String formatMoney(double money) {
        return MoneyFormat.formatMoney(money);
    }

    public static String formatMoney(String money) {
        return MoneyFormat.formatMoney(money);
    }

    public static String formatAmount(double amount) {
        return MoneyFormat.formatAmount(amount);
    }

    public static String formatAmount(String amount) {
        return MoneyFormat.formatAmount(amount);
    }

    /** 金额的纯数字字符串（两位小数，不用科学计数法） */
    public static String formatPlainDecimal(double amount) {
        // Makes the same call as formatMoney(double), so both names give identical output.
        return MoneyFormat.formatMoney(amount);
    }

    public static String formatPlainDecimal(String amount) {
        return MoneyFormat.formatMoney(amount);
    }

    /** 保留两位小数后去掉末尾的 0，如 10.00 -> "10"，12.50 -> "12.5" */
    public static String formatAmountTrimmed(double amount) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 1234.565 rounds
        // HALF_UP to 1234.57 instead of being skewed by binary error. 10.00 strips to 1E+1, which
        // toPlainString prints as "10".
        BigDecimal value = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Zero of any sign or scale is returned as "0" directly.
        if (value.signum() == 0) {
            return "0";
        }
        return value.toPlainString();
    }

    public static String formatAmountWithoutZeros(double amount) {
        return formatAmountTrimmed(amount);
    }

    /** 换算成“万”，保留两位小数 */
    public static double formatWanAsDouble(double amount) {
        // Divides by 10000 to two decimal places, rounding HALF_UP: 123456 gives 12.35, and 49
        // gives 0.00, which is 0.0 as a double.
        return BigDecimal.valueOf(amount).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).doubleValue();
    }

    public static String formatWanAsString(double amount) {
        return MoneyFormat.formatTenThousand(amount);
    }

    /** a - b，按十进制计算，避免 double 相减的误差 */
    public static double subtract(double a, double b) {
        // For example, 0.3 - 0.1 is 0.19999999999999998 with doubles but 0.2 here.
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * 把 "yyyy-MM-dd"（可带时间）格式的日期转成 pattern 格式，解析不了时原样返回
     */
    public static String formatDate(String date, String pattern) {
        // Null and empty input both give an empty string.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // parse reads only the leading date and ignores what follows, so a trailing time part
            // is accepted. A fresh SimpleDateFormat is made on each call because that class is not
            // thread-safe.
            Date d = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * The picked date as "yyyy-MM-dd". Zero-padding keeps the text at a fixed width so the dates
     * can be compared as strings. Month 3, day 7 gives "2023-03-07".
     */
    public static String formatDate(int year, int month, int day) {
        return "" + year + "-" + (String.valueOf(month).length() == 1 ? ("0" + month) : month)
                + "-" + (String.valueOf(day).length() == 1 ? ("0" + day) : day);
    }

    /** 手机号中间四位打码 */
    public static String maskPhone(String phone) {
        return MoneyFormat.maskPhone(phone);
    }

    public static String maskMobile(String mobile) {
        return maskPhone(mobile);
    }

    public static String formatMobile(String mobile) {
        return maskPhone(mobile);
    }

    /** 银行卡号只显示后四位：**** **** **** 1234 */
    public static String maskBankCard(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }
        // Spaces are removed before counting, so grouped input works: "1234 5678 9012" becomes
        // "**** **** **** 9012". The output always shows three masked groups, whatever the real
        // length.
        String number = cardNo.replace(" ", "");
        if (number.length() <= 4) {
            // Four digits or fewer are returned unmasked, with spaces removed.
            return number;
        }
        return "**** **** **** " + number.substring(number.length() - 4);
    }

    /** 姓名过长时截断并加省略号 */
    public static String abbreviate(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (name.length() <= NAME_MAX_LENGTH) {
            return name;
        }
        // Counts UTF-16 chars, so "ABCDEFG" becomes "ABCDE..." and a name of exactly five
        // characters is kept whole.
        return name.substring(0, NAME_MAX_LENGTH) + "...";
    }

    /**
     * 两个字符串逐位比较，长度不同或超过一半的位置不同时返回 true（允许识别出的个别字符有误）
     */
    public static boolean isMostlyDifferent(String original, String input) {
        if (original == null || input == null) {
            return true;
        }
        // Trimming and uppercasing first mean that letter case and surrounding spaces never count
        // as differences.
        String a = original.trim().toUpperCase(Locale.ROOT);
        String b = input.trim().toUpperCase(Locale.ROOT);
        if (a.length() != b.length()) {
            return true;
        }
        int diff = 0;
        for (int i = 0; i < a.length(); i++) {
            if (a.charAt(i) != b.charAt(i)) {
                diff++;
            }
        }
        // Needs strictly more than half: with four characters, 3 differences return true and 2
        // return false. Two empty strings give false.
        return diff * 2 > a.length();
    }

    /** 复制文字到剪贴板 */
    public static void copyToClipboard(Context context, String text) {
        MoneyFormat.copyToClipboard(context, text);
    }

    /** 输入框去掉首尾空格后的内容 */
    public static String getTextTrimmed(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    /**
     * 把值显示到控件上：TextView 设置文字（null 显示为空）；ImageView 用 Glide 加载图片地址（地址为空时清空图片）
     */
    public static void bindView(View view, String value) {
        // Views that are neither a TextView nor an ImageView are left untouched.
        if (view instanceof TextView) {
            ((TextView) view).setText(value == null ? "" : value);
        } else if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (TextUtils.isEmpty(value)) {
                imageView.setImageDrawable(null);
            } else {
                // Glide.with(imageView) ties the request to the view's lifecycle, and into()
                // replaces any earlier request on the same view.
                Glide.with(imageView).load(value).into(imageView);
            }
        }
    }

    /** 是否安装了支付宝 */
    public static boolean isAlipayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 按产品 id 在保存的子产品列表中查名称，找不到返回 "" */
    public static String getChildProductName(int productId) {
        // Linear scan of the list held in UserEntity; the first matching id wins.
        for (CommonProductBean.ProductListBean bean : UserEntity.getChildProductListBeans()) {
            if (bean.getId() == productId) {
                return bean.getName();
            }
        }
        return "";
    }
}
