/*
 * Abstract splash screen; the subclass supplies the colour and what happens once the delay ends.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Shows a full-screen view in getBackgroundColor() for SPLASH_MILLIS, then calls onSplashStop().
 */
public abstract class SFOnlineSplashActivity extends Activity {

    public static final long SPLASH_MILLIS = 2000;

    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View splash = new View(this);
        splash.setBackgroundColor(getBackgroundColor());
        setContentView(splash);
        // Posted on the main looper, so onSplashStop runs on the UI thread; nothing removes the
        // runnable, so it fires even if the activity has already finished.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onSplashStop();
            }
        }, SPLASH_MILLIS);
    }
}
