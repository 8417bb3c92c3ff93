/*
 * Holds one row's worth of values: an int type and position, an InfoListEntity, a coupon list, a
 * use flag, a money amount, a promotionType string and a ShopCarCell. It only stores and returns
 * them.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class ConfromListInfo implements Serializable{
    private int type;
    private InfoListEntity infoListEntity;
    private List<DiscountBean> userCouponVoList;
    /**
     * position is a plain int stored for the caller; nothing here keeps it in step with any list.
     */
    private int position;
    private boolean isuse;
    /**
     * money starts at -1 instead of 0, so a caller can tell an amount that was never set from a
     * real zero.
     */
    private float money = -1;
    private String promotionType;
    private ShopCarCell shopCarCell;


    public ShopCarCell getShopCarCell() {
        return shopCarCell;
    }

    public void setShopCarCell(ShopCarCell shopCarCell) {
        this.shopCarCell = shopCarCell;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public boolean isuse() {
        return isuse;
    }

    public void setIsuse(boolean isuse) {
        this.isuse = isuse;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<DiscountBean> getUserCouponVoList() {
        return userCouponVoList;
    }

    public void setUserCouponVoList(List<DiscountBean> userCouponVoList) {
        this.userCouponVoList = userCouponVoList;
    }

    public int getType() {
        return type;
    }

    public InfoListEntity getInfoListEntity() {
        return infoListEntity;
    }

    public void setInfoListEntity(InfoListEntity infoListEntity) {
        this.infoListEntity = infoListEntity;
    }
}
