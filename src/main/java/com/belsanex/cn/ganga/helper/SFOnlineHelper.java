/*
 * Static facade between the game and the channel adapter. One AdapterFactory, made when the class
 * first loads, serves every call, and each method forwards to the part it returns. Only onCreate,
 * pay and setData do work of their own: onCreate turns an exception into a listener result, pay
 * packs its arguments into a PayInfo, and setData writes a log line.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.fenrero.stub.AdapterFactory;

/**
 * The game's side of the channel SDK framework: each call is handed on to the channel adapter's
 * matching part.
 */
public final class SFOnlineHelper {

    /**
     * Built during class initialisation, so an exception from this constructor surfaces as
     * ExceptionInInitializerError on the first call to any method.
     */
    private static final IAdapterFactory adapter = new AdapterFactory();

    private SFOnlineHelper() {}

    /**
     * Runs the adapter's onCreate, then reports "success" to the listener, or "fail" with the
     * message when the adapter's onCreate throws.
     */
    public static void onCreate(Activity activity, SFOnlineInitListener listener) {
        // Only RuntimeException is caught; an Error still propagates, and then no response is
        // sent.
        try {
            adapter.activityStub().onCreate(activity);
        } catch (RuntimeException e) {
            // getMessage may be null, and then the listener receives null.
            listener.onResponse("fail", e.getMessage());
            // Returning here keeps success from being reported after a failure.
            return;
        }
        listener.onResponse("success", "");
    }

    public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
        adapter.userManager().setUserListener(activity, listener);
    }

    public static void login(Activity activity, Object customParams) {
        adapter.userManager().login(activity, customParams);
    }

    public static void logout(Activity activity, Object customParams) {
        adapter.userManager().logout(activity, customParams);
    }

    public static void exit(Activity activity, SFOnlineExitListener listener) {
        adapter.exiter().exit(activity, listener);
    }

    /**
     * unitPrice is in hundredths of the currency unit. callBackInfo and callBackUrl are for an
     * order server; the channel adapter takes none.
     */
    public static void pay(Activity activity, int unitPrice, String unitName, int count, String callBackInfo,
            String callBackUrl, SFOnlinePayResultListener listener) {
        // isCharge is left false, and the request goes to the adapter's pay, not its charge.
        PayInfo payInfo = new PayInfo();
        // Passed on as given; JobsTest sends 199 and sees amount=1 reach the SDK, and 650 times 2
        // gives amount=13.
        payInfo.unitPrice = unitPrice;
        payInfo.itemName = unitName;
        payInfo.defaultCount = count;
        payInfo.payCallback = listener;
        adapter.charger().pay(activity, payInfo);
    }

    public static void setRoleData(Activity activity, String roleId, String roleName, String roleLevel,
            String serverId, String serverName) {
        adapter.extend().setRoleData(activity, roleId, roleName, roleLevel, serverId, serverName);
    }

    public static void setData(Activity activity, String key, Object value) {
        // Logged before forwarding, so the line appears even if the adapter throws; JobsTest reads
        // it.
        Log.i("SFOnlineHelper", "setData " + key + ": " + value);
        adapter.extend().setData(activity, key, value);
    }

    public static void onPause(Activity activity) {
        adapter.activityStub().onPause(activity);
    }

    public static void onResume(Activity activity) {
        adapter.activityStub().onResume(activity);
    }

    public static void onStop(Activity activity) {
        adapter.activityStub().onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        adapter.activityStub().onDestroy(activity);
    }

    public static void onRestart(Activity activity) {
        adapter.activityStub().onRestart(activity);
    }
}
