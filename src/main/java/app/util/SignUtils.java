/*
 * Stateless helpers that hash strings to lowercase hex MD5, optionally with a salt appended, and
 * check input against two precompiled patterns: a letters-and-digits password rule and an
 * all-digits rule.
 */
package app.util;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * 签名 / 校验工具
 */
public class SignUtils {

    /** 密码：8-16 位，必须同时包含字母和数字 */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$");
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");

    private SignUtils() {
    }

    /**
     * 32 位小写 MD5，null 按空串处理
     */
    public static String md5(String source) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((source == null ? "" : source).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF makes the byte unsigned, and a one-digit result gets a leading
                // zero, so each byte gives two characters: byte 0x0A gives "a", padded to "0a",
                // and 16 bytes always give 32 characters.
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 加盐 MD5：md5(source + salt)
     */
    public static String md5Salted(String source, String salt) {
        // Each null part becomes empty before joining, so md5Salted(null, "x") equals md5("x").
        return md5((source == null ? "" : source) + (salt == null ? "" : salt));
    }

    public static boolean isValidPassword(String password) {
        // The empty check comes first because matcher(null) would throw; the two lookaheads
        // require at least one digit and one letter, so "abcdefgh" fails and "abcd1234" passes.
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }

    /** 是否全是数字（空串不算） */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && NUMERIC.matcher(str).matches();
    }
}
