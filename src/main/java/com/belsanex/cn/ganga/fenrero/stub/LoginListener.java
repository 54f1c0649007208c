/*
 * Turns the SDK's login outcome into calls on UserManagerImpl. On success it parses the JSON
 * reply, stores the user id statically, encodes the token and builds an SFOnlineUser. Failure and
 * cancel both become onLoginFailed with a fixed message. loginParam is handed back unchanged, so
 * the caller can tie each result to its login request.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base64.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.fenrero.sdk.intf.TSYInterface;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginListener implements TSYInterface.OnLoginListener {

    private final Activity activity;
    private final Object loginParam;
    private UserManagerImpl userManager;

    LoginListener(UserManagerImpl userManager, Object loginParam,
            Activity activity) {
        this.userManager = userManager;
        this.loginParam = loginParam;
        this.activity = activity;
    }

    @Override
    public final void onloginFailed(int error) {
        Log.e("fenrero" , "login failed");
        // The SDK's numeric error code is dropped here; callers see only the text.
        userManager.onLoginFailed("login failed", loginParam);
    }

    @Override
    public final void onLoginSuccess(String data) {
        JSONObject loginMess = null;
        try {
            loginMess = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stored statically so that RoleDataTask can later send it as the userName when entering
        // the game.
        UserManagerImpl.userId = loginMess.optString("userId");
        String token = loginMess.optString("token");
        // The token string's bytes are re-encoded as URL-safe Base64 before they go into the user
        // object.
        token = Base64.encodeBase64URLSafeString(token.getBytes());
        // The user id fills both the id and the name slots of the created user.
        SFOnlineUser user = ISFOnlineUserHoloder.createUser(activity,
                UserManagerImpl.userId, UserManagerImpl.userId, token);
        userManager.onLoginSuccess(user, loginParam);
        Log.e("fenrero", "login  success");
    }

    @Override
    public final void onLoginCancel() {
        Log.e("fenrero","login canceled");
        userManager.onLoginFailed("login canceled", loginParam);
    }
}
