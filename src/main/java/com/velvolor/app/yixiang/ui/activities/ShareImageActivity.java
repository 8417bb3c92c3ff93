/*
 * Shows a share sheet for a ShareInfo passed in the launching intent and sends its webpage or
 * local image to WeChat friends, WeChat Moments or Weibo. For every share button, share type 0
 * takes the webpage path and any other type takes the local-image path; each path builds a
 * compressed thumbnail and hands a request to the platform SDK. Weibo first checks a cached token
 * and may run SSO authorisation, whose result comes back through onActivityResult. Weibo share
 * results come back through onNewIntent into onResponse, and WeChat success arrives as a
 * WxShareEvent on EventBus. In both cases a ShareSuccessEvent with the count raised by one is
 * posted and the activity closes.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.bean.ShareInfo;
import com.velvolor.app.yixiang.event.ShareSuccessEvent;
import com.velvolor.app.yixiang.event.WxShareEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.utils.AccessTokenKeeper;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.BitmapUtil;
import com.velvolor.app.yixiang.utils.DensityUtils;
import com.velvolor.app.yixiang.utils.MyLog;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 分享页面
 */
public class ShareImageActivity extends BaseActivity implements View.OnClickListener, IWeiboHandler.Response {

    @BindView(R.id.share_weixin_chat)
    LinearLayout weiChat;
    @BindView(R.id.share_weixin_session)
    LinearLayout weiSession;
    @BindView(R.id.share_weibo)
    LinearLayout shareWeibo;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;

    /**
     * Kept as a field so onActivityResult can forward the SSO result to it; it stays null until
     * shareViaWeibo starts an authorisation.
     */
    private SsoHandler ssoHandler;
    IWXAPI wxApi;
    private IWeiboShareAPI weiboApi;
    private AuthInfo authInfo;
    /**
     * Read from the "shareInfo" intent extra in onCreate; its type decides between webpage sharing
     * (0) and image sharing in every share path.
     */
    ShareInfo shareInfo;
    private boolean weiboOnly = false;  //判断是否是只分享微博

    /**
     * Weibo webpage thumbnail. onClick sets it, either to the bundled icon or to a 100x100 Glide
     * load, before calling shareViaWeibo, and buildWebpageObject reads it.
     */
    Bitmap thumbnail;

    /**
     * 按比例缩小图片，有效的防止OOM
     */
    private Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight) {
        // 首先解码图像的尺寸
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // 计算inSampleSize的值
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;
        // Integer ratios of source to requested size. For example, a 4000x3000 image with a
        // 100x200 request gives 40 and 15, and the smaller ratio, 15, becomes inSampleSize. A
        // ratio of 0, where the image is smaller than requested, falls back to 1.
        int widthRatio =  width / reqWidth;
        int heightRatio =  height / reqHeight;

        // 取较小的比例
        if (widthRatio >= heightRatio) {
            options.inSampleSize = heightRatio > 0 ? heightRatio : 1;
        } else {
            options.inSampleSize = widthRatio > 0 ? widthRatio : 1;
        }
        // 使用计算得到的inSampleSize的值再次解码图像
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // Null when the file can't be decoded; shareImageToWeChat turns this into a toast instead
        // of a request.
        if (bitmap == null) {
            return null;
        }
        MyLog.d("============getWidth======>" + bitmap.getWidth());
        MyLog.d("============getHeight======>" + bitmap.getHeight());

        // Height that keeps the aspect ratio at the requested width. A 400x300 decode with
        // reqWidth 100 gives 300*100/400 = 75, so the thumbnail is 100x75 and reqHeight plays no
        // part here. OPTIONS_RECYCLE_INPUT recycles the decoded bitmap once the thumbnail is cut.
        int temp = (bitmap.getHeight() * reqWidth) / bitmap.getWidth();
        MyLog.d("============temp======>" + temp);
        return  BitmapUtil.compressByQuality(ThumbnailUtils.extractThumbnail(bitmap, reqWidth, temp,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT), 32);
    }

    /**
     * 生成会话请求的唯一标识
     */
    private String buildTransactionId(String type) {
        // The id is the type followed by the current time in milliseconds, e.g. "img" plus the
        // clock value, or the milliseconds alone when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) :
                (type + System.currentTimeMillis());
    }


    /**
     * 重置所有控件的点击事件
     */
    private void resetResourcesConfig() {

        // The close button and the root layout both route to onClick, which finishes for either.
        // shareWeibo gets its listener even when onCreate has hidden it.
        weiChat.setOnClickListener(this);
        weiSession.setOnClickListener(this);
        findViewById(R.id.share_close).setOnClickListener(this);
        findViewById(R.id.share_root_layout).setOnClickListener(this);
        shareWeibo.setOnClickListener(this);

    }

    private void reportShare(String id, String dataFrom) {
        // Only the FOOD_LEGEND and HOMETOWN sources are counted through ApiHttpClient.shareCount,
        // and nothing is sent for other sources. Both callbacks are empty, so the result of the
        // count never reaches the user.
        if ("FOOD_LEGEND".equals(dataFrom) ||
                "HOMETOWN".equals(dataFrom)) {
            ApiHttpClient.shareCount(id, dataFrom, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                }
            });
        }
    }

    /**
     * isSession true targets WXSceneSession and false targets WXSceneTimeline. The image itself is
     * referenced by its local path; only the thumbnail is built in memory.
     */
    private void shareImageToWeChat(boolean isSession) {
        // 初始化一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject();

        // 设置图片的本地路径
        imageObject.setImagePath(shareInfo.getImagePath());

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        Bitmap bmp = decodeSampledBitmap(shareInfo.getImagePath(), 100, 200);
        if (bmp != null) {
            // The thumbnail bytes are produced before the bitmap is recycled on the next line, so
            // thumbData no longer needs the bitmap.
            msg.thumbData = compressThumbnail(bmp);
            bmp.recycle();

            SendMessageToWX.Req wxReq = new SendMessageToWX.Req();
            wxReq.transaction = buildTransactionId("img");
            wxReq.message = msg;
            if (isSession) {
                //分享给好友
                wxReq.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                //分享到朋友圈
                wxReq.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(wxReq);
        } else {
            // When no thumbnail can be built, no request goes to WeChat and the user only sees a
            // short toast.
            showShortToast("\u751f\u6210\u7f29\u7ea6\u56fe\u5931\u8d25");
        }

        // Reached on both the sent and the failed path.
        closeProgressDialog();
    }


    /**
     * 生成微信缩略图，限制32KB以内
     */
    private byte[] compressThumbnail(Bitmap bmp) {
        // Starts from an encode with quality argument 100 and keeps its size in temp as the
        // baseline for detecting that lowering quality has no effect.
        byte[] bt = AppUtil.bmpToByteArray(bmp, false, 100);
        int startQuality = 60;
        int temp = bt.length;
        boolean isCompressed = false;   //是否改用PNG压缩
        // Loops until the bytes fit in 32768. The qualities tried are 50, 40, 30, 20 and 10, then
        // a second encode at 10 ends the loop even if the result is still larger. Once an encode
        // matches the first size, later attempts use PNG, starting at 60 and dropping by 10 each
        // pass, and only end when the size fits.
        while (bt.length > 32768) {
            if (isCompressed == false) {
                if (startQuality == 10) {
                    bt = AppUtil.bmpToByteArray(bmp, false, startQuality);
                    break;
                }
                startQuality -= 10;
                bt = AppUtil.bmpToByteArray(bmp, false, startQuality);
            } else {
                bt = AppUtil.bmpToByteArray(bmp, false, startQuality, Bitmap.CompressFormat.PNG);
                startQuality -= 10;
            }

            // Compared only with the first encode's size, so reaching exactly that size switches
            // to PNG and restarts the quality at 60.
            if (temp == bt.length) {
                // 压缩后大小未变，改用PNG压缩
                isCompressed = true;
                startQuality = 60;
            }

        }
        MyLog.d("getByte======================>" + bt.length);
        return bt;
    }

    /**
     * With a valid cached token it shares at once. Otherwise it starts SSO authorisation, caches
     * the returned token and shares when authorisation completes; cancel and errors end silently
     * with nothing sent.
     */
    final void shareViaWeibo() {
        //从本地缓存中取出可用的token
        Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(this);
        if (accessToken.isSessionValid()) {
            //如果token可用，则直接分享
            shareToWeiboClient(shareInfo.getImagePath());
        } else {
            //如果token不可用，则跳转到授权页面
            ssoHandler = new SsoHandler(ShareImageActivity.this, authInfo);
            ssoHandler.authorize(new WeiboAuthListener() {

                @Override
                public void onComplete(Bundle values) {
                    Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
                    //将授权后的token缓存到本地
                    AccessTokenKeeper.writeAccessToken(getApplicationContext(), accessToken);
                    //分享到微博
                    shareToWeiboClient(shareInfo.getImagePath());
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWeiboException(WeiboException e) {
                }
            });
        }
    }

    /**
     * An installed client whose supported API level is at least 10351 gets a multi-message, and an
     * older client that still supports the API gets a single message. A client without API support
     * only gets a toast. With no client installed, shareMultiMessage's uninstalled branch handles
     * the request together with the stored token.
     */
    private void shareToWeiboClient(String imagePath) {
        // 检查微博客户端是否支持分享接口
        if (weiboApi.isWeiboAppInstalled()) {
            if (weiboApi.isWeiboAppSupportAPI()) {
                int supportApi = weiboApi.getWeiboAppSupportAPI();
                if (supportApi >= 10351) {
                    shareMultiMessage(imagePath);
                } else {
                    shareSingleMessage(imagePath);
                }
            } else {
                showShortToast(R.string.wb_not_support_api);
            }

        } else {
            shareMultiMessage(imagePath);
        }
    }

    /**
     * 第三方分享到微信
     */
    private void shareWebpageToWeChat(boolean isSession) {
        // A missing shareInfo shows a toast and sends nothing.
        if (shareInfo == null) {
            showShortToast("\u4f20\u503c\u5f02\u5e38");
            return;
        }
        // Without an image URL, the bundled icon becomes the thumbnail and the request is sent at
        // once. With a URL, Glide loads a 100x100 bitmap and the same message is built in its
        // callback, so the send happens later and asynchronously.
        if (TextUtils.isEmpty(shareInfo.getImgUrl())) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icons);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareInfo.getLinkUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = shareInfo.getShareTitle();
            msg.description = shareInfo.getContent();
            msg.thumbData = compressThumbnail(bitmap);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.message = msg;
            if (isSession) {
                //分享给好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                //分享到朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(req);
        } else {
            Glide.with(getApplicationContext())
                    .load(shareInfo.getImgUrl())
                    .asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>(100, 100) {

                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                            // Falls back to the bundled icon if Glide hands over no bitmap, so the
                            // request still carries a thumbnail.
                            if (bitmap == null) {
                                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icons);
                            }

                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = shareInfo.getLinkUrl();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = shareInfo.getShareTitle();
                            msg.description = shareInfo.getContent();
                            msg.thumbData = compressThumbnail(bitmap);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransactionId("webpage");
                            req.message = msg;
                            if (isSession) {
                                //分享给好友
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            } else {
                                //分享到朋友圈
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            }
                            wxApi.sendReq(req);
                        }
                    });

        }
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject buildWebpageObject() {
        // Each object gets a fresh GUID. thumbData comes from the thumbnail field, so onClick must
        // have set it before this runs.
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareInfo.getShareTitle();
        mediaObject.description = shareInfo.getContent();
        mediaObject.thumbData = compressThumbnail(thumbnail);
        mediaObject.actionUrl = shareInfo.getLinkUrl();
        mediaObject.defaultText = shareInfo.getContent();
        return mediaObject;
    }

    private void shareMultiMessage(String imagePath) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // Type 0 fills the multi-message's media slot with a webpage; any other type fills its
        // image slot.
        if (shareInfo.getType() == 0) {
            weiboMessage.mediaObject = buildWebpageObject();
        } else {
            weiboMessage.imageObject = buildImageObject(imagePath);
        }

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        //判断是否安装了微博客户端
        if (weiboApi.isWeiboAppInstalled()) {
            weiboApi.sendRequest(this, request);
        } else {
            //判断是否已经授过权
            AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            // Without a client, the stored token goes with the request, or an empty string when no
            // token object is read. A completed login there caches the new token for later shares.
            Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(this);
            String token = "";
            if (accessToken != null) {
                token = accessToken.getToken();
            }
            weiboApi.sendRequest(this, request, authInfo, token, new WeiboAuthListener() {

                @Override
                public void onWeiboException(WeiboException e) {
                }

                @Override
                public void onComplete(Bundle bundle) {
                    Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle);
                    AccessTokenKeeper.writeAccessToken(getApplicationContext(), newToken);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void shareSingleMessage(String imagePath) {

        WeiboMessage weiboMessage = new WeiboMessage();
        // The single-message format has only mediaObject, so a webpage and an image both go there.
        if (shareInfo.getType() == 0) {
            weiboMessage.mediaObject = buildWebpageObject();
        } else {
            weiboMessage.mediaObject = buildImageObject(imagePath);
        }
        // 2. 初始化从第三方到微博的消息请求
        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = weiboMessage;

        // 3. 发送请求消息到微博，唤起微博分享界面
        weiboApi.sendRequest(this, request);

    }

    /**
     * 创建图片消息对象。
     */
    private ImageObject buildImageObject(String imagePath) {
        ImageObject imageObject = new ImageObject();
        // For type 0 it reuses the in-memory thumbnail. Otherwise the image goes by path, with a
        // thumbnail from a 100x200 sampled decode passed through compressThumbnail.
        if (shareInfo.getType() == 0) {
            imageObject.setImageObject(thumbnail);
        } else {
            imageObject.imagePath = imagePath;
            imageObject.thumbData = compressThumbnail(decodeSampledBitmap(imagePath, 100, 200));
        }
        return imageObject;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // SSO 授权回调
        // 重要：发起 SSO 登陆的 Activity 必须重写 onActivityResult
        if (ssoHandler != null) {
            ssoHandler .authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_close:
            case R.id.share_root_layout:
                finish();
                break;
            // The chat button passes isSession true, so the share goes to friends; the session
            // button passes false, so it goes to Moments. The share is reported right after the
            // request is started, before WeChat confirms anything.
            case R.id.share_weixin_chat:
                // 调用微信分享
                if (shareInfo.getType() == 0) {
                    shareWebpageToWeChat(true);
                } else {
                    shareImageToWeChat(true);
                }
                reportShare(shareInfo.getId() + "", shareInfo.getDatafrom());
                break;
            case R.id.share_weixin_session:
                // 调用微信分享
                if (shareInfo.getType() == 0) {
                    shareWebpageToWeChat(false);
                } else {
                    shareImageToWeChat(false);
                }
                reportShare(shareInfo.getId() + "", shareInfo.getDatafrom());
                break;
            // A webpage share needs the thumbnail before shareViaWeibo runs, so a remote image URL
            // delays the whole Weibo flow until Glide delivers the bitmap. Unlike the WeChat
            // buttons, nothing is reported at click time; onResponse reports on success.
            case R.id.share_weibo:
                if (shareInfo.getType() == 0) {
                    if (TextUtils.isEmpty(shareInfo.getImgUrl())) {
                        thumbnail = BitmapFactory.decodeResource(getResources(), R.mipmap.icons);
                        shareViaWeibo();
                    } else {
                        Glide.with(getApplicationContext())
                                .load(shareInfo.getImgUrl())
                                .asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(new SimpleTarget<Bitmap>(100, 100) {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        thumbnail = resource;
                                        MyLog.d("xxxxxxx===================" + thumbnail);
                                        shareViaWeibo();
                                    }

                                });
                    }
                } else {
                    shareViaWeibo();
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_image);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so WxShareEvent can reach
        // onEventMainThread only while the activity exists.
        EventBus.getDefault().register(this);

        //获取intent中的值
        shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareInfo");
        // The boolean extra "type", false when absent, decides weiboOnly.
        weiboOnly = getIntent().getBooleanExtra("type", false);
        if (shareInfo == null) {
            finish();
        }
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        weiboApi.registerApp(); // 将应用注册到微博客户端

        // 当 Activity 被重新初始化时（该 Activity 处于后台时，可能会由于内存不足被杀掉了），
        // 需要调用 {@link IWeiboShareAPI#handleWeiboResponse} 来接收微博客户端返回的数据。
        // 执行成功，返回 true，并调用 {@link IWeiboHandler.Response#onResponse}；
        // 失败返回 false，不调用上述回调
        if (savedInstanceState != null) {
            // A restored activity may have been recreated while Weibo was in front, so the
            // launching intent is checked for a Weibo result, which goes to onResponse.
            weiboApi.handleWeiboResponse(getIntent(), this);
        }

        /*如果只显示分享到微博时，所有微信按钮隐藏及相关布局*/
        if (weiboOnly) {
            // In Weibo-only mode the Weibo button shows and view1 and view2 are hidden. Otherwise
            // the Weibo button is hidden and the share layout fills the width with 40dp side
            // margins.
            shareWeibo.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        } else {
            shareWeibo.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtils.dip2px(this, 40), 0, DensityUtils.dip2px(this, 40), 0);
            shareLayout.setLayoutParams(layoutParams);
        }

        // Listeners are attached last, after visibility and layout are settled.
        resetResourcesConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 分享到微信成功后
     */
    public void onEventMainThread(WxShareEvent wxShareEvent) {
        // The event carries only the content id and the intent's share count plus one, e.g. 7
        // becomes 8.
        FoodLegend foodLegend = new FoodLegend();
        foodLegend.setContextId(shareInfo.getId());
        foodLegend.setShareCount(shareInfo.getCount() + 1);
        EventBus.getDefault().post(new ShareSuccessEvent(foodLegend));

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack = false;
        // Back always finishes and is consumed; every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            isBack = true;
        } else {
            isBack = super.onKeyDown(keyCode, event);
        }
        return isBack;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 从当前应用唤起微博并进行分享后，返回到当前应用时，需要在此处调用该函数
        // 来接收微博客户端返回的数据；执行成功，返回 true，并调用
        // {@link IWeiboHandler.Response#onResponse}；失败返回 false，不调用上述回调
        weiboApi.handleWeiboResponse(intent, this);
    }

    /**
     * 接收微客户端博请求的数据。
     * 当微博客户端唤起当前应用并进行分享时，该方法被调用。
     *
     * @param baseResponse 微博请求数据对象
     * @see {@link IWeiboShareAPI#handleWeiboResponse}
     */
    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Codes other than 0, 1 and 2 show nothing and leave the activity open. Only a success
        // posts ShareSuccessEvent and reports the share, and it skips both when shareInfo is null.
        switch (baseResponse.errCode) {
            case 0: // 分享成功
                if (shareInfo != null) {
                    FoodLegend foodLegend = new FoodLegend();
                    foodLegend.setContextId(shareInfo.getId());
                    foodLegend.setShareCount(shareInfo.getCount() + 1);
                    EventBus.getDefault().post(new ShareSuccessEvent(foodLegend));
                    reportShare(shareInfo.getId() + "", shareInfo.getDatafrom());
                }
                showShortToast(R.string.weibosdk_demo_toast_share_success);
                finish();
                break;
            case 1: // 分享取消
                showShortToast(R.string.weibosdk_demo_toast_share_canceled);
                finish();
                break;
            case 2: // 分享失败
                showShortToast(getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + baseResponse.errMsg);
                finish();
                break;
        }
    }

}
