// Stand-in for PayUmoney plug-n-play (com.payumoney.core / com.payumoney.sdkui, not served): the payment screen. No payment service is reachable from
// this app: every payment is answered as not paid (status FAILED, with the gateway-style answer for its txnid).
// Needs an <activity> entry in the app manifest.
package com.payumoney.sdkui.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class PayUmoneyActivity extends Activity {
    public static final String EXTRA_PARAMS = "PAYU_PARAMS";
    public static final String EXTRA_STYLE = "PAYU_STYLE";
    private static final String NOT_PAID = "Payment not completed: the payment service is not available";

    @Override protected void onCreate(Bundle savedInstanceState) {
        int style = getIntent().getIntExtra(EXTRA_STYLE, 0);
        if (style != 0) setTheme(style);
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) getIntent().getSerializableExtra(EXTRA_PARAMS);
        JSONObject answer = new JSONObject();
        try {
            answer.put("status", "failure");
            if (params != null) {
                answer.put("txnid", params.get("txnid"));
                answer.put("amount", params.get("amount"));
            }
            answer.put("error_Message", NOT_PAID);
        } catch (JSONException e) {
            android.util.Log.e("PayUmoneyActivity", "answer", e);
        }
        TransactionResponse response = new TransactionResponse(TransactionResponse.TransactionStatus.FAILED,
                answer.toString(), NOT_PAID);
        setResult(RESULT_OK, new Intent().putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE, response));
        finish();
    }
}
