/*
 * Charger.createOrder calls onOderNo with each new order id before paying.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
    void onFailed(String error);

    void onSuccess(String message);

    void onOderNo(String orderId);
}
