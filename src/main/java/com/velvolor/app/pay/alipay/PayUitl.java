/*
 * Builds the signed order string for the mobile payment SDK. createOrderInfo reads the fields from
 * an AliPayInfo, and getOrderInfo joins them into quoted key="value" pairs. sign passes that exact
 * text to SignUtils for an RSA signature, and the URL-encoded signature and the sign type are
 * appended to it. getOutTradeNo separately builds a 15-character order number from the current
 * time and a random integer.
 */
package com.velvolor.app.pay.alipay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class PayUitl {	

    public static String createOrderInfo(AliPayInfo info)
    {
    	String orderInfo = getOrderInfo(info.getSubject(), info.getBody(),
    			String.valueOf(info.getPrice()),
    			info.getPartner(), info.getSeller(),
    			info.getNotifyUrl(), info.getOutTradeNo());
    	// The signature covers orderInfo exactly as built, so the text returned below must begin
    	// with this same string unchanged.
    	String sign = sign(orderInfo, info.getRsaPrivate());
    	try {
			/**
			 * 仅需对sign 做URL编码
			 */
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// If encoding fails, the raw signature is kept and the method still returns a result.
			e.printStackTrace();
		}
        // The result is the order pairs, then &sign="..." and &sign_type="RSA". The sign_type pair
        // lies outside the signed text.
        return orderInfo + "&sign=\"" + sign + "\"&" + getSignType();
    }

	/**
	 *
	 * @param subject 商品名称
	 * @param body 商品详情
	 * @param price 商品金额
	 * @param notifyUrl 异步通知地址
	 * @param outTradeNo 订单唯一id
     */
    public static String getOrderInfo(String subject, String body, String price,
									  String partner, String seller, String notifyUrl,
									  String outTradeNo) {
        // Values are wrapped in double quotes but are neither escaped nor encoded, so a quote or &
        // inside a value enters the signed text as it is.
        StringBuilder orderInfo = new StringBuilder();
        orderInfo.append("partner=" + "\"").append(partner).append("\"");
        orderInfo.append("&seller_id=" + "\"").append(seller).append("\"");
        orderInfo.append("&out_trade_no=" + "\"").append(outTradeNo).append("\"");
        orderInfo.append("&subject=" + "\"").append(subject).append("\"");
        orderInfo.append("&body=" + "\"").append(body).append("\"");
        orderInfo.append("&total_fee=" + "\"").append(price).append("\"");
        orderInfo.append("&notify_url=" + "\"").append(notifyUrl).append("\"");
        // The remaining pairs are constants appended after the caller's values, in this fixed
        // order, and the signature covers all of them.
        orderInfo.append("&service=\"mobile.securitypay.pay\"");
        orderInfo.append("&payment_type=\"1\"");
        orderInfo.append("&_input_charset=\"utf-8\"");
        orderInfo.append("&it_b_pay=\"30m\"");
        orderInfo.append("&return_url=\"m.alipay.com\"");
        return orderInfo.toString();
    }

    public static String getSignType() {
        return "sign_type=\"RSA\"";
    }

    public static String sign(String content, String privateKey) {
        return SignUtils.sign(content, privateKey);
    }

    /**
     * Unlike the other methods this is an instance method, so it needs a PayUitl object.
     */
    public String getOutTradeNo() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
                Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + r.nextInt();
        // For example, at 03-15 14:25:30 the date part is "0315142530". With nextInt() returning
        // 123456789 the joined "0315142530123456789" is cut to "031514253012345".
        key = key.substring(0, 15);
        return key;
    }
}
