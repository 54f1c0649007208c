// Stand-in for the game engine's runtime interface: not the real engine, only what the app calls.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {

    /**
     * A native function that the game's JS calls by the name it was set under.
     */
    interface INativeInterface {
        void callback(String message);
    }
}
