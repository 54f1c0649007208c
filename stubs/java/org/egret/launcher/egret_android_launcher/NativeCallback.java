// Stand-in for the game engine's Android launcher: not the real engine, only what the app calls.
package org.egret.launcher.egret_android_launcher;

public interface NativeCallback {
    void onCallback(String eventName, int progress);
}
