/*
 * Drives the adapter's listener, charger and exiter classes directly, without any JS, and checks
 * what they send to JS and what they log.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belsanex.cn.ganga.base.PayInfo;
import com.zenvovia.zzzg.mv.GameTest;
import com.zenvovia.zzzg.mv.SDKHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AdapterTest extends GameTest {

    @Test
    public void loginFailureAndCancelGiveSdkcodeMinusTwo() throws Exception {
        LoginListener listener = new LoginListener(new UserManagerImpl(), "Login", activity);
        // Any error code counts as failure; failure and cancel both send callType login with
        // sdkcode -2.
        listener.onloginFailed(1);
        JSONObject failed = lastToJs();
        assertEquals("login", failed.getString("callType"));
        assertEquals(-2, failed.getInt("sdkcode"));
        // The logged text names the cause and ends with the name passed to the listener's
        // constructor.
        assertEquals("login failed, Login", lastLog("ganga", "账户登陆失败:"));
        listener.onLoginCancel();
        assertEquals(-2, lastToJs().getInt("sdkcode"));
        assertEquals("login canceled, Login", lastLog("ganga", "账户登陆失败:"));
    }

    @Test
    public void payCancelIsAFailureWithItsOwnMessageAndChargeTakesThePayPath() {
        PayInfo payInfo = new PayInfo();
        // 300 hundredths with count 1 reaches the SDK as amount=3.
        payInfo.unitPrice = 300;
        payInfo.defaultCount = 1;
        payInfo.payCallback = SDKHandler.getInstance();
        ChargerImpl charger = new ChargerImpl();
        // charge is expected to set isCharge and then take the pay path.
        charger.charge(activity, payInfo);
        assertTrue(payInfo.isCharge);
        assertTrue(lastLog("TSYSDK", "onSDKPay ").contains(" amount=3 "));
        new PayListener(charger).onPayCancel();
        // Cancel logs its own text under the failure prefix, which differs from the text a plain
        // pay failure logs in JobsTest.
        assertEquals("取消支付", lastLog("ganga", "支付失败:"));
    }

    @Test
    public void exitWithNoListenerDoesNothing() {
        // A null listener makes exit do nothing: the SDK gets no onStop and no dialog opens.
        new ExiterImpl().exit(activity, null);
        assertFalse(logs("TSYSDK").contains("onStop"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
