/*
 * Abstract ICharger base; subclasses still implement pay and charge, and createOrder never calls
 * afterFailed, so every order it starts goes on as a success.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

/**
 * Base of the channel chargers: createOrder gives each request an order of its own before the
 * channel is asked to pay.
 */
public abstract class Charger implements ICharger {

    /**
     * Makes an order with a new unique id, tells the id to the payer's callback, then hands the
     * order to doAfter. extra is what the adapter passes on; it is not used here.
     */
    protected void createOrder(Context ctx, PayInfo payInfo, DoAfter doAfter, Object extra) {
        // A random UUID without its four hyphens leaves 32 hex characters.
        SFOrder order = new SFOrder(UUID.randomUUID().toString().replace("-", ""));
        if (payInfo.payCallback != null) {
            payInfo.payCallback.onOderNo(order.orderId);
        }
        doAfter.afterSuccess(order);
    }
}
