/*
 * Set through SFOnlineHelper.setLoginListener and handed to IUserManager.setUserListener
 * unchanged.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineLoginListener {
    void onLoginSuccess(SFOnlineUser user, Object extension);

    void onLoginFailed(String reason, Object extension);

    void onLogout(Object extension);
}
