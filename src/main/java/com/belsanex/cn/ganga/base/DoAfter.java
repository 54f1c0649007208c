/*
 * Continuation for Charger.createOrder, which calls only afterSuccess.
 */
package com.belsanex.cn.ganga.base;

/**
 * Where a charger goes on once its order is made, or could not be.
 */
public interface DoAfter {
    void afterFailed(String error, Exception e);

    void afterSuccess(SFOrder order);
}
