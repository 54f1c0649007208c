/*
 * Connects the framework's user manager to the SDK. login starts the SDK login with a
 * LoginListener that calls back into this object. logout asks the SDK to log out using
 * ActivityStubImpl's shared listener. The three listener methods forward to whichever
 * SFOnlineLoginListener was set last. That listener and userId are static, so they are shared
 * across instances and read by LogoutListener and RoleDataTask.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.fenrero.sdk.util.TSYSDK;

public final class UserManagerImpl implements IUserManager,
        SFOnlineLoginListener {
    /**
     * Static so that LogoutListener, which holds no reference to this object, can reach it;
     * setUserListener replaces any earlier listener.
     */
    private static SFOnlineLoginListener userListener;
    public static String userId = null;

    public static SFOnlineLoginListener getUserListener() {
        return userListener;
    }


    @Override
    public final void login(Activity activity, Object object) {
        TSYSDK.getInstance().onSDKLogin(activity, "",
                new LoginListener(this, object, activity));
    }

    @Override
    public final void logout(Activity activity, Object object) {
        // The result comes back through ActivityStubImpl.logoutListener, which forwards it to
        // userListener; the object argument is not used.
        TSYSDK.getInstance().onSDKLogout(activity, ActivityStubImpl.logoutListener);
    }


    @Override
    public final void setUserListener(Activity activity, SFOnlineLoginListener userListener) {
        UserManagerImpl.userListener = userListener;
    }

    @Override
    public final void onLogout(Object object) {
        // Each forwarding method does nothing until setUserListener has supplied a listener, so
        // results that arrive before then are dropped.
        if (userListener != null) {
            userListener.onLogout(object);
        }

    }

    @Override
    public final void onLoginSuccess(SFOnlineUser user, Object object) {
        if (userListener != null) {
            userListener.onLoginSuccess(user, object);
        }
    }

    @Override
    public final void onLoginFailed(String error, Object object) {
        if (userListener != null) {
            userListener.onLoginFailed(error, object);
        }
    }

}
