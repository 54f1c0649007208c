/*
 * Adapts the host activity's lifecycle to TSYSDK. onCreate initialises the SDK and registers the
 * shared logout listener. Pause, resume, stop and destroy forward to the SDK's static hooks. The
 * application init and destroy, activity-result, new-intent and restart callbacks do nothing.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import android.app.Activity;
import android.content.Intent;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.fenrero.sdk.intf.TSYInterface;
import com.fenrero.sdk.util.TSYSDK;

public final class ActivityStubImpl implements IActivityStub {

    @Override
    public final void applicationInit(Activity app) {}

    @Override
    public final void applicationDestroy(Activity app) {}

	@Override
	public final void onCreate(Activity ctx) {
		// Init runs before getInstance is used in the next line, so the listener is bound on an
		// initialised SDK.
		TSYSDK.init(ctx);
		TSYSDK.getInstance().bindLogoutListener(logoutListener);
	}

	@Override
	public final void onActivityResult(Activity ctx,  int requestCode,
            int resultCode, Intent data) {
	}

	@Override
	public final void onNewIntent(Intent intent) {}

	@Override
	public final void onPause(Activity ctx) {
		TSYSDK.onPause(ctx);
	}

	@Override
	public final void onResume(Activity ctx) {
		TSYSDK.onResume(ctx);
	}

	@Override
	public final void onStop(Activity ctx) {
		TSYSDK.onStop(ctx);
	}

	@Override
	public final void onDestroy(Activity ctx) {
		TSYSDK.onStop(ctx);
	}

	@Override
	public final void onRestart(Activity ctx) {}

    /**
     * A single static listener, also passed by UserManagerImpl.logout, so every logout the SDK
     * reports reaches the same LogoutListener.
     */
    public static TSYInterface.OnLogoutListener logoutListener = new LogoutListener();
}
