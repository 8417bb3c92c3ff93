/*
 * Groups app-wide constants as nested enums: NetState names network connection kinds, and
 * ServerHttpInterfaceUrl lists HTTP endpoints as constants. Each endpoint constant is built from
 * two strings, a name and a full request URL, which callers read back through getInterfaceName and
 * getValue; the enum itself performs no requests. Constants are grouped by feature under comment
 * headers.
 */
package com.velvolor.app.yixiang.common;

/**
 * Serves only as a namespace for the two nested enums and declares no fields or methods of its
 * own.
 */
public class Constants {

	/***
	 * 网络状态
	 */
	public enum NetState {
		/**
		 * Declaration order fixes the ordinals, so NET_NO is 0 and NET_WIFI is 4; anything that
		 * stores or compares ordinal() values depends on this order.
		 */
		NET_NO, NET_2G, NET_3G, NET_4G, NET_WIFI, NET_UNKNOWN
	}

	/***
	 * 所有Http接口地址
	 */
	public enum ServerHttpInterfaceUrl {

		
		// 注册登录模块
		ALOGINCTRL_DOBUSSLOGIN("ALOGINCTRL_DOBUSSLOGIN",
				"http://m.mall.example/aLoginCtrl/doBussLogin.app"),// 登录操作
		/**
		 * Each URL in this enum is a complete absolute string repeating the same scheme and host,
		 * so changing the server means editing every entry; nothing here builds URLs from a shared
		 * base.
		 */
		ALOGINCTRL_BUSSUSERLOGINOUT("ALOGINCTRL_BUSSUSERLOGINOUT",
				"http://m.mall.example/aLoginCtrl/bussUserLoginOut.app"),// 退出登录操作
		ALOGINCTRL_CHECKSESSION("ALOGINCTRL_CHECKSESSION",
				"http://m.mall.example/aLoginCtrl/checkSession.app"),// 检查session接口
		AREGISTER_MSENDSMS("AREGISTER_MSENDSMS",
				"http://m.mall.example/aRegister/mSendSms.app"),// 发送短信验证码
		AREGISTER_MADDUSER("AREGISTER_MADDUSER",
				"http://m.mall.example/aRegister/maddUser.app"),// 添加普通会员
		ALOGINCTRL_SENDLOGINCODE("ALOGINCTRL_SENDLOGINCODE",
				"http://m.mall.example/aLoginCtrl/sendLoginCode.app"),// 发送登录验证码(免密码验证登陆)
		ALOGINCTRL_CODELOGIN("ALOGINCTRL_CODELOGIN",
				"http://m.mall.example/aLoginCtrl/codeLogin.app"),// 短信验证登录接口
		ALOGINCTRL_SENDFINDCODE("ALOGINCTRL_SENDFINDCODE",
				"http://m.mall.example/aLoginCtrl/sendFindCode.app"),// 发送找回密码验证码
		ALOGINCTRL_UPDATEPASS("ALOGINCTRL_UPDATEPASS",
				"http://m.mall.example/aLoginCtrl/updatePass.app"),// 修改密码
		APROFILE_UPDATEUSERINFO("APROFILE_UPDATEUSERINFO",
				"http://m.mall.example/aProfile/updateUserInfo.app"),// 更新用户信息
		/**
		 * A separate endpoint from ALOGINCTRL_UPDATEPASS even though both change the password.
		 */
		ALOGINCTRL_UPDATEPASSENFORCE("ALOGINCTRL_UPDATEPASSENFORCE",
				"http://m.mall.example/aLoginCtrl/updatePassEnforce.app"),// 强制修改密码

		
		// 地址
		AADDRESS_ADDRESSLIST("AADDRESS_ADDRESSLIST",
				"http://m.mall.example/aAddress/addressList.app"),// 获取用户所有地址列表
		AADDRESS_SAVEADDRESS("AADDRESS_SAVEADDRESS",
				"http://m.mall.example/aAddress/saveAddress.app"),// 保存用户收货地址
		AADDRESS_UPDATEADDRESS("AADDRESS_UPDATEADDRESS",
				"http://m.mall.example/aAddress/updateAddress.app"),// 修改用户收货地址
		AADDRESS_DELETEADDRESS("AADDRESS_DELETEADDRESS",
				"http://m.mall.example/aAddress/deleteAddress.app"),// 删除用户收货地址

		
		// 第三方登陆
		ATHIRDPARTY_SAVEUSERINFO("ATHIRDPARTY_SAVEUSERINFO",
				"http://m.mall.example/aThirdParty/saveUserInfo.app"),// 保存用户信息生成账号
		ATHIRDPARTY_BINDPHONE("ATHIRDPARTY_BINDPHONE",
				"http://m.mall.example/aThirdParty/bindPhone.app"),// 绑定手机号
		/**
		 * Distinct from ALOGINCTRL_SENDLOGINCODE: same final path segment but a different
		 * controller, so the constant prefix decides which service receives the request.
		 */
		ATHIRDPARTY_SENDLOGINCODE("ATHIRDPARTY_SENDLOGINCODE",
				"http://m.mall.example/aThirdParty/sendLoginCode.app"),// 发送绑定登录验证码

		// 商铺接口
		ASHOP_GETSHOPINFO("ASHOP_GETSHOPINFO",
				"http://m.mall.example/aShop/getShopInfo.app"),// 取得商铺信息

		
		// 商品评论
		AORDERCOMMENT_SAVECOMMENT("AORDERCOMMENT_SAVECOMMENT",
				"http://m.mall.example/aOrderComment/saveComment.app"),// 保存评论接口
		AORDERCOMMENT_COMMENTLIST("AORDERCOMMENT_COMMENTLIST",
				"http://m.mall.example/aOrderComment/commentList.app"),// 获取评论列表
		AORDERCOMMENT_UPLOADCOMMENTIMG("AORDERCOMMENT_UPLOADCOMMENTIMG",
				"http://m.mall.example/aOrderComment/uploadCommentImg.app"),// 上传评论图片

		// 商品接口
		APROCONTRL_GETPRODUCTLISTINSHOP("APROCONTRL_GETPRODUCTLISTINSHOP",
				"http://m.mall.example/aProContrl/getProductListInShop.app"),// 获取商铺中的商品
		APROCONTRL_GETPRODUCTDETAIL("APROCONTRL_GETPRODUCTDETAIL",
				"http://m.mall.example/aProContrl/getProductDetail.app"),// 获取商品详细信息

		
		// 限购商品
		FLASHSALE_GETFLASHSALEPRODUCTDETAIL("FLASHSALE_GETFLASHSALEPRODUCTDETAIL",
				"http://m.mall.example/flashSale/getFlashSaleProductDetail.app"),// 获取商品详细信息
		/**
		 * The flash-sale detail entry above carries the same comment as
		 * APROCONTRL_GETPRODUCTDETAIL but has its own endpoint; choose by constant, not by
		 * comment.
		 */
		FLASHSALE_QUERYFLASHSALE("FLASHSALE_QUERYFLASHSALE",
				"http://m.mall.example/flashSale/queryFlashSale.app"),// 查询限购商品
		
		
		// 首页接口
		AHOMEPAGE_GETINDEXCAROUSELINFO("AHOMEPAGE_GETINDEXCAROUSELINFO",
				"http://m.mall.example/aHomePage/getIndexCarouselInfo.app"),// 首页轮播图接口
		AHOMEPAGE_GETINDEXCATALOGMAPPING("AHOMEPAGE_GETINDEXCATALOGMAPPING",
				"http://m.mall.example/aHomePage/getIndexCatalogMapping.app"),// 首页按钮映射接口

		
		// 搜索
		ALUCENECONTRL_QUERY_K("ALUCENECONTRL_QUERY_K",
				"http://m.mall.example/aLuceneContrl/query_k.app"),// 获取商品关键字
		APROCONTRL_SEARCHPRODUCTLIST("APROCONTRL_SEARCHPRODUCTLIST",
				"http://m.mall.example/aProContrl/searchProductList.app"),// 搜索出来的商品

		
		// 首页频道
		INDEXPACKAGING_QUERYCONFIG("INDEXPACKAGING_QUERYCONFIG",
				"http://m.mall.example/indexPackaging/queryConfig.app"),// 获取包装组
		INDEXPACKAGING_QUERYPRODUCTBYGROUPID("INDEXPACKAGING_QUERYPRODUCTBYGROUPID",
				"http://m.mall.example/indexPackaging/queryProductByGroupId.app"),// 获取组下的商品

		
		// 代购
		APURCHASEPRODUCT_PRODCUTLIST("APURCHASEPRODUCT_PRODCUTLIST",
				"http://m.mall.example/aPurchaseProduct/prodcutList.app"),// 获取代购商品列表
		APURCHASEPRODUCT_GETPRODUCTDETAIL("APURCHASEPRODUCT_GETPRODUCTDETAIL",
				"http://m.mall.example/aPurchaseProduct/getProductDetail.app"),// 获取代购商品明细
		APURCHASEINFO_GETINFODETAIL("APURCHASEINFO_GETINFODETAIL",
				"http://m.mall.example/aPurchaseInfo/getInfoDetail.app"),// 获取订购详细信息
		APURCHASEINFO_CHECKPEROSNEXIST("APURCHASEINFO_CHECKPEROSNEXIST",
				"http://m.mall.example/aPurchaseInfo/checkPerosnExist.app"),// 检查代购人是否存在

		
		// 购物车
		ASHOPPINGCONTRL_SHOPPINGLIST("ASHOPPINGCONTRL_SHOPPINGLIST",
				"http://m.mall.example/aShoppingContrl/shoppingList.app"),// 获取购物车中的商品列表
		ASHOPPINGCONTRL_DELETESHOPPINGCART("ASHOPPINGCONTRL_DELETESHOPPINGCART",
				"http://m.mall.example/aShoppingContrl/deleteShoppingCart.app"),// 删除购物车中的商品
		ASHOPPINGCONTRL_UPDATESHOPPINGCART("ASHOPPINGCONTRL_UPDATESHOPPINGCART",
				"http://m.mall.example/aShoppingContrl/updateShoppingCart.app"),// 更改购物车中的商品
		ASHOPPINGCONTRL_SAVESHOPPINGCART("ASHOPPINGCONTRL_SAVESHOPPINGCART",
				"http://m.mall.example/aShoppingContrl/saveShoppingCart.app"),// 存储购物车中的商品

		
		// 订单
		AORDER_ORDERVIEWP("AORDER_ORDERVIEWP",
				"http://m.mall.example/aOrder/orderViewP.app"),// 自提订单预览
		AORDER_SUBMITORDERINFO("AORDER_SUBMITORDERINFO",
				"http://m.mall.example/aOrder/submitOrderInfo.app"),// 提交订单
		/**
		 * Carries the shopping-cart prefix although listed with the orders, and is a different
		 * endpoint from AORDER_ORDERVIEWP, the self-pickup preview.
		 */
		ASHOPPINGCONTRL_ORDERVIEW("ASHOPPINGCONTRL_ORDERVIEW",
				"http://m.mall.example/aShoppingContrl/orderView.app"),// 订单预览
		AORDER_ORDERVALIDATION("AORDER_ORDERVALIDATION",
				"http://m.mall.example/aOrder/orderValidation.app"),// 订单校验
		AORDER_GETORDERLIST("AORDER_GETORDERLIST",
				"http://m.mall.example/aOrder/getOrderList.app"),// 获取订单列表
		AORDER_GETORDERDETAIL("AORDER_GETORDERDETAIL",
				"http://m.mall.example/aOrder/getOrderDetail.app"),// 获取订单详情
		AORDER_DELETEORDER("AORDER_DELETEORDER",
				"http://m.mall.example/aOrder/deleteOrder.app"),// 删除订单
		AORDER_CANCELORDER("AORDER_CANCELORDER",
				"http://m.mall.example/aOrder/cancelOrder.app"),// 取消订单
		AORDER_CONFIRM("AORDER_CONFIRM",
				"http://m.mall.example/aOrder/confirm.app"),// 确认收货
		AORDER_EXPRESS("AORDER_EXPRESS",
				"http://m.mall.example/aOrder/express.app"),// 查看物流
		AORDER_REMINDDELIVERY("AORDER_REMINDDELIVERY",
				"http://m.mall.example/aOrder/remindDelivery.app"),// 提醒发货

		/**
		 * Listed among order endpoints although its constant and path use the refund prefix; it is
		 * the only refund entry in the enum.
		 */
		AREFUND_SAVELOGISTIC("AREFUND_SAVELOGISTIC",
				"http://m.mall.example/aRefund/saveLogistic.app"),// 提交物流
		
		
		// 支付
		PAY_GETPAYCONFIGURE("PAY_GETPAYCONFIGURE",
				"http://m.mall.example/pay/getPayConfigure.app"),// 获取支付配置
		
		
		// 优惠券
		ACOUPON_GETCOUPONLIST("ACOUPON_GETCOUPONLIST",
				"http://m.mall.example/aCoupon/getCouponList.app"),// 获取优惠券明细列表
		/**
		 * The NEWCOUPON entries form a family separate from ACOUPON_GETCOUPONLIST above, with
		 * their own prefix and controller, so coupon data comes from two endpoint groups.
		 */
		NEWCOUPON_SELECTUSERCOUPON("NEWCOUPON_SELECTUSERCOUPON",
				"http://m.mall.example/newCoupon/selectUserCoupon.app"),// 获取个人所有优惠券
		NEWCOUPON_SELECTCOUPON("NEWCOUPON_SELECTCOUPON",
				"http://m.mall.example/newCoupon/selectCoupon.app"),// 获取可用优惠券
		NEWCOUPON_SELECTCOUPONBYIDS("NEWCOUPON_SELECTCOUPONBYIDS",
				"http://m.mall.example/newCoupon/selectCouponByIds.app"),// 根据id获取优惠券
		NEWCOUPON_GAINCOUPON("NEWCOUPON_GAINCOUPON",
				"http://m.mall.example/newCoupon/gainCoupon.app"),// 领取优惠券
		
		
		// 乡脚
		ACONTEXT_GETHOMETOWNINFO("ACONTEXT_GETHOMETOWNINFO",
				"http://m.mall.example/aContext/getHometownInfo.app"),// 取得乡脚
		ACONTEXT_GETPLAZADATA("ACONTEXT_GETPLAZADATA",
				"http://m.mall.example/aContext/getPlazaData.app"),// 取得乡脚广场
		ACONTEXT_PRAISE("ACONTEXT_PRAISE",
				"http://m.mall.example/aContext/praise.app"),// 赞
		ACONTEXT_CANCELPRAISE("ACONTEXT_CANCELPRAISE",
				"http://m.mall.example/aContext/cancelPraise.app"),// 取消赞
		ACONTEXT_SHARECOUNT("ACONTEXT_SHARECOUNT",
				"http://m.mall.example/aContext/shareCount.app"),// 分享
		/**
		 * Has the same trailing comment as ACONTEXT_SHARECOUNT but targets a different endpoint,
		 * so the two constants are not interchangeable.
		 */
		ACONTEXT_STATICSURL("ACONTEXT_STATICSURL",
				"http://m.mall.example/aContext/staticsUrl.app"),// 分享
		ACONTEXT_GETCOLLECTS("ACONTEXT_GETCOLLECTS",
				"http://m.mall.example/aContext/getCollects.app"),// 收藏
		/**
		 * ACONTEXT_GETCOLLECTS and this entry carry the same comment yet are separate endpoints.
		 */
		ACONTEXT_COLLECT("ACONTEXT_COLLECT",
				"http://m.mall.example/aContext/collect.app"),// 收藏
		ACONTEXT_CANCELCOLLECT("ACONTEXT_CANCELCOLLECT",
				"http://m.mall.example/aContext/cancelCollect.app"),// 取消收藏
		ACONTEXT_ISEXISTCOLLECT("ACONTEXT_ISEXISTCOLLECT",
				"http://m.mall.example/aContext/isExistCollect.app"),// 判断是否已收藏
		
		// 设置
		AVERSIONCTRL_GETVERSION("AVERSIONCTRL_GETVERSION",
				"http://m.mall.example/aVersionCtrl/getVersion.app"),// 获取版本更新内容
		/**
		 * Uses the same APROFILE prefix as APROFILE_UPDATEUSERINFO in the login group, though
		 * listed under settings.
		 */
		APROFILE_ADDADVISE("APROFILE_ADDADVISE",
				"http://m.mall.example/aProfile/addAdvise.app"),// 添加意见反馈

		// 广告
		AADVERT_GETADVERT("AADVERT_GETADVERT",
				"http://m.mall.example/aAdvert/getAdvert.app"),// 获取广告

		//获取服务
		ASERVICECTRL_GETSERVICE("ASERVICECTRL_GETSERVICE",
				"http://m.mall.example/aServiceCtrl/getService.app");

		/**
		 * The semicolon above closes the constant list: a new endpoint goes before it, and the
		 * previous last entry then needs a trailing comma. For each constant this holds the same
		 * text as its identifier, so AORDER_CONFIRM gives "AORDER_CONFIRM", matching name().
		 */
		private String interfaceName;
		/**
		 * Complete request URL with scheme, host and a path ending in .app, needing no
		 * concatenation before use.
		 */
		private String value;

		/**
		 * Runs once per constant during enum initialisation; the fields are not final, but nothing
		 * in the enum reassigns them afterwards.
		 */
		private ServerHttpInterfaceUrl(String name, String value) {
			this.interfaceName = name;
			this.value = value;
		}

		/**
		 * Because the string equals the identifier, valueOf on it returns the same constant.
		 */
		public String getInterfaceName() {
			return interfaceName;
		}

		/**
		 * Returns the stored URL as is; the enum adds no query parameters.
		 */
		public String getValue() {
			return value;
		}
	}

}
