/*
 * Hosts the Egret game runtime inside an Android activity and ties its lifecycle to the SFOnline
 * SDK helper. onCreate inflates the layout, gives the root view to the inherited launcher,
 * registers a callNative bridge, sets launcher options and installs a progress callback. It then
 * passes the activity, launcher and token to the SDKHandler singleton, which starts SDK
 * initialization and, on success, loads the runtime. The progress callback starts the runtime once
 * the game begins loading, and on a retry request it asks SDKHandler to load again a second later.
 */
package com.zenvovia.zzzg.mv;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.belsanex.cn.ganga.helper.SFOnlineHelper;

import org.egret.launcher.egret_android_launcher.NativeActivity;
import org.egret.launcher.egret_android_launcher.NativeCallback;
import org.egret.runtime.launcherInterface.INativePlayer;

public class MainActivity extends NativeActivity {

    /**
     * Passed to SDKHandler, which hands it to loadRuntime on each load attempt.
     */
    final private String token = "YOUR_EGRET_TOKEN";

    /**
     * Passed to startRuntime; false keeps the frame-rate display off.
     */
    private final boolean showFPS = false;
    private FrameLayout rootLayout = null;

    /**
     * The no-argument Handler binds to the thread creating the activity, the main thread, so the
     * delayed retry runs there.
     */
    private Handler handler = new Handler();

    private void setExternalInterfaces() {
        // Each callNative message from JS is logged and answered with a fixed callJS string; the
        // incoming text is not otherwise used.
        launcher.setExternalInterface("callNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.d("Egret Launcher", message);
                launcher.callExternalInterface("callJS", "message from native");
            }
        });
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode(); // 是否按的是Back键

        // Every Back event but ACTION_UP exits, so exit runs on key-down, including
        // auto-repeats of a held key. Returning true stops the default back handling from
        // closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            // 点击Back键退出游戏
            SDKHandler.getInstance().exit();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("ganga", "生命周期:onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        rootLayout = findViewById(R.id.rootLayout);

        // The launcher renders into rootLayout, so this needs the layout inflated just above.
        launcher.initViews(rootLayout);

        setExternalInterfaces();

        launcher.closeLoadingViewAutomatically = 0;
        launcher.clearGameCache = 0;
        launcher.logLevel = 2;

        // progressCallback is an inherited field; it is set before SDKHandler starts SDK
        // initialization below, which is what leads to a runtime load.
        progressCallback = new NativeCallback() {
            @Override
            public void onCallback(String eventName, int progress) {
                switch (eventName) {
                    case "requestingRuntime":
                        break;
                    case "loadingRuntime":
                        break;
                    case "loadingGame":
                        // The runtime is started as soon as game loading is reported, not on
                        // gameStarted.
                        launcher.startRuntime(showFPS);
                        break;
                    case "gameStarted":
                        break;
                    case "loadRuntimeFailed":
                        break;
                    case "retryRequestingRuntime":
                        // A retry waits 1000 ms and goes through startLauncher, which stops once
                        // its attempt count reaches zero, so at most 3 loads happen in total.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SDKHandler.getInstance().startLauncher();
                            }
                        }, 1000);
                        break;
                }
            }
        };

        // Last step of onCreate: SDKHandler registers the SDK bridge interfaces for JS and starts
        // SDK initialization.
        SDKHandler.getInstance().setNativeLauncher(this, launcher, token);
    }

    @Override
    public void onDestroy() {

        Log.e("ganga", "生命周期:onDestroy");

        super.onDestroy();

        // As in each lifecycle override here, the SDK hears of the event only after super has
        // handled it.
        SFOnlineHelper.onDestroy(this);
    }

    @Override
    public void onPause() {
        Log.e("ganga", "生命周期:onPause");
        super.onPause();
        SFOnlineHelper.onPause(this);
    }

    @Override
    public void onRestart() {
        Log.e("ganga", "生命周期:onRestart");
        super.onRestart();
        SFOnlineHelper.onRestart(this);
    }

    @Override
    public void onResume() {
        Log.e("ganga", "生命周期:onResume");
        super.onResume();
        SFOnlineHelper.onResume(this);
    }

    @Override
    protected void onStop() {
        Log.e("ganga", "生命周期:onStop");
        super.onStop();
        SFOnlineHelper.onStop(this);
    }

}
