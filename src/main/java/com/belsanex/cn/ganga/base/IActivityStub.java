/*
 * Lifecycle hooks for the channel adapter; SFOnlineHelper forwards onCreate, onPause, onResume,
 * onStop, onDestroy and onRestart, but none of the application, result or intent hooks.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.Intent;

/**
 * The game activity's lifecycle, as the framework hands it on to the channel adapter.
 */
public interface IActivityStub {
    void applicationInit(Activity app);

    void applicationDestroy(Activity app);

    void onCreate(Activity ctx);

    void onActivityResult(Activity ctx, int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onPause(Activity ctx);

    void onResume(Activity ctx);

    void onStop(Activity ctx);

    void onDestroy(Activity ctx);

    void onRestart(Activity ctx);
}
