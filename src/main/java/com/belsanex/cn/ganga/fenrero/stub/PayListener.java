/*
 * Relays the SDK's payment result to the callback in the charger's current PayInfo. Success passes
 * the SDK data through; failure and cancel both call onFailed with a fixed message. Every case is
 * logged, and a null callback only skips the relay.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import android.util.Log;

import com.fenrero.sdk.intf.TSYInterface;

final class PayListener implements TSYInterface.OnPayListener {
    private ChargerImpl charger;

    PayListener(ChargerImpl charger) {
        this.charger = charger;
    }

    @Override
    public final void onPaySuccess(String data) {
        if (charger.payInfo.payCallback != null) {
            charger.payInfo.payCallback.onSuccess(data);
        }
        Log.e("fenrero", "pay  Success");
    }

    @Override
    public final void onPayFailed() {
        if (charger.payInfo.payCallback != null) {
            charger.payInfo.payCallback.onFailed("支付失败");
        }
        Log.e("fenrero","pay  Failed");
    }

    @Override
    public final void onPayCancel() {
        if (charger.payInfo.payCallback != null) {
            charger.payInfo.payCallback.onFailed("取消支付");
        }
        Log.e("fenrero", "pay  Cancel");
    }
}
