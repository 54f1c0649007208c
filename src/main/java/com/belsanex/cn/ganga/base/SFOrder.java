/*
 * Immutable order handle; Charger.createOrder makes its id from a UUID without hyphens.
 */
package com.belsanex.cn.ganga.base;

public class SFOrder {
    public final String orderId;

    public SFOrder(String orderId) {
        this.orderId = orderId;
    }
}
