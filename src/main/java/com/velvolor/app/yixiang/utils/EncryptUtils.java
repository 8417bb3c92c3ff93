package com.velvolor.app.yixiang.utils;

import java.security.MessageDigest;

/**
 * 描述：加密工具
 */
public class EncryptUtils {

    /**
     * MD5 of the UTF-8 bytes of text, as 32 hex digits (upper case; callers lower-case it).
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
