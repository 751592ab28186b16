/*
 * WeChat launches this activity with the payment result in its intent. handleIntent parses the
 * intent and calls onResp on this same object. onResp forwards the result code over the EventBus
 * and closes the screen.
 */
package com.evmelia.partner.tool.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 微信支付结果回调: the WeChat app starts this screen with the payment result, which goes to the pay
 * screens as the "wx_pay_result" event (0 paid, -2 cancelled, else failed).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode is boxed into an Integer, so a subscriber has to take an Integer under exactly
        // this tag to receive it.
        EventBus.getDefault().post(resp.errCode, "wx_pay_result");
        // Closes the activity straight after posting so it does not stay on the back stack.
        finish();
    }
}
