/*
 * Abstract Robolectric base for the app's tests. Before each test it clears state that static
 * fields keep from one test to the next: the SDKHandler singleton, the cached user and server, the
 * SDK's paid flag and the log. It then builds a fresh MainActivity. Helpers let a test play a JS
 * call and read the results back from the log by tag and prefix.
 */
package com.zenvovia.zzzg.mv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belsanex.cn.ganga.fenrero.stub.ExtendImpl;
import com.belsanex.cn.ganga.fenrero.stub.UserManagerImpl;
import com.fenrero.sdk.util.TSYSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Starts MainActivity as the program does, with the statics that outlive a test reset, and reads
 * what reached the game's JS and the channel SDK from the stand-ins' logs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startGame() throws Exception {
        // The singleton field is private, so it is reset through reflection; without this, the
        // previous test's instance would be reused.
        Field instance = SDKHandler.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        UserManagerImpl.userId = null;
        ExtendImpl.serverId = null;
        ExtendImpl.userName = null;
        TSYSDK.setPaying(false);
        // Cleared before setup, so the new activity's init lines come first; JobsTest expects init
        // to be TSYSDK's first entry.
        ShadowLog.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    protected void js(String name, String message) {
        activity.launcher.callFromJs(name, message);
        // Runs the tasks the call posted to the main looper, so their effects are visible once js
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The messages of tag that start with prefix, without it. */
    private static List<String> matching(String tag, String prefix) {
        List<String> rest = new ArrayList<>();
        for (String message : logs(tag)) {
            if (message.startsWith(prefix)) {
                rest.add(message.substring(prefix.length()));
            }
        }
        return rest;
    }

    protected static String lastLog(String tag, String prefix) {
        List<String> rest = matching(tag, prefix);
        // Null when no message matches.
        return rest.isEmpty() ? null : rest.get(rest.size() - 1);
    }

    protected static int count(String tag, String prefix) {
        return matching(tag, prefix).size();
    }

    /** The last payload sent to JS on callJSNativeFunc, decoded. */
    protected static JSONObject lastToJs() throws Exception {
        String payload = lastLog("NativeLauncher", "to JS callJSNativeFunc: ");
        // Payloads are Base64 of JSON text; the MIME decoder ignores any line breaks in them.
        return new JSONObject(new String(Base64.getMimeDecoder().decode(payload)));
    }
}
