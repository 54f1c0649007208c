// Stand-in for the game engine's Android launcher: it runs no game and no JS. It reports each
// load step, logs what would reach the game's JS, and lets a caller play the JS side.
package org.egret.launcher.egret_android_launcher;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.HashMap;
import java.util.Map;

public class NativeLauncher {
    private static final String TAG = "NativeLauncher";

    public int closeLoadingViewAutomatically;
    public int clearGameCache;
    public int logLevel;

    private final NativeActivity activity;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();

    NativeLauncher(NativeActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the game's view into the root layout.
     */
    public void initViews(FrameLayout rootLayout) {
        rootLayout.addView(new View(activity));
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        interfaces.put(name, nativeInterface);
    }

    /**
     * Would call the game's JS function of that name; here it is logged.
     */
    public void callExternalInterface(String name, String message) {
        Log.i(TAG, "to JS " + name + ": " + message);
    }

    /**
     * Plays the game's JS: calls the native interface set under name.
     */
    public void callFromJs(String name, String message) {
        interfaces.get(name).callback(message);
    }

    public void loadRuntime(String token) {
        Log.i(TAG, "loadRuntime, token " + token);
        progress("requestingRuntime");
        progress("loadingRuntime");
        progress("loadingGame");
    }

    public void startRuntime(boolean showFPS) {
        Log.i(TAG, "startRuntime");
        progress("gameStarted");
    }

    private void progress(String eventName) {
        Log.i(TAG, "progress " + eventName);
        activity.progressCallback.onCallback(eventName, 100);
    }
}
