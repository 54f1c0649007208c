/*
 * Bridges the Egret game's JavaScript to the SFOnline SDK through one lazily created shared
 * instance. setNativeLauncher stores the activity, launcher and token, registers named interfaces
 * that JS calls to log in, log out, exit, report role data, pay and set data, then registers
 * itself as login listener and starts SDK initialization. SDK callbacks come back to the same
 * object: init success loads the runtime through startLauncher, login and logout results go back
 * to JS as Base64-encoded JSON, and exit either finishes the activity or shows a confirm dialog.
 * Callbacks that reach JS or the activity read launcher or nativeActivity, so setNativeLauncher
 * has to run before them.
 */
package com.zenvovia.zzzg.mv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.util.Log;

import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

import java.util.HashMap;
import java.util.Map;

import org.egret.launcher.egret_android_launcher.NativeActivity;
import org.egret.launcher.egret_android_launcher.NativeLauncher;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONObject;

/**
 * Implements all four SDK listener interfaces so one object receives init, login, exit and payment
 * results.
 */
public class SDKHandler implements SFOnlineLoginListener, SFOnlineInitListener, SFOnlineExitListener, SFOnlinePayResultListener {

    /**
     * Created on the first getInstance call and never reset by this class; the bridge callbacks
     * reach state through it.
     */
    private static SDKHandler _instance = null;
    /**
     * Set by setNativeLauncher; used as the context for each SDK call, the exit dialog and
     * finish().
     */
    private NativeActivity nativeActivity = null;

    /**
     * Runtime load attempts left, starting from the total: the first one and every retry.
     */
    private int launcherAttemptsLeft = 3;

    public static SDKHandler getInstance() {
        if (_instance == null) {
            _instance = new SDKHandler();
        }
        return _instance;
    }

    /**
     * Null until setNativeLauncher; startLauncher checks for this, sendToJs does not.
     */
    public NativeLauncher launcher = null;

    public String token = "";

    /**
     * Serializes the map to JSON, Base64-encodes its bytes with Base64.DEFAULT, which wraps long
     * output with line breaks, and passes the result to the JS function callJSNativeFunc. With a
     * null map no JSON is built and an empty payload is encoded.
     */
    private void sendToJs(Map<String, Object> data) {
        String res = "";
        if (data != null) {
            res = new JSONObject(data).toString();
        }
        launcher.callExternalInterface("callJSNativeFunc", Base64.encodeToString(res.getBytes(), Base64.DEFAULT));
    }

    public void exit() {
        Log.e("ganga", "按下退出。");
        // This object is passed as exit listener, so the SDK's answer arrives at onSDKExit or
        // onNoExiterProvide.
        SFOnlineHelper.exit(getInstance().nativeActivity, this);
    }

    @Override
    public void onFailed(String error) {
        // Payment failure is only logged; nothing is sent back to JS.
        Log.e("ganga", "支付失败:" + error);
    }

    @Override
    public void onLoginFailed(String reason, Object extension) {
        Log.e("ganga", "账户登陆失败:" + reason + ", " + extension);
        Map<String, Object> data = new HashMap<>();
        data.put("callType", "login");
        // sdkcode -2 tells JS the login failed; the success and logout messages use 0.
        data.put("sdkcode", -2);
        getInstance().sendToJs(data);
    }

    @Override
    public void onLoginSuccess(SFOnlineUser user, Object extension) {
        Log.e("ganga", "登陆成功\n\rAppId:" + user.getProductCode() + "\n\rChannelId:" + user.getChannelId() + "\n\rUserID:" + user.getChannelUserId() + "\n\rToken:  " + user.getToken());
        Map<String, Object> data = new HashMap<>();
        // The SDK user's product code is sent under the key appId and its channel user id under
        // userId.
        data.put("appId", user.getProductCode());
        data.put("channelId", user.getChannelId());
        data.put("userId", user.getChannelUserId());
        data.put("token", user.getToken());
        data.put("callType", "login");
        data.put("sdkcode", 0);

        getInstance().sendToJs(data);
    }

    @Override
    public void onLogout(Object extension) {
        Log.e("ganga", "账户登出:" + extension);
        Map<String, Object> data = new HashMap<>();
        // Logout uses the same message shape as login, with callType logout and no user fields.
        data.put("callType", "logout");
        data.put("sdkcode", 0);
        getInstance().sendToJs(data);
    }

    @Override
    public void onNoExiterProvide() {
        // Fallback exit confirmation: OK finishes the activity, while Cancel has a null listener
        // and only dismisses the dialog.
        new AlertDialog.Builder(getInstance().nativeActivity).setTitle("退出").setMessage("是否退出游戏?").setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 退出游戏
                        getInstance().nativeActivity.finish();

                    }
                }).setNegativeButton("取消", null).show();

    }

    @Override
    public void onOderNo(String orderid) {
        // The order number is only logged, not sent to JS.
        Log.e("ganga", "订单号:" + orderid);
    }

    @Override
    public void onResponse(String type, String message) {
        // The type is matched ignoring case; only success loads the runtime, and any type other
        // than success or fail is ignored.
        if (type.equalsIgnoreCase("success")) {
            Log.e("ganga", "初始化成功");
            getInstance().startLauncher();

        } else if (type.equalsIgnoreCase("fail")) {
            Log.e("ganga", "初始化失败:" + message);
        }
    }

    @Override
    public void onSDKExit(boolean isExit) {
        // false means the user stayed in the game, so nothing is done.
        if (isExit) {
            Log.e("ganga", "调起SDK退出框。");
            if (isExit) {
                getInstance().nativeActivity.finish();
            }

        }
    }

    @Override
    public void onSuccess(String message) {
        Log.e("ganga", "支付成功:" + message);
    }

    /**
     * Called once from MainActivity.onCreate; re-registering interfaces on the same launcher would
     * replace the earlier ones by name only if the launcher keys them that way, so keep it to one
     * call.
     */
    public void setNativeLauncher(NativeActivity act, NativeLauncher launcher, String token) {
        nativeActivity = act;
        this.launcher = launcher;
        this.token = token;
        /**************************************************
         *
         * 注册供js使用的接口
         *
         *************************************************/

        this.launcher.setExternalInterface("SDKInitNative", new INativePlayer.INativeInterface() {
            // The JS init call has a receiver but does nothing; SDK initialization is started at
            // the end of setNativeLauncher instead.
            @Override
            public void callback(String message) {
            }
        });


        this.launcher.setExternalInterface("SDKLoginNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                // The JS message is not used; the result arrives at onLoginSuccess or
                // onLoginFailed, registered below as login listener.
                SFOnlineHelper.login(getInstance().nativeActivity, "Login");

            }
        });


        this.launcher.setExternalInterface("SDKLogoutNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                SFOnlineHelper.logout(getInstance().nativeActivity, "LoginOut");

            }
        });


        this.launcher.setExternalInterface("SDKExitNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                getInstance().exit();
            }
        });

        this.launcher.setExternalInterface("SDKRoleDataNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                try {
                    // Expects an object with gameRoleID, gameRoleName, gameUserLevel, serverId and
                    // serverName; numeric values are read as strings, but bad JSON or a missing
                    // key throws and is only printed, so no role data reaches the SDK.
                    JSONObject param = new JSONObject(message);

                    SFOnlineHelper.setRoleData(getInstance().nativeActivity,
                            param.getString("gameRoleID"),
                            param.getString("gameRoleName"),
                            param.getString("gameUserLevel"),
                            param.getString("serverId"),
                            param.getString("serverName")
                    );

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        this.launcher.setExternalInterface("SDKPayNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                try {
                    // unitPrice and count are read with getInt, e.g.
                    // {"unitPrice":600,"unitName":"gem","count":1,"extrasParams":"x"};
                    // getInstance() is passed as the pay result listener, so results come to
                    // onSuccess, onFailed and onOderNo.
                    JSONObject param = new JSONObject(message);

                    SFOnlineHelper.pay(getInstance().nativeActivity,
                            param.getInt("unitPrice"),
                            param.getString("unitName"),
                            param.getInt("count"),
                            param.getString("extrasParams"),
                            "",
                            getInstance()
                    );

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        this.launcher.setExternalInterface("SDKsetDataNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                try {

                    JSONObject param = new JSONObject(message);
                    // datatype is removed before forwarding, so {"datatype":"x","lv":5} sends type
                    // x with the payload {"lv":5}.
                    String datatype = param.getString("datatype");
                    param.remove("datatype");

                    SFOnlineHelper.setData(getInstance().nativeActivity, datatype, param.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Login listener registration comes before SDK onCreate, whose init result arrives at
        // onResponse through the listener passed there.
        SFOnlineHelper.setLoginListener(act, this);

        SFOnlineHelper.onCreate(act, this);

    }


    /**
     * Each call spends one attempt before loading, so loads stop after 3: init success takes 3 to
     * 2, the first retry 2 to 1, the second 1 to 0, and a third retry returns at the zero check.
     */
    public void startLauncher() {
        if (this.launcher == null) return;
        if (launcherAttemptsLeft <= 0) return;

        Log.e("ganga", "加载Runtime:" + launcherAttemptsLeft);
        launcherAttemptsLeft--;
        this.launcher.loadRuntime(token);
    }
}
