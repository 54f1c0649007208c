/*
 * Runs a payment in two stages. pay and charge record the context and PayInfo, mark whether this
 * is a charge, and ask the base Charger to create an order with this object as the DoAfter
 * callback. On success, afterSuccess sends the order to the SDK's pay screen; on failure, the
 * PayInfo's callback gets the error. The SDK's final verdict arrives in PayListener, which reads
 * payInfo back from this object.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFOrder;
import com.fenrero.sdk.util.TSYSDK;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChargerImpl extends Charger implements DoAfter {
    /**
     * Package-visible so PayListener can reach the current payment's callback; each pay or charge
     * call overwrites it, so one payment has to finish before the next starts.
     */
    PayInfo payInfo;
    private Context context;

    @Override
    public final void pay(Context ctx, PayInfo payInfo) {
        this.context = ctx;
        payInfo.isCharge = false;
        this.payInfo = payInfo;
        createOrder(ctx, payInfo, this, null);
    }

    @Override
    public final void charge(Context ctx, PayInfo payInfo) {
        this.context = ctx;
        payInfo.isCharge = true;
        this.payInfo = payInfo;
        createOrder(ctx, payInfo, this, null);
    }

    @Override
    public final void afterFailed(String error, Exception e) {
        if (payInfo.payCallback != null) {
            payInfo.payCallback.onFailed(error);
        }
    }

    @Override
    public final void afterSuccess(SFOrder order) {
        // Both branches call startPay, so charges and plain payments reach the SDK in the same
        // way; isCharge only matters in what createOrder received.
        if (payInfo.isCharge) {
             startPay(order);
        } else {
             startPay(order);
        }
    }

    private void startPay(SFOrder order) {
        // The total is unitPrice times defaultCount divided by 100; for example, price 600 and
        // count 2 give 1200, then 12.
        String amount = String.valueOf(payInfo.unitPrice * payInfo.defaultCount / 100);
        String productName = payInfo.itemName;
        String serverId = ExtendImpl.serverId;
        JSONObject obj = new JSONObject();
        try {
            // The order id goes into the extension JSON under the key cporderid; if a
            // JSONException occurs it is only printed, and obj stays empty.
            obj.put("cporderid", order.orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same amount string fills two arguments and the count is passed as text; the new
        // PayListener reports the outcome back through this charger.
        TSYSDK.getInstance().onSDKPay(
                context,
                serverId,
                amount,
                productName,
                String.valueOf(payInfo.defaultCount),
                String.valueOf(obj),
                amount,
                new PayListener(this));
    }

}
