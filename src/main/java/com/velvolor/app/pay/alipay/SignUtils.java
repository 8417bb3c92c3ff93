/*
 * Produces a Base64 SHA1-with-RSA signature of a string. The private key arrives as Base64 text,
 * is decoded as PKCS#8 and turned into an RSA PrivateKey, and then the content's UTF-8 bytes are
 * signed. Any failure along the way is printed, and the method returns null instead of throwing.
 */
package com.velvolor.app.pay.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {
    private static final String ALGORITHM = "RSA";
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";
    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * RSA签名
     *
     * @param content
     *            待签名数据
     * @param privateKey
     *            商户私钥
     * @return 签名值
     */
    public static String sign(String content, String privateKey) {
        String charset = DEFAULT_CHARSET;
        String signReturn = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            // After Base64 decoding the key must be PKCS#8 DER. Any other format makes
            // generatePrivate throw, which ends in the catch below.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(
                    Base64.decode(privateKey));
            PrivateKey priKey = keyFactory.generatePrivate(keySpec);

            java.security.Signature signature = java.security.Signature
                    .getInstance(SIGN_ALGORITHMS);

            signature.initSign(priKey);
            // The content is signed as UTF-8, which matches the _input_charset="utf-8" declared in
            // the order string.
            signature.update(content.getBytes(charset));

            byte[] signed = signature.sign();
            signReturn = Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is null when any step above threw.
        return signReturn;
    }

}
