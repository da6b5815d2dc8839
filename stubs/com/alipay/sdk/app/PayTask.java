// Stand-in for Alipay's PayTask (payment SDK served by no registry). No payment is made here: pay()
// answers that the order was not paid (status 6001, the payer did not complete the payment).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={6001};memo={未支付};result={}";
    }
}
