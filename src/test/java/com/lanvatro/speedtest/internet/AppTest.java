package com.lanvatro.speedtest.internet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.model.DBHelper;
import com.lanvatro.speedtest.internet.model.DatabaseHandler;
import com.lanvatro.speedtest.internet.utils.AppPreferences;
import com.lanvatro.speedtest.internet.utils.Constant;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import speedtestserver.SpeedTestServer;

/**
 * Base of the tests that run the app as its host would: the speed-test stand-in serves on
 * loopback, the app's links point at it, and the main looper runs while the app's own threads
 * work in real time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Shared by every test in the JVM: it is started once and never stopped.
     */
    private static SpeedTestServer server;

    /**
     * Each test starts a new app, but the app's singletons are static and would keep the last
     * test's preferences and databases, so they are cleared. No test lets the app reach past
     * loopback, so its links point at the stand-in from the start.
     */
    @Before
    public void newApp() throws Exception {
        useStandInServer();
        for (Class<?> type : new Class<?>[]{AppPreferences.class, DBHelper.class, DatabaseHandler.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Only static fields of the class's own type are reset, so each getInstance builds
                // a new instance for the new app.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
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
        // Each step moves the looper clock 50 ms but sleeps only 10 ms, so looper time runs about
        // five times ahead of real time. For example, run(100) is two steps.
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
            // Started intents are consumed in order; those of other classes are dropped, and the
            // loop stops at the first match.
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(started.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, timeoutMillis);
        return found[0];
    }

    /** The row at the position as the list's adapter binds it, whether or not it is on screen. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is made on every call, so the returned row is not a child of the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text of the text view with the given id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether some view under root shows the text. */
    public static boolean shows(View root, String text) {
        // isShown also checks the ancestors, so a text inside a hidden parent does not count.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A tap at x on the view, as a finger down and up. */
    public static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        // y = 1 lands in the view's top pixel row. Down and up share one time, so this is no long
        // press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /** Runs the main looper until the condition holds; fails after the given real time. */
    public static void runUntil(BooleanSupplier condition, long timeoutMillis) {
        // The timeout is real time, not looper time. A condition that already holds returns before
        // the looper runs at all.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Condition not met within " + timeoutMillis + " ms");
            }
            run(50);
        }
    }
}
