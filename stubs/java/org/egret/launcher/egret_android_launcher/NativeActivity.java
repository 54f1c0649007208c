// Stand-in for the game engine's Android launcher: not the real engine, only what the app calls.
package org.egret.launcher.egret_android_launcher;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity that hosts the game: onCreate makes its launcher, which reports load progress to
 * progressCallback.
 */
public class NativeActivity extends Activity {
    public NativeLauncher launcher;
    public NativeCallback progressCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = new NativeLauncher(this);
    }
}
