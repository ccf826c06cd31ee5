/*
 * Computes SHA-1 digests as 40-character lowercase hex. The string form hashes the UTF-8 bytes, so
 * the result doesn't depend on the platform charset.
 */
package com.priveno.file.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtils {

    /**
     * 字符串的SHA-1，40位小写十六进制
     */
    public static String sha1(String str) {
        return sha1(str.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 字节数组的SHA-1，40位小写十六进制
     */
    public static String sha1(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so 0x0a gives "0a", and a negative byte prints its low
                // 8 bits, so -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is rethrown unchecked and callers
            // need no catch.
            throw new IllegalStateException(e);
        }
    }

}
