/*
 * A holder for the order fields and the merchant key. Its private fields are only read through
 * getters; the class sets none of them itself.
 */
package com.velvolor.app.pay.alipay;

/**
 * What PayUitl.createOrderInfo needs to build and sign an Alipay order.
 */
public class AliPayInfo {

    private String subject;
    private String body;
    private double price;
    private String partner;
    private String seller;
    private String notifyUrl;
    private String outTradeNo;
    private String rsaPrivate;

    /**
     * 商品名称
     */
    public String getSubject() {
        return subject;
    }

    /**
     * 商品详情
     */
    public String getBody() {
        return body;
    }

    /**
     * 商品金额
     */
    public double getPrice() {
        return price;
    }

    public String getPartner() {
        return partner;
    }

    public String getSeller() {
        return seller;
    }

    /**
     * 异步通知地址
     */
    public String getNotifyUrl() {
        return notifyUrl;
    }

    /**
     * 订单唯一id
     */
    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * 商户私钥 (PKCS8, Base64)
     */
    public String getRsaPrivate() {
        return rsaPrivate;
    }
}
