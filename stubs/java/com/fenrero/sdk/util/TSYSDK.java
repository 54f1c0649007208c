// Stand-in for the channel's sign-in and billing SDK: no server, no account screens. Login signs
// in a new guest account each time, logout and the role report succeed, and pay answers unpaid
// unless a test's own call to setPaying(true) says otherwise. Every call is logged.
package com.fenrero.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fenrero.sdk.intf.TSYInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TSYSDK {
    private static final String TAG = "TSYSDK";
    private static TSYSDK instance;
    private static boolean paying;

    public static void init(Context ctx) {
        Log.i(TAG, "init");
        instance = new TSYSDK();
    }

    /**
     * Null until init has run.
     */
    public static TSYSDK getInstance() {
        return instance;
    }

    /**
     * For tests only: whether pay answers paid.
     */
    public static void setPaying(boolean paid) {
        paying = paid;
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    /**
     * The real SDK tells this listener of a logout made in its own screens; the stand-in has none.
     */
    public void bindLogoutListener(TSYInterface.OnLogoutListener listener) {
        Log.i(TAG, "bindLogoutListener");
    }

    public void onSDKLogin(Activity activity, String param, TSYInterface.OnLoginListener listener) {
        JSONObject account = new JSONObject();
        try {
            account.put("userId", "guest" + UUID.randomUUID().toString().substring(0, 8));
            account.put("token", UUID.randomUUID().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Log.i(TAG, "onSDKLogin " + account);
        listener.onLoginSuccess(account.toString());
    }

    public void onSDKLogout(Activity activity, TSYInterface.OnLogoutListener listener) {
        Log.i(TAG, "onSDKLogout");
        listener.onLogoutSuccess("logout");
    }

    public void onSDKPay(Context ctx, String serverId, String amount, String productName, String count,
            String ext, String money, TSYInterface.OnPayListener listener) {
        Log.i(TAG, "onSDKPay serverId=" + serverId + " amount=" + amount + " productName=" + productName
                + " count=" + count + " ext=" + ext + " money=" + money);
        if (paying) {
            listener.onPaySuccess(ext);
        } else {
            listener.onPayFailed();
        }
    }

    public void onEnterGame(String data, TSYInterface.OnEnterGameListener listener) {
        Log.i(TAG, "onEnterGame " + data);
        listener.onEnterGameSuccess(data);
    }
}
