// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask. There is no Alipay on this machine, so
// every payment answers "not paid" (resultStatus 6001). Not the real SDK.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /**
     * Tests only: when true, pay answers "paid" (resultStatus 9000) instead of "not paid". The app
     * never sets it.
     */
    public static volatile boolean paidForTests = false;

    public PayTask(Activity activity) {
    }

    /**
     * Pays for the order and returns the result as "resultStatus={..};memo={..};result={..}".
     * Here it returns at once with resultStatus 6001 (cancelled, not paid), or 9000 (paid) while
     * paidForTests is set.
     *
     * @param orderInfo the signed order string
     */
    public String pay(String orderInfo) {
        if (paidForTests) {
            return "resultStatus={9000};memo={};result={}";
        }
        return "resultStatus={6001};memo={Alipay is not available here, not paid};result={}";
    }
}
