package com.belsanex.cn.ganga.fenrero.stub;

import android.util.Log;

import com.fenrero.sdk.intf.TSYInterface;

final class LogoutListener implements TSYInterface.OnLogoutListener {
    LogoutListener() {}

    @Override
    public final void onLogoutSuccess(String data) {
        // Forwards to whatever listener UserManagerImpl stored last, if any. The data string from
        // the SDK is not passed on.
        if (UserManagerImpl.getUserListener() != null) {
            UserManagerImpl.getUserListener().onLogout("onlogout");
        }
        Log.e("fenrero", "onlogout");

    }
}
