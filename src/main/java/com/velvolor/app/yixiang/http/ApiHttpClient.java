/*
 * Wraps each server endpoint the app calls in one static method that assembles the request and
 * sends it asynchronously. Each method fills a HashMap<String, String> with request fields,
 * turning numbers and booleans into decimal or "true"/"false" text. It passes the map and the
 * endpoint constant's interface name to the inherited getRequestParams, or to
 * getRequestParamsUpload when files go along. It then sends the result with the inherited
 * httpGetRequest or httpPostRequest, using the same constant's value, and the response reaches the
 * caller's TextHttpResponseHandler. All methods share the static client from BaseHttpClient:
 * login, registration and session checks replace its cookie store, which changes every later
 * request, and the two WeChat calls use that client directly.
 */
package com.velvolor.app.yixiang.http;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.common.Constants;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import java.io.File;
import java.util.HashMap;

/**
 * Every member is static and works through the client and helpers inherited from BaseHttpClient,
 * so nothing here holds per-instance state.
 */
public class ApiHttpClient extends BaseHttpClient {


    /**
     * Only delegates to the BaseHttpClient constructor; callers reach every request method without
     * an instance.
     */
    public ApiHttpClient() {
        super();
    }


    /**
     * Fetches the address list by GET and sends no fields of its own.
     */
    public static void addressList(TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();

        // Each endpoint constant supplies two values: getInterfaceName goes to the params builder
        // and getValue goes to the send call. Both must come from the same constant, or the params
        // are built for one endpoint and sent to another.
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AADDRESS_ADDRESSLIST.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AADDRESS_ADDRESSLIST.getValue(), requestParams, handler);

    }


    /**
     * 删除地址
     *
     * @param handler
     */
    public static void deleteAddress(String addressId, TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();
        // The id is stored unchanged, so a null id reaches getRequestParams as a null map value
        // rather than as text.
        map.put("addressId", addressId);
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AADDRESS_DELETEADDRESS.getInterfaceName());
        // Deleting goes by POST, while listing addresses above goes by GET.
        httpPostRequest(Constants.ServerHttpInterfaceUrl.AADDRESS_DELETEADDRESS.getValue(), requestParams, handler);

    }

    /**
     * 更新地址
     *
     * @param handler
     */
    public static void updateAddress(HashMap<String, String> map, TextHttpResponseHandler handler) {

        // The caller builds and owns the map. This method adds no keys, so every field the update
        // needs must already be in it.
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AADDRESS_UPDATEADDRESS.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.AADDRESS_UPDATEADDRESS.getValue(), requestParams, handler);

    }

    /**
     * 保存地址
     *
     * @param handler
     */
    public static void saveAddress(HashMap<String, String> map, TextHttpResponseHandler handler) {

        // Differs from updateAddress only in the endpoint constant; the caller's map is passed
        // through as is.
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AADDRESS_SAVEADDRESS.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.AADDRESS_SAVEADDRESS.getValue(), requestParams, handler);

    }


    /**
     * 支付
     */
    public static void getPayConfigure(String orderNos, String payType, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Appending "" turns a null orderNos into the text "null"; a non-null value passes through
        // unchanged.
        map.put("orderNos", orderNos + "");
        // payType is stored raw, so null stays null here.
        map.put("payType", payType);
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.PAY_GETPAYCONFIGURE.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.PAY_GETPAYCONFIGURE.getValue(), requestParams, handler);

    }


    /**
     * 前台首页
     */
    public static void getAdvert(TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();

        // Takes no arguments besides the handler and sends an empty field map by GET.
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AADVERT_GETADVERT.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AADVERT_GETADVERT.getValue(), requestParams, handler);

    }


    /**
     * Sends the saved user id by POST to check the session, after installing a persistent cookie
     * store on the shared client.
     */
    public static void checkSession(Context context, TextHttpResponseHandler handler) {

        //LoginCtrl.checkSession接口
        HashMap<String, String> map = new HashMap<>();

        // The user id is read from settings on each call and not cached in this class.
        map.put("userId", SettingUtil.getUserId());

        // A new store is built on each call. PersistentCookieStore keeps cookies in the app's
        // shared preferences, so a fresh instance over the same context sees cookies saved
        // earlier.
        PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
        // Setting the store on the static client affects every later request from any method here.
        // It comes before the send so that cookies set by this response go into the same store.
        client.setCookieStore(myCookieStore);

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ALOGINCTRL_CHECKSESSION.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.ALOGINCTRL_CHECKSESSION.getValue(), requestParams, handler);

    }


    /**
     * 获取订单列表
     */
    public static void getOrderList(int rows, String status, TextHttpResponseHandler handler) {


        HashMap<String, String> map = new HashMap<>();

        // The page size is fixed at 20 for this list; callers cannot change it.
        map.put("pageSize", "20");
        // The int is sent as decimal text, e.g. rows 2 becomes "2".
        map.put("rows", rows + "");
        // A null status becomes the text "null" through the string append.
        map.put("status", status + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDER_GETORDERLIST.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDER_GETORDERLIST.getValue(), requestParams, handler);
    }


    /**
     * 取消订单
     */
    public static void getCancelDingdan(int orderNo, String reason, TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();

        // The int order number goes out as decimal text, e.g. 1024 becomes "1024"; cancelling is
        // sent by GET.
        map.put("orderNo", orderNo + "");
        // A null reason is sent as the text "null", not left out.
        map.put("reason", reason + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDER_CANCELORDER.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDER_CANCELORDER.getValue(), requestParams, handler);

    }


    /**
     * 确认收货
     */
    public static void getConfirmReceipt(int orderNo, TextHttpResponseHandler handler) {
        // Confirms receipt with a single orderNo field, sent by GET.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDER_CONFIRM.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDER_CONFIRM.getValue(), requestParams, handler);

    }


    /**
     * 提醒发货
     */
    public static void getReminderdelivery(int orderNo, TextHttpResponseHandler handler) {
        // Same single-field orderNo pattern as confirm receipt, aimed at the remind-delivery
        // endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDER_REMINDDELIVERY.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDER_REMINDDELIVERY.getValue(), requestParams, handler);

    }


    /**
     * 删除订单
     */
    public static void getOrderDelete(int orderNo, TextHttpResponseHandler handler) {
        // Deletes an order by GET with only the order number as a field.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDER_DELETEORDER.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDER_DELETEORDER.getValue(), requestParams, handler);

    }


    /**
     * 订单详情
     */
    public static void getOrderDetails(int orderNo, TextHttpResponseHandler handler) {
        // Fetches one order's details, with the int number sent as decimal text.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDER_GETORDERDETAIL.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDER_GETORDERDETAIL.getValue(), requestParams, handler);

    }

    /**
     * 获取版本更新
     */
    public static void mGetVersion(TextHttpResponseHandler handler) {

        // The version check sends no fields and uses POST, unlike the other field-less calls here,
        // which use GET.
        HashMap<String, String> map = new HashMap<>();

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AVERSIONCTRL_GETVERSION.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.AVERSIONCTRL_GETVERSION.getValue(), requestParams, handler);

    }


    /**
     * 获取商品详情
     */
    public static void getProductDetail(int proId, TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();

        // The product id is the only field; e.g. proId 57 is sent as "57".
        map.put("proId", proId + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.APROCONTRL_GETPRODUCTDETAIL.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.APROCONTRL_GETPRODUCTDETAIL.getValue(), requestParams, handler);

    }

    /**
     * 搜索商品列表
     */
    public static void searchProductList(String name, String catId, String sortType, String sortOrder, int currentPage, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // name and sortOrder are stored raw, so a null stays null. catId and sortType go through +
        // "", so a null becomes "null".
        map.put("name", name);
        map.put("catId", catId + "");
        map.put("sortType", sortType + "");
        map.put("sortOrder", sortOrder);
        // The page number is caller-supplied, e.g. 3 becomes "3", while the page size below is
        // fixed at 20.
        map.put("currentPage", currentPage + "");
        map.put("pageSize", "20");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.APROCONTRL_SEARCHPRODUCTLIST.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.APROCONTRL_SEARCHPRODUCTLIST.getValue(), requestParams, handler);
    }

    /**
     * 获取购价列表
     */
    public static void getProdcutList(int page, int pageSize, TextHttpResponseHandler handler) {
        // Both page and pageSize come from the caller, unlike most list calls here, which fix the
        // page size; the request goes by POST.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.APURCHASEPRODUCT_PRODCUTLIST.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.APURCHASEPRODUCT_PRODCUTLIST.getValue(), requestParams, handler);

    }

    /**
     * 参团详情
     */
    public static void getGroupPurchaseDetails(int id, int skuId, TextHttpResponseHandler handler) {
        // Both ints become decimal text, e.g. id 8 and skuId 31 become "8" and "31".
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("skuId", skuId + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.APURCHASEPRODUCT_GETPRODUCTDETAIL.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.APURCHASEPRODUCT_GETPRODUCTDETAIL.getValue(), requestParams, handler);

    }

    /**
     * 检查用户是否存在
     */
    public static void checkPerosnExist(int groupPurchaseProductId, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Sends the group purchase product id by POST; the reply goes to the handler.
        map.put("groupPurchaseProductId", groupPurchaseProductId + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.APURCHASEINFO_CHECKPEROSNEXIST.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.APURCHASEINFO_CHECKPEROSNEXIST.getValue(), requestParams, handler);

    }

    /**
     * 查询所有参团详情
     */
    public static void getInfoDetail(int id, Integer orderNo, TextHttpResponseHandler handler) {
        // orderNo is a boxed Integer. A null value is appended as "null" without unboxing, so it
        // throws no NullPointerException.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("orderNo", orderNo + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.APURCHASEINFO_GETINFODETAIL.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.APURCHASEINFO_GETINFODETAIL.getValue(), requestParams, handler);

    }

    /**
     * 查看物流
     */
    public static void getViewLogistics(int orderNo, TextHttpResponseHandler handler) {
        // Logistics lookup by order number, sent by GET to the express endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDER_EXPRESS.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDER_EXPRESS.getValue(), requestParams, handler);

    }

    /**
     * 评论列表
     */
    public static void getFindCommentsList(int rows, int productId, String type, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Page size fixed at 20; rows, productId and type come from the caller, and type is stored
        // raw.
        map.put("pageSize", "20");
        map.put("rows", rows + "");
        map.put("productId", productId + "");
        map.put("type", type);

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDERCOMMENT_COMMENTLIST.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDERCOMMENT_COMMENTLIST.getValue(), requestParams, handler);

    }

    /**
     * 保存评论
     */
    public static void getSaveProductReviews(int orderNo, String comments, TextHttpResponseHandler handler) {
        // This text-only overload sends by GET. The overload below, which takes files, sends to
        // the same save endpoint by POST.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo + "");
        map.put("comments", comments);
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDERCOMMENT_SAVECOMMENT.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDERCOMMENT_SAVECOMMENT.getValue(), requestParams, handler);

    }

    /**
     * Adds files under the caller's fileKey through getRequestParamsUpload and posts the result.
     * The orderNo and comments fields match the text-only overload.
     */
    public static void getSaveProductReviews(int orderNo, String comments, String fileKey, File[] files, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo + "");
        map.put("comments", comments);
        RequestParams requestParams = getRequestParamsUpload(map, Constants.ServerHttpInterfaceUrl.AORDERCOMMENT_SAVECOMMENT.getInterfaceName(), fileKey, files);

        httpPostRequest(Constants.ServerHttpInterfaceUrl.AORDERCOMMENT_SAVECOMMENT.getValue(), requestParams, handler);

    }


    /**
     * 保存退货
     */
    public static void getSaveReturn(int refundNo, int logisticsId, String logisticsName, long logisticsNo, long consignTime, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Ints and longs become full decimal text, e.g. logisticsNo 12345678901 becomes
        // "12345678901"; logisticsName is stored raw.
        map.put("refundNo", refundNo + "");
        map.put("logisticsId", logisticsId + "");
        map.put("logisticsName", logisticsName);
        map.put("logisticsNo", logisticsNo + "");
        map.put("consignTime", consignTime + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AREFUND_SAVELOGISTIC.getInterfaceName());
        // Saving the return logistics is sent by GET.
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AREFUND_SAVELOGISTIC.getValue(), requestParams, handler);

    }

    /**
     * 订单校验
     */
    public static void orderView(String carIds, String addressId, TextHttpResponseHandler handler) {
        // Validates a cart-based order. orderViewP uses the same validation endpoint with product,
        // count and type fields instead of cart ids.
        HashMap<String, String> map = new HashMap<>();
        // Both values pass through + "", so a null carIds or addressId is sent as the text "null".
        map.put("carIds", carIds + "");
        map.put("addressId", addressId + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDER_ORDERVALIDATION.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDER_ORDERVALIDATION.getValue(), requestParams, handler);

    }

    public static void getSelectUserCoupon(String is, int page, boolean isUse, TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();
        // The String parameter is sent under isUse, the int page under currentPage, and the page
        // size is fixed at 20.
        map.put("isUse", is);
        map.put("currentPage", page + "");
        // A boolean appended to "" yields exactly "true" or "false".
        map.put("isPage", isUse + "");
        map.put("pageSize", "20");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.NEWCOUPON_SELECTUSERCOUPON.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.NEWCOUPON_SELECTUSERCOUPON.getValue(), requestParams, handler);

    }


    /**
     * Home catalog mapping, fetched by GET with no fields.
     */
    public static void getIndexCatalogMapping(TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AHOMEPAGE_GETINDEXCATALOGMAPPING.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AHOMEPAGE_GETINDEXCATALOGMAPPING.getValue(), requestParams, handler);

    }

    /**
     * Validates an order for a single SKU and count. It shares the endpoint with orderView but
     * sends a different set of fields.
     */
    public static void orderViewP(String type, int productSukId, int count, String addressId, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("productSukId", productSukId + "");
        map.put("count", count + "");
        // addressId is stored raw here, while orderView appends "" to it.
        map.put("addressId", addressId);

        // TextUtils.isEmpty is true for both null and "", so in either case the type key is left
        // out of the map entirely rather than sent empty.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDER_ORDERVALIDATION.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AORDER_ORDERVALIDATION.getValue(), requestParams, handler);

    }


    /**
     * Calls WeChat's OAuth token endpoint directly through client.get, bypassing getRequestParams
     * and httpGetRequest. The code is concatenated into the query unchanged, so it must already be
     * URL-safe, and the handler receives WeChat's raw reply.
     */
    public static void getToke(String code, TextHttpResponseHandler handler) {

        // 微信提交
        client.get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code", handler);

    }

    /**
     * Also goes straight to WeChat through the shared client. Only grantType varies, and it is
     * inserted into the query string verbatim.
     */
    public static void getrefreshtoken(String grantType, TextHttpResponseHandler handler) {

        client.get("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=YOUR_WECHAT_APP_ID&grant_type=" + grantType + "&refresh_token=REFRESH_TOKEN", handler);

    }


    /**
     * Unlike the two WeChat calls above, this method posts openid and accessToken to the app's own
     * third-party endpoint through the usual helpers.
     */
    public static void weChatUserInformation(String openid, String accessToken, TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();
        map.put("openid", openid);
        map.put("accessToken", accessToken);
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ATHIRDPARTY_SAVEUSERINFO.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.ATHIRDPARTY_SAVEUSERINFO.getValue(), requestParams, handler);

    }


    /**
     * The int argument named pageSize is sent under the key currentPage, the page size is fixed at
     * "20", and isPage becomes "true" or "false".
     */
    public static void selectCoupon(String productIds, int pageSize, boolean isPage, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("productIds", productIds);
        map.put("currentPage", pageSize + "");
        map.put("isPage", isPage + "");
        map.put("pageSize", "20");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.NEWCOUPON_SELECTCOUPON.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.NEWCOUPON_SELECTCOUPON.getValue(), requestParams, handler);

    }

    /**
     * Identical to selectCoupon except that the fixed page size is "50" instead of "20".
     */
    public static void selectCoupons(String productIds, int pageSize, boolean isPage, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("productIds", productIds);
        map.put("currentPage", pageSize + "");
        map.put("isPage", isPage + "");
        map.put("pageSize", "50");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.NEWCOUPON_SELECTCOUPON.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.NEWCOUPON_SELECTCOUPON.getValue(), requestParams, handler);

    }

    public static void selectCouponByIds(String couponIds, int pageSize, boolean isPage, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Wraps the ids in brackets, e.g. "3,7" becomes "[3,7]". A null input becomes "[null]"
        // through string concatenation.
        map.put("couponIds", "[" + couponIds + "]");
        map.put("currentPage", pageSize + "");
        map.put("isPage", isPage + "");
        map.put("pageSize", "20");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.NEWCOUPON_SELECTCOUPONBYIDS.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.NEWCOUPON_SELECTCOUPONBYIDS.getValue(), requestParams, handler);

    }


    /**
     * Claims one coupon by id via POST, with the id stored raw.
     */
    public static void gainCoupon(String couponId, TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();
        map.put("couponId", couponId);
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.NEWCOUPON_GAINCOUPON.getInterfaceName());

        httpPostRequest(Constants.ServerHttpInterfaceUrl.NEWCOUPON_GAINCOUPON.getValue(), requestParams, handler);

    }

    //优惠券列表
    public static void getCouponList(TextHttpResponseHandler handler) {
        // This no-argument overload posts an empty field map to the coupon list endpoint.
        HashMap<String, String> map = new HashMap<>();
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACOUPON_GETCOUPONLIST.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.ACOUPON_GETCOUPONLIST.getValue(), requestParams, handler);
    }

    /**
     * Picks the query by productIds. If it is non-empty, coupons are selected by product; if it is
     * null or "", they are selected by couponIds. For example, productIds "" and couponIds "3,7"
     * send couponIds "[3,7]".
     */
    public static void getCouponList(String productIds, String couponIds, int pageSize, boolean isPage, TextHttpResponseHandler handler) {
        if (!TextUtils.isEmpty(productIds)) {
            selectCoupon(productIds, pageSize, isPage, handler);
        } else {
            selectCouponByIds(couponIds, pageSize, isPage, handler);
        }
    }


    /**
     * Service info, fetched by GET with no fields.
     */
    public static void getService(TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ASERVICECTRL_GETSERVICE.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ASERVICECTRL_GETSERVICE.getValue(), requestParams, handler);
    }


    /**
     * 发送手机验证码  loginName==手机号
     */
    public static void thirdPartyVerificationCode(String loginName, TextHttpResponseHandler handler) {
        // Posts loginName to the third-party send-code endpoint. sendLoginCode below sends the
        // same key to the login controller's endpoint instead.
        HashMap<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ATHIRDPARTY_SENDLOGINCODE.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.ATHIRDPARTY_SENDLOGINCODE.getValue(), requestParams, handler);

    }


    public static void boundPhone(String loginName, int membersId, String code, TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();
        // The loginName argument is sent under the key phone, and membersId goes out as decimal
        // text.
        map.put("phone", loginName);
        map.put("membersId", membersId + "");
        map.put("code", code);
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ATHIRDPARTY_BINDPHONE.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.ATHIRDPARTY_BINDPHONE.getValue(), requestParams, handler);


    }

    /**
     * 获取注册验证码
     *
     * @param phone    手机号
     * @param handler
     */
    public static void getRegisterCode(String phone, final TextHttpResponseHandler handler) {
        // Posts the phone number as the only field to the registration SMS endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AREGISTER_MSENDSMS.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.AREGISTER_MSENDSMS.getValue(), requestParams, handler);
    }

    /**
     * 注册
     *
     * @param context
     * @param phone    手机号
     * @param password 密码
     * @param code     验证码
     * @param handler
     */
    public static void userRegister(Context context, String phone, String password, String code, final TextHttpResponseHandler handler) {
        // Phone, password and code are stored raw, so any of them can go out as a null value.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("code", code);

        // Installs a persistent cookie store on the shared client before the send, as login and
        // checkSession do, so cookies set by the registration reply are kept for later requests.
        PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
        client.setCookieStore(myCookieStore);

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AREGISTER_MADDUSER.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.AREGISTER_MADDUSER.getValue(), requestParams, handler);
    }

    //获取购物车列表
    public static void shoppingList(TextHttpResponseHandler handler) {
        // Cart list, fetched by GET with no fields.
        HashMap<String, String> map = new HashMap<>();
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ASHOPPINGCONTRL_SHOPPINGLIST.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ASHOPPINGCONTRL_SHOPPINGLIST.getValue(), requestParams, handler);
    }


    //修改购物车
    public static void updateShoppingCart(int proSkuId, int number, int id, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // All three ints become decimal text, e.g. number 2 becomes "2"; the update goes by GET.
        map.put("proSkuId", proSkuId + "");
        map.put("number", number + "");
        map.put("id", id + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ASHOPPINGCONTRL_UPDATESHOPPINGCART
                .getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ASHOPPINGCONTRL_UPDATESHOPPINGCART.getValue(), requestParams, handler);
    }

    //保存购物车
    public static void saveShoppingCart(int skuId, int count, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // The skuId and count ints are sent as text under the keys skuId and Count.
        map.put("skuId", skuId + "");
        map.put("Count", count + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ASHOPPINGCONTRL_SAVESHOPPINGCART
                .getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ASHOPPINGCONTRL_SAVESHOPPINGCART.getValue(), requestParams, handler);
    }

    //删除购物车
    public static void deleteShoppingCart(String ids, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // ids is passed through as one string, so the caller formats the list of cart entries.
        map.put("ids", ids);
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ASHOPPINGCONTRL_DELETESHOPPINGCART
                .getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ASHOPPINGCONTRL_DELETESHOPPINGCART.getValue(), requestParams, handler);
    }


    public static void loadCollectionData(String objectType, int pageN, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objectType", objectType);
        // pageN is sent under rows, and the page size here is 10, not the 20 used by most other
        // lists.
        map.put("rows", pageN + "");
        map.put("pageSize", 10 + "");

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACONTEXT_GETCOLLECTS.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ACONTEXT_GETCOLLECTS.getValue(), requestParams, handler);
    }

    public static void addCollectionData(String objectType, Integer id, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objectType", objectType);
        // id is a boxed Integer, so null becomes the text "null"; this method,
        // cancelCollectionData and isExistCollect all use the objectType and objectId keys.
        map.put("objectId", id + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACONTEXT_COLLECT.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ACONTEXT_COLLECT.getValue(), requestParams, handler);
    }

    //取消收藏
    public static void cancelCollectionData(String objectType, Integer id, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objectType", objectType);
        // Same two fields as adding a collection, aimed at the cancel endpoint.
        map.put("objectId", id + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACONTEXT_CANCELCOLLECT.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ACONTEXT_CANCELCOLLECT.getValue(), requestParams, handler);
    }

    //是否收藏
    public static void isExistCollect(String objectType, Integer id, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objectType", objectType);
        // Same two fields again, sent to the endpoint that checks whether the item is already
        // collected.
        map.put("objectId", id + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACONTEXT_ISEXISTCOLLECT.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ACONTEXT_ISEXISTCOLLECT.getValue(), requestParams, handler);
    }


    //保存朋友圈

    public static void getPhotoReviews(String msg, String fileKey, File[] files, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Only the message text is sent as a field; the images go under fileKey and are posted to
        // the comment image upload endpoint.
        map.put("comments", msg);

        RequestParams requestParams = getRequestParamsUpload(map, Constants.ServerHttpInterfaceUrl.AORDERCOMMENT_UPLOADCOMMENTIMG.getInterfaceName(), fileKey, files);

        httpPostRequest(Constants.ServerHttpInterfaceUrl.AORDERCOMMENT_UPLOADCOMMENTIMG.getValue(), requestParams, handler);
    }

    //朋友圈列表
    public static void getFoodLegend(int curPage, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent under rows with a fixed page size of 20, e.g. curPage 1 becomes
        // rows "1".
        map.put("rows", curPage + "");
        map.put("pageSize", 20 + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACONTEXT_GETPLAZADATA.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ACONTEXT_GETPLAZADATA.getValue(), requestParams, handler);

    }

    //朋友圈状态
    public static void staticsUrl(int itemId, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // The item id is sent under the key contextId, the same key used by praise and
        // cancelPraise.
        map.put("contextId", itemId + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACONTEXT_STATICSURL.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ACONTEXT_STATICSURL.getValue(), requestParams, handler);

    }

    //朋友圈分享次数
    public static void shareCount(String id, String state, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // The state argument is sent under the key datafrom, and both strings are stored raw.
        map.put("datafrom", state);

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACONTEXT_SHARECOUNT.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ACONTEXT_SHARECOUNT.getValue(), requestParams, handler);

    }

    //意见反馈
    public static void sendFeedback(String content, File[] images, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("adviseMsg", content);
        // The user id is read from settings at call time and added beside the message.
        map.put("userId", SettingUtil.getUserId());
        // The file key is fixed as "files", and the upload goes by POST.
        RequestParams params = getRequestParamsUpload(map, Constants.ServerHttpInterfaceUrl.APROFILE_ADDADVISE.getInterfaceName(), "files", images);
        httpPostRequest(Constants.ServerHttpInterfaceUrl.APROFILE_ADDADVISE.getValue(), params, handler);

    }

    //修改用户信息
    public static void updateUserInfo(HashMap<String, String> map, String fileKey, File[] file, TextHttpResponseHandler handler) {
        // Both the field map and the file key come from the caller; only the endpoint is fixed
        // here.
        RequestParams params = getRequestParamsUpload(map, Constants.ServerHttpInterfaceUrl.APROFILE_UPDATEUSERINFO.getInterfaceName(), fileKey, file);
        httpPostRequest(Constants.ServerHttpInterfaceUrl.APROFILE_UPDATEUSERINFO.getValue(), params, handler);

    }

    //成功提交订单以后
    public static void submitOrderInfo(int customerId, String couponId, String banner, String orderInfos, String shopCarIds, int amount, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderInfos", orderInfos);
        map.put("shopCarIds", shopCarIds);
        map.put("userCouponId", amount + "");
        map.put("type", couponId);
        map.put("classify", banner);
        // The two int arguments become decimal text and the four strings are stored raw; the whole
        // map is posted to the submit-order endpoint.
        map.put("businessId", customerId + "");

        RequestParams params = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AORDER_SUBMITORDERINFO.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.AORDER_SUBMITORDERINFO.getValue(), params, handler);
    }

    //用户登录
    public static void login(Context context, String loginName, String password, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        // The password goes out under the key passWord, which has a capital W.
        map.put("passWord", password);


        // Like registration, installs a persistent cookie store on the shared client before
        // posting, so the login reply's cookies are kept for all later requests.
        PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
        client.setCookieStore(myCookieStore);

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ALOGINCTRL_DOBUSSLOGIN.getInterfaceName());

        httpPostRequest(Constants.ServerHttpInterfaceUrl.ALOGINCTRL_DOBUSSLOGIN.getValue(), requestParams, handler);
    }

    //登录修改密码
    public static void updatePassEnforce(String password, String secondPassword, TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();
        // The old password passes through + "", so null becomes "null", while the new password is
        // stored raw.
        map.put("oldPassword", password + "");
        map.put("newPassword", secondPassword);

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ALOGINCTRL_UPDATEPASSENFORCE.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.ALOGINCTRL_UPDATEPASSENFORCE.getValue(), requestParams, handler);


    }

    //忘记密码
    public static void updatePassword(String loginName, String password, String secondPassword, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("password", password);
        // The third argument is sent under the key code, next to loginName and the new password.
        map.put("code", secondPassword);

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ALOGINCTRL_UPDATEPASS.getInterfaceName());

        httpPostRequest(Constants.ServerHttpInterfaceUrl.ALOGINCTRL_UPDATEPASS.getValue(), requestParams, handler);


    }

    //发送登录验证码
    public static void sendLoginCode(String account, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Posts the account under loginName to the login controller's send-code endpoint.
        map.put("loginName", account);

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ALOGINCTRL_SENDLOGINCODE.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.ALOGINCTRL_SENDLOGINCODE.getValue(), requestParams, handler);
    }

    //退出账户
    public static void loginOut(TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Sends the saved user id from settings by POST to the logout endpoint.
        map.put("userId", SettingUtil.getUserId());
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ALOGINCTRL_BUSSUSERLOGINOUT.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.ALOGINCTRL_BUSSUSERLOGINOUT.getValue(), requestParams, handler);


    }

    //验证码登录
    public static void codeLogin(String account, String password, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginName", account);
        // The second argument is sent as the verification code under the key code.
        map.put("code", password);

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ALOGINCTRL_CODELOGIN.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.ALOGINCTRL_CODELOGIN.getValue(), requestParams, handler);

    }

    //忘记密码
    public static void getFindPasswordCode(String account, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Requests a password-recovery code for the account by POST.
        map.put("loginName", account);
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ALOGINCTRL_SENDFINDCODE.getInterfaceName());
        httpPostRequest(Constants.ServerHttpInterfaceUrl.ALOGINCTRL_SENDFINDCODE.getValue(), requestParams, handler);
    }


    //店铺商品列表
    public static void commoditylist(int customeId, int subPosition, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // The id is sent as shopId and subPosition as currentPage, with a fixed page size of 20.
        map.put("shopId", customeId + "");
        map.put("currentPage", subPosition + "");
        map.put("pageSize", 20 + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.APROCONTRL_GETPRODUCTLISTINSHOP.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.APROCONTRL_GETPRODUCTLISTINSHOP.getValue(), requestParams, handler);


    }

    //店铺详情
    public static void shopdetails(int customeId, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // The shop id is the only field, sent under the key id by GET.
        map.put("id", customeId + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ASHOP_GETSHOPINFO.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ASHOP_GETSHOPINFO.getValue(), requestParams, handler);


    }

    //故乡
    public static void getHometownInfo(String areaCode, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // A null areaCode becomes the text "null" through the string append.
        map.put("areaCode", areaCode + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACONTEXT_GETHOMETOWNINFO.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ACONTEXT_GETHOMETOWNINFO.getValue(), requestParams, handler);
    }

    //获取首页轮播图信息
    public static void getIndexCarouselInfo(TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Carousel info, fetched by GET with no fields.
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.AHOMEPAGE_GETINDEXCAROUSELINFO.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.AHOMEPAGE_GETINDEXCAROUSELINFO.getValue(), requestParams, handler);
    }


    //朋友圈点赞
    public static void praise(int id, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Sends the id under contextId by GET; cancelPraise below uses the same key with its own
        // endpoint.
        map.put("contextId", id + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACONTEXT_PRAISE.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ACONTEXT_PRAISE.getValue(), requestParams, handler);
    }

    //取消点赞
    public static void cancelPraise(int id, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Same field as praise, sent to the cancel-praise endpoint.
        map.put("contextId", id + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ACONTEXT_CANCELPRAISE.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ACONTEXT_CANCELPRAISE.getValue(), requestParams, handler);
    }

    //获取抢购商品详情
    public static void getFlashSaleProductDetail(int id, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // The int id is sent under the key flashSaleId.
        map.put("flashSaleId", id + "");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.FLASHSALE_GETFLASHSALEPRODUCTDETAIL.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.FLASHSALE_GETFLASHSALEPRODUCTDETAIL.getValue(), requestParams, handler);
    }

    //按分组查询商品
    public static void queryProductByGroup(int id, int currentPage, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", "20");
        map.put("groupId", id + "");
        map.put("currentPage", currentPage + "");
        // The fixed systemType "android" is sent with every group query, next to a page size of
        // 20.
        map.put("systemType", "android");

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.INDEXPACKAGING_QUERYPRODUCTBYGROUPID.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.INDEXPACKAGING_QUERYPRODUCTBYGROUPID.getValue(), requestParams, handler);
    }

    //获取首页配置信息
    public static void queryPackaging(int currentPage, TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", "20");
        // Same fixed page size and systemType as the group query, sent to the home config
        // endpoint.
        map.put("currentPage", currentPage + "");
        map.put("systemType", "android");

        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.INDEXPACKAGING_QUERYCONFIG.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.INDEXPACKAGING_QUERYCONFIG.getValue(), requestParams, handler);
    }

    //首页获取秒杀信息
    public static void queryFlashSale(TextHttpResponseHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // The only field is the fixed systemType "android".
        map.put("systemType", "android");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.FLASHSALE_QUERYFLASHSALE.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.FLASHSALE_QUERYFLASHSALE.getValue(), requestParams, handler);
    }

    //字母首查询
    public static void queryKey(String key, TextHttpResponseHandler handler) {

        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", key);
        // The result count is fixed at "10", while the keyword is stored raw.
        map.put("count", "10");
        // Sets the tag on the caller's handler before sending and overwrites any tag it had, so a
        // handler reused elsewhere keeps "xxx".
        handler.setTag("xxx");
        RequestParams requestParams = getRequestParams(map, Constants.ServerHttpInterfaceUrl.ALUCENECONTRL_QUERY_K.getInterfaceName());
        httpGetRequest(Constants.ServerHttpInterfaceUrl.ALUCENECONTRL_QUERY_K.getValue(), requestParams, handler);
    }


}
