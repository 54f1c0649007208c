/*
 * Payment entry points; SFOnlineHelper.pay builds the PayInfo and calls pay.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface ICharger {
    void pay(Context ctx, PayInfo payInfo);

    void charge(Context ctx, PayInfo payInfo);
}
