/*
 * Fetches an Alipay order string from the server for the order numbers passed in the intent and
 * hands it to the Alipay SDK on a worker thread. The returned status becomes a toast, a PayEvent
 * on the EventBus and a navigation step. The flow runs from onCreate to resetResourcesConfig, then
 * startPay, then the handler, and jumpAfterPay ends each branch, including server and parse
 * failures. The intent extras are read before the request starts, so every callback sees the
 * values that decide where jumpAfterPay goes.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;

import com.alipay.sdk.app.PayTask;
import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.pay.alipay.PayResult;
import com.velvolor.app.yixiang.event.PayEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity {

    /**
     * Order numbers sent with the pay-configuration request and forwarded to SpellgroupActivity
     * after a successful group order.
     */
    private String orderNos;
    /**
     * When false, jumpAfterPay only finishes this screen and opens nothing else.
     */
    private boolean needJump;
    private boolean groupBy; // 0普通订单，1拼团订单
    /**
     * Passed unchanged to SpellgroupActivity as openSuccessTag, and 0 when the extra is absent.
     */
    private int successTag; // 开团成功标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        orderNos = getIntent().getStringExtra("orderNos");
        needJump = getIntent().getBooleanExtra("isNeedJump", false);
        groupBy = getIntent().getBooleanExtra("isGroupBy", false); // 0普通订单，1拼团订单
        successTag = getIntent().getIntExtra("openSuccessTag", 0);
        // The request starts at once, so opening this activity begins payment with no further user
        // step.
        resetResourcesConfig();
    }

    private void resetResourcesConfig() {
        showProgressDialog();
        // Requests the payment payload for ALI_PAY. Each outcome closes the progress dialog first,
        // so the dialog does not outlive the request.
        ApiHttpClient.getPayConfigure(orderNos, "ALI_PAY", new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                closeProgressDialog();
                showShortToast("获取支付订单信息异常");
                // 支付结果
                jumpAfterPay(false);
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                closeProgressDialog();
                MyLog.d("========getPayConfigure========" + s);
                // An empty body falls through with no toast and no jump, and this screen stays
                // open.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject object = new JSONObject(s);
                        // The server reports business errors with success set to false and a msg
                        // text. That text is shown as it is, and the flow ends as a failed
                        // payment.
                        if (!object.optBoolean("success")) {
                            String msgInfo = object.optString("msg");
                            MyLog.d("======aaaaaaaaaaaa========" + msgInfo);
                            showShortToast(msgInfo);
                            // 支付结果
                            jumpAfterPay(false);
                        } else {
                            // data holds the order string that is passed straight to PayTask.pay.
                            String orderInfo = object.optString("data");
                            startPay(orderInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showShortToast("获取支付订单信息异常");
                        // 支付结果
                        jumpAfterPay(false);
                    }
                }
            }
        });
    }

    /**
     * 调起支付
     */
    private void startPay(final String orderInfo) {
        // PayTask.pay blocks until the Alipay flow returns, so it runs off the main thread and
        // reports back through handler with what set to 1.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                String result = alipay.pay(orderInfo);//输入订单参数
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so handleMessage
     * runs there and may show toasts and finish the activity. In case 1, msg.obj is the raw result
     * string from PayTask.pay.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();
                    // Status 9000 posts PayEvent 200 and jumps as a success. Every other status,
                    // including 8000, posts PayEvent 500 and jumps as a failure, and only the
                    // toast differs between them.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        showShortToast("支付成功");
                        EventBus.getDefault().post(new PayEvent(200));
                        // 支付结果
                        jumpAfterPay(true);
                        PayActivity.this.finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showShortToast("支付结果确认中");
                            EventBus.getDefault().post(new PayEvent(500));
                            // 支付结果
                            jumpAfterPay(false);
                            PayActivity.this.finish();
                        } else {
                            // 支付失败
                            showShortToast("支付失败");

                            // 支付结果
                            jumpAfterPay(false);
                            EventBus.getDefault().post(new PayEvent(500));
                            PayActivity.this.finish();
                        }
                    }
                    break;
                }
                case 2: {
                    showShortToast("检查结果为：" + msg.obj);
                    break;
                }
            }
        }
    };

    /**
     * Only closes this screen unless the caller asked for a jump. Only a successful group order goes to
     * SpellgroupActivity, carrying the order numbers and the open-success tag. Every other case
     * opens OrderActivity, and both paths finish this activity.
     */
    private void jumpAfterPay(boolean success) {
        MyLog.d("======isNeedJump===========" + groupBy);
        if (!needJump) {
            finish();
            return;
        }
        if (groupBy) {
            // 拼团
            if (success) {
                MyLog.d("======isNeedJump===========");
                Intent intent = new Intent(this, SpellgroupActivity.class);
                intent.putExtra("orderNos", orderNos);
                // successTag is copied from the incoming intent untouched, so SpellgroupActivity
                // receives the caller's value.
                intent.putExtra("openSuccessTag", successTag);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, OrderActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            // 普通订单
            Intent intent = new Intent(this, OrderActivity.class);
            startActivity(intent);
            finish();
        }

    }
}
