/*
 * Carries the data for an order-confirmation step as one Serializable object. It holds a payment
 * figure, an address, amount subtotals and freight, the validation entries and the user's coupons.
 * It also holds two lists of ShopCarCell items and two id strings. It only stores and returns
 * values; no total is recomputed here.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class ConfrmOrderBean implements Serializable {

    /**
     * payment is stored as given and is not derived here from productTotalAmt, freight or the two
     * privilege amounts, so whoever sets them must keep them consistent.
     */
    private float payment;

    private AddressVoEntity orderValidationAddressVo;
    /**
     * All amounts are float, so decimal values are approximate; for example, 0.1f + 0.2f is not
     * exactly 0.3f. Compare or display them with rounding.
     */
    private float unablePrivilegeTotalAmt;
    private float productTotalAmt;
    private float canPrivilegeTotalAmt;
    private float freight;

    private List<InfoListEntity> orderValidationInfoVoList;

    private List<DiscountBean> userCouponVoList;

    /**
     * abateList and disableOrderValidationDetailVoList both hold ShopCarCell items, and each stays
     * null until set.
     */
    private List<ShopCarCell> abateList;

    private List<ShopCarCell> disableOrderValidationDetailVoList;

    /**
     * shopCarIds and validShopCarIds are plain strings; any list format inside them is left to the
     * code that builds or reads them.
     */
    private String shopCarIds;
    private String validShopCarIds;

    public String getShopCarIds() {
        return shopCarIds;
    }

    public void setShopCarIds(String shopCarIds) {
        this.shopCarIds = shopCarIds;
    }

    public String getValidShopCarIds() {
        return validShopCarIds;
    }

    public void setValidShopCarIds(String validShopCarIds) {
        this.validShopCarIds = validShopCarIds;
    }

    public List<ShopCarCell> getDisableOrderValidationDetailVoList() {
        return disableOrderValidationDetailVoList;
    }

    public void setDisableOrderValidationDetailVoList(List<ShopCarCell> disableOrderValidationDetailVoList) {
        this.disableOrderValidationDetailVoList = disableOrderValidationDetailVoList;
    }

    public float getPayment() {
        return payment;
    }

    public void setPayment(float payment) {
        this.payment = payment;
    }

    public AddressVoEntity getOrderValidationAddressVo() {
        return orderValidationAddressVo;
    }

    public void setOrderValidationAddressVo(AddressVoEntity orderValidationAddressVo) {
        this.orderValidationAddressVo = orderValidationAddressVo;
    }

    public float getUnablePrivilegeTotalAmt() {
        return unablePrivilegeTotalAmt;
    }

    public void setUnablePrivilegeTotalAmt(float unablePrivilegeTotalAmt) {
        this.unablePrivilegeTotalAmt = unablePrivilegeTotalAmt;
    }

    public float getProductTotalAmt() {
        return productTotalAmt;
    }

    public void setProductTotalAmt(float productTotalAmt) {
        this.productTotalAmt = productTotalAmt;
    }

    public float getCanPrivilegeTotalAmt() {
        return canPrivilegeTotalAmt;
    }

    public void setCanPrivilegeTotalAmt(float canPrivilegeTotalAmt) {
        this.canPrivilegeTotalAmt = canPrivilegeTotalAmt;
    }

    public float getFreight() {
        return freight;
    }

    public void setFreight(float freight) {
        this.freight = freight;
    }

    public List<InfoListEntity> getOrderValidationInfoVoList() {
        return orderValidationInfoVoList;
    }

    public void setOrderValidationInfoVoList(List<InfoListEntity> orderValidationInfoVoList) {
        this.orderValidationInfoVoList = orderValidationInfoVoList;
    }

    public List<DiscountBean> getUserCouponVoList() {
        return userCouponVoList;
    }

    public void setUserCouponVoList(List<DiscountBean> userCouponVoList) {
        this.userCouponVoList = userCouponVoList;
    }

    public List<ShopCarCell> getAbateList() {
        return abateList;
    }

    public void setAbateList(List<ShopCarCell> abateList) {
        this.abateList = abateList;
    }
}
