/*
 * Callbacks that the game passes through SFOnlineHelper.exit to IExiter.exit unchanged.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
    void onSDKExit(boolean isExit);

    /**
     * The channel has no exit dialog of its own: the game shows one.
     */
    void onNoExiterProvide();
}
