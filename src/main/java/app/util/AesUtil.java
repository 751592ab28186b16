/*
 * Encrypts bytes with AES under a 16-byte key. For text, it encodes both the input and the key as
 * UTF-8 and returns the ciphertext as unchunked Base64 from Base642. Every failure reaches the
 * caller as an unchecked RuntimeException.
 */
package app.util;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    public static byte[] encrypt(byte bytes[], byte key[]) {
        // Only 16-byte keys pass, so 24- and 32-byte AES keys are rejected here as well.
        if (key.length != 16) {
            throw new RuntimeException("Invalid AES key length (must be 16 bytes)");
        }
        try {
            SecretKeySpec sks = new SecretKeySpec(key, "AES");
            SecretKeySpec skeySpec = new SecretKeySpec(sks.getEncoded(), "AES");
            Cipher cipher = Cipher.getInstance("AES");// "算法/ 模式/ 补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new RuntimeException("encrypt fail!", e);
        }
    }

    public static String encryptToBase64(String str, String key) {
        try {
            // The key length is counted in UTF-8 bytes, so a 16-character key passes only if every
            // character encodes as one byte.
            byte[] bytes = encrypt(str.getBytes("UTF-8"), key.getBytes("UTF-8"));
            return new String(Base642.encodeBase64Unchunked(bytes));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("encrypt fail!", e);
        }
    }
}
