/*
 * Exits without an SDK exit dialog: given a listener, it stops the SDK and reports that no exiter
 * is provided; with a null listener it does nothing, not even the stop.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.fenrero.sdk.util.TSYSDK;

public final class ExiterImpl implements IExiter {
	@Override
	public final void exit(Activity ctx, SFOnlineExitListener sfonExitListener) {
		if (sfonExitListener != null) {
            TSYSDK.onStop(ctx);
			sfonExitListener.onNoExiterProvide();
		}
	}
}
