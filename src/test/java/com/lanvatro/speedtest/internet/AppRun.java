package com.lanvatro.speedtest.internet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.lanvatro.speedtest.internet.utils.Constant;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import speedtestserver.SpeedTestServer;

/**
 * Runs the app as its host would: the speed-test stand-in serves on loopback, the app's links
 * point at it, and the main looper runs while the app's own threads work in real time.
 */
public final class AppRun {
    private static SpeedTestServer server;

    private AppRun() {
    }

    /** Starts the stand-in once and points the app's links at it; call before the app starts. */
    public static synchronized void useStandInServer() throws IOException {
        if (server == null) {
            server = new SpeedTestServer().start();
        }
        Constant.SPEEDTEST_CONFIG_LINK = Base64.encodeToString(server.configUrl().getBytes(), Base64.NO_WRAP);
        Constant.SPEEDTEST_SERVER_LINK = Base64.encodeToString(server.serverListUrl().getBytes(), Base64.NO_WRAP);
    }

    /** Runs the main looper for about the given time, letting background threads work too. */
    public static void run(long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the activity starts the given one, and returns its intent. */
    public static Intent runUntilStarted(Activity from, Class<? extends Activity> started, long timeoutMillis) {
        Intent[] found = new Intent[1];
        runUntil(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(started.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, timeoutMillis);
        return found[0];
    }

    /** Runs the main looper until the condition holds; fails after the given real time. */
    public static void runUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Condition not met within " + timeoutMillis + " ms");
            }
            run(50);
        }
    }
}
