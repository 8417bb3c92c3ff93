package com.velvolor.app.pay.alipay;

/**
 * Base64 for SignUtils: the private key comes in as Base64 and the signature goes out as Base64.
 */
public class Base64 {

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
