/*
 * End-to-end tests of MainActivity. Each test starts from the GameTest setup, plays the game's JS
 * through js(), and checks what the log shows reached the SDK and JS. The tests cover the splash,
 * loading the runtime and its retries, login, logout, role data, pay, setData, exit and the
 * forwarding of lifecycle calls.
 */
package com.zenvovia.zzzg.mv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belsanex.cn.ganga.fenrero.stub.ExtendImpl;
import com.belsanex.cn.ganga.fenrero.stub.UserManagerImpl;
import com.fenrero.sdk.util.TSYSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;

public class JobsTest extends GameTest {

    @Test
    public void splashShowsBlackThenOpensMainActivityWithTheGameView() {
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.BLACK, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        // Nothing is started before the delay passes; idling three seconds lets the delay run out.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The activity checked here comes from the base setup; its root layout holds exactly the
        // one game view that initViews adds.
        FrameLayout root = activity.findViewById(R.id.rootLayout);
        assertEquals(1, root.getChildCount());
    }

    @Test
    public void initLoadsTheRuntimeWithTheTokenAndStartsTheGame() {
        // The SDK must be initialised before it logs anything else.
        assertEquals("init", logs("TSYSDK").get(0));
        assertEquals(1, count("NativeLauncher", "loadRuntime"));
        assertEquals("YOUR_EGRET_TOKEN", lastLog("NativeLauncher", "loadRuntime, token "));
        assertTrue(logs("NativeLauncher").contains("progress gameStarted"));
    }

    @Test
    public void retriesWaitOneSecondAndLoadsStopAtThree() {
        for (int retry = 0; retry < 3; retry++) {
            // Each retry event must schedule one more load a second later, with no more than three
            // loads in all.
            activity.progressCallback.onCallback("retryRequestingRuntime", 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
            // Trace: setup leaves one load. After 999 ms the count is still 1, then 2, then 3;
            // each extra millisecond adds a load until the third, and after that the cap holds the
            // count at 3.
            assertEquals(Math.min(retry + 1, 3), count("NativeLauncher", "loadRuntime"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        assertEquals(3, count("NativeLauncher", "loadRuntime"));
    }

    @Test
    public void initFailLoadsNothing() {
        // A failed init response after setup must not start another load.
        SDKHandler.getInstance().onResponse("fail", "no network");
        assertEquals(1, count("NativeLauncher", "loadRuntime"));
    }

    @Test
    public void callNativeIsAnsweredOnCallJS() {
        js("callNative", "hello");
        assertEquals("message from native", lastLog("NativeLauncher", "to JS callJS: "));
    }

    @Test
    public void loginSendsTheUserWithTheSettingsAndAnEncodedToken() throws Exception {
        js("SDKLoginNative", "");
        JSONObject account = new JSONObject(lastLog("TSYSDK", "onSDKLogin "));
        JSONObject toJs = lastToJs();
        assertEquals("login", toJs.getString("callType"));
        assertEquals(0, toJs.getInt("sdkcode"));
        // appId and channelId come from the app's settings, not from the SDK's account.
        assertEquals("zzzg.mv", toJs.getString("appId"));
        assertEquals("fenrero", toJs.getString("channelId"));
        assertEquals(account.getString("userId"), toJs.getString("userId"));
        String token = toJs.getString("token");
        // The token reaches JS as URL-safe Base64 without padding; decoding it gives back the
        // SDK's own token.
        assertFalse(token.contains("=") || token.contains("+") || token.contains("/"));
        assertEquals(account.getString("token"), new String(Base64.getUrlDecoder().decode(token)));
    }

    @Test
    public void logoutLogsOutOfTheSdkAndReachesJs() throws Exception {
        // Logging out without a login must reach the SDK once and must not log in.
        js("SDKLogoutNative", "");
        assertEquals(1, count("TSYSDK", "onSDKLogout"));
        assertEquals(0, count("TSYSDK", "onSDKLogin"));
        JSONObject toJs = lastToJs();
        assertEquals("logout", toJs.getString("callType"));
        assertEquals(0, toJs.getInt("sdkcode"));
    }

    @Test
    public void roleReportCachesTheServerAndReachesTheSdk() throws Exception {
        // Logs in first, so the role report has a user id.
        js("SDKLoginNative", "");
        js("SDKRoleDataNative", role().toString());
        JSONObject sent = new JSONObject(lastLog("TSYSDK", "onEnterGame "));
        // userName is the user id cached at login; the role level arrives as the string 7.
        assertEquals(UserManagerImpl.userId, sent.getString("userName"));
        assertEquals("r1", sent.getString("roleId"));
        assertEquals("Hero", sent.getString("roleName"));
        assertEquals("7", sent.getString("roleLevel"));
        assertEquals("s1", sent.getString("serverId"));
        assertEquals("East", sent.getString("serverName"));
        // The server is cached in ExtendImpl; with no role report, pay sends serverId=null, as the
        // pay test below shows.
        assertEquals("s1", ExtendImpl.serverId);
    }

    @Test
    public void roleBeforeLoginLeavesUserNameOutAndAMissingKeyDropsIt() throws Exception {
        js("SDKRoleDataNative", role().toString());
        // Before login no user id is cached, so the key is left out rather than sent as null.
        assertFalse(new JSONObject(lastLog("TSYSDK", "onEnterGame ")).has("userName"));
        JSONObject noServer = role();
        noServer.remove("serverName");
        js("SDKRoleDataNative", noServer.toString());
        // The role without serverName never reaches the SDK, so the count stays at one.
        assertEquals(1, count("TSYSDK", "onEnterGame "));
    }

    @Test
    public void payMakesAnOrderSendsWholeUnitsAndAnswersUnpaid() throws Exception {
        // 199 hundredths with count 1 becomes amount=1 and money=1, whole units with the remainder
        // dropped.
        js("SDKPayNative", pay(199, 1).toString());
        // The order id is read from the log that createOrder's report leaves, then matched as
        // cporderid inside ext.
        String orderId = lastLog("ganga", "订单号:");
        assertEquals("serverId=null amount=1 productName=gem count=1 ext={\"cporderid\":\"" + orderId
                + "\"} money=1", lastLog("TSYSDK", "onSDKPay "));
        // The SDK answers unpaid by default, so the plain failure text is logged.
        assertEquals("支付失败", lastLog("ganga", "支付失败:"));
    }

    @Test
    public void paidAnswersSuccessAndAMissingKeyDropsThePay() throws Exception {
        // Makes the SDK answer paid for this test; GameTest clears it again.
        TSYSDK.setPaying(true);
        js("SDKPayNative", pay(650, 2).toString());
        // 650 times 2 is 1300 hundredths, sent as amount=13.
        assertTrue(lastLog("TSYSDK", "onSDKPay ").contains(" amount=13 "));
        // The success log carries the ext JSON, which holds cporderid.
        assertTrue(lastLog("ganga", "支付成功:").contains("cporderid"));
        JSONObject noCount = pay(100, 1);
        noCount.remove("count");
        js("SDKPayNative", noCount.toString());
        // Without count the request is dropped, so only the first pay reaches the SDK.
        assertEquals(1, count("TSYSDK", "onSDKPay "));
    }

    @Test
    public void setDataPassesTheRestAsJsonText() {
        // datatype becomes the key, and the remaining fields are passed on as JSON text.
        js("SDKsetDataNative", "{\"datatype\":\"levelUp\",\"level\":3}");
        assertEquals("levelUp: {\"level\":3}", lastLog("SFOnlineHelper", "setData "));
    }

    @Test
    public void backKeyDownAsksToExitAndConfirmingFinishes() {
        // Back key up is ignored; only key down opens the exit dialog.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The key down is consumed, the SDK gets onStop, and the confirm button finishes the
        // activity.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(logs("TSYSDK").contains("onStop"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitFromJsCancelledKeepsTheGame() {
        // Exit from JS shows the same dialog; its negative button closes it and the game goes on.
        js("SDKExitNative", "");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesTheSdk() {
        // Clears the setup's log, so only the lifecycle calls below are compared.
        ShadowLog.clear();
        controller.pause().stop().restart().resume().pause().stop().destroy();
        // restart logs nothing at the SDK and destroy logs onStop, so the list ends with two
        // onStop: one from stop, one from destroy.
        assertEquals(Arrays.asList("onPause", "onStop", "onResume", "onPause", "onStop", "onStop"), logs("TSYSDK"));
    }

    private static JSONObject role() throws Exception {
        return new JSONObject().put("gameRoleID", "r1").put("gameRoleName", "Hero").put("gameUserLevel", "7")
                .put("serverId", "s1").put("serverName", "East");
    }

    /**
     * unitPrice is in hundredths; extrasParams is sent but does not appear in what the SDK
     * receives.
     */
    private static JSONObject pay(int unitPrice, int count) throws Exception {
        return new JSONObject().put("unitPrice", unitPrice).put("unitName", "gem").put("count", count)
                .put("extrasParams", "x");
    }
}
