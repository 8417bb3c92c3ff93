package com.velvolor.app.yixiang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velvolor.app.helper.banner.BannerInfo;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.GoodlistEntity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailFlashSaleActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailGroupBuyingActivity;
import com.velvolor.app.yixiang.ui.activities.LoginActivity;
import com.velvolor.app.yixiang.ui.activities.ReceiveCouponActivity;
import com.velvolor.app.yixiang.ui.activities.StoreActivity;
import com.velvolor.app.yixiang.ui.activities.WebViewActivity;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

/**
 * Type strings are matched exactly and case-sensitively; a null or unknown type starts nothing.
 */
public class AppGotoUtil {


    /**
     * banner 跳转
     *
     * @param context
     * @param bannerInfo
     */
    public static void goToActivity(Context context, BannerInfo bannerInfo) {
        //banner Type 判断
        if ("WAP".equals(bannerInfo.getObjectType())) {
            //跳转h5链接
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", bannerInfo.getTargetUrl());
            context.startActivity(intent);

        } else if ("SHOP".equals(bannerInfo.getObjectType())) {
            //跳转店铺页
            Intent intent = new Intent(context, StoreActivity.class);
            intent.putExtra("shopId", bannerInfo.getShopId());
            context.startActivity(intent);

        } else if ("PRODUCT".equals(bannerInfo.getObjectType())) {
            //跳转产品详情
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("productId", bannerInfo.getProductId());
            context.startActivity(intent);

        }
    }
    /**
     * banner 跳转
     *
     * @param context
     * @param entity
     */
    public static void goToActivity2(Context context, GoodlistEntity entity) {
        //banner Type 判断
        if ("WAP".equals(entity.getObjectType())) {
            //跳转h5链接
            Intent intent = new Intent(context, WebViewActivity.class);
            // Same mapping as goToActivity, for list entries instead of banners.
            intent.putExtra("url", entity.getTargetUrl());
            context.startActivity(intent);

        } else if ("SHOP".equals(entity.getObjectType())) {
            //跳转店铺页
            Intent intent = new Intent(context, StoreActivity.class);
            intent.putExtra("shopId", entity.getShopId());
            context.startActivity(intent);

        } else if ("PRODUCT".equals(entity.getObjectType())) {
            //跳转产品详情
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("productId", entity.getProductId());
            context.startActivity(intent);

        }
    }



    /**
     * 根据 App 链接中的参数跳转页面
     * @param context
     * @param appUrl
     */
    public static void loadActionOnApp(Context context,String appUrl){
        // App links use lower-case types ("product", "coupon"), unlike the upper-case banner
        // types; any other type does nothing.
        String type = AppUtil.getKeyFromUrl(appUrl,"type");
        if ("product".equals(type)){
            String id = AppUtil.getKeyFromUrl(appUrl,"id");
            String actionType = AppUtil.getKeyFromUrl(appUrl,"actionType");
            if ("flashsale".equals(actionType)){
                Intent intent = new Intent(context,GoodsDetailFlashSaleActivity.class);
                // Integer.valueOf throws NumberFormatException when id is missing or not a decimal
                // integer, e.g. "12a"; the same holds in each branch.
                intent.putExtra("flashSaleId",Integer.valueOf(id));
                context.startActivity(intent);
            }else if ("grouppurchase".equals(actionType)){
                Intent intent = new Intent(context,GoodsDetailGroupBuyingActivity.class);
                intent.putExtra("id",Integer.valueOf(id));
                context.startActivity(intent);
            }else {
                // Any other or absent actionType falls back to the regular product page.
                Intent intent = new Intent(context,GoodsDetailActivity.class);
                intent.putExtra("productId",Integer.valueOf(id));
                context.startActivity(intent);
            }
        }else if ("coupon".equals(type)){
            String couponId = AppUtil.getKeyFromUrl(appUrl,"couponId");
            // When not logged in, only the login screen opens and couponId is not carried over.
            // The cast requires context to be an Activity, otherwise ClassCastException.
            if (!SettingUtil.getUserIsLogin()) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(
                        R.anim.search_cascading_enter, R.anim.search_cascading_exit);
            }else {
                Intent intent = new Intent(context, ReceiveCouponActivity.class);
                // Passed as the raw string from the link, unlike the integer product ids.
                intent.putExtra("couponIds", couponId);
                MyLog.d("=====couponIds=========" + couponId);
                context.startActivity(intent);
            }

        }
    }
}
