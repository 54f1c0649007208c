/*
 * Prints rather than asserts: ShadowLog.stream sends every log line to standard output.
 */
package com.zenvovia.zzzg.mv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: plays Android's part with Robolectric as the host. Starts the launcher activity,
 * lets the splash run out, then starts the activity that it asked for, printing the app's log.
 * Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // Five seconds is longer than the splash delay, so the splash's start request is recorded
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash asked for " + next.getComponent().getClassName());
        // Building with the recorded intent gives MainActivity whatever the splash put in it; the
        // final idle runs the work posted during setup.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
