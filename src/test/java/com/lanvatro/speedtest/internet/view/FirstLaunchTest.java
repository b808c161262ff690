/*
 * Walks the first-launch path one screen at a time. The splash screen prepares the history
 * database and the app-usage list, then starts the permission screen. The permission screen asks
 * for both location permissions and reacts to a grant or a denial. The region screen keeps exactly
 * one highlighted row and, once confirmed, clears the first-open flag and moves on to the main
 * screen. Each test builds its screen alone, and the start of the next screen is checked through
 * the intents recorded by the activity's shadow rather than by running that screen.
 */
package com.lanvatro.speedtest.internet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.AppTest;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.model.DBHelper;
import com.lanvatro.speedtest.internet.model.DatabaseHandler;
import com.lanvatro.speedtest.internet.utils.AppPreferences;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.view.activity.AreaActivity;
import com.lanvatro.speedtest.internet.view.activity.MainActivity;
import com.lanvatro.speedtest.internet.view.activity.RequestPermissionActivity;
import com.lanvatro.speedtest.internet.view.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class FirstLaunchTest extends AppTest {
    /**
     * Both location permissions, passed to grantPermissions and to the result callbacks; the
     * screen's own request is only checked to hold two permissions, not which ones.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void theFirstLaunchCopiesHistoryFillsTheAppListAndAsksForPermission() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash screen's work is not done by the end of setup, so the test waits up to 20000
        // ms for the next screen. With the first-open flag never written, that screen is the
        // permission screen.
        Intent next = AppTest.runUntilStarted(splash, RequestPermissionActivity.class, 20000);
        assertEquals(RequestPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.getDatabasePath(DBHelper.DB_NAME).exists());
        // The history database has been copied into place and starts with no results.
        assertEquals(0, DBHelper.getInstance(splash).getListHistory().size());
        // This app's own package must appear in the usage list, which shows that the list was
        // filled during the splash.
        assertTrue(DatabaseHandler.getInstance(splash).getUsageList().stream()
                .anyMatch(app -> app.getPackageName().equals(splash.getPackageName())));
    }

    @Test
    public void enableAsksForLocationAndTurnsIntoNextWhenGranted() {
        RequestPermissionActivity screen = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();
        screen.findViewById(R.id.bt_enable).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The same code 100 is passed to onRequestPermissionsResult in the other tests, so they
        // rely on the screen using this code.
        assertEquals(100, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        // Granting on the application shadow as well as reporting GRANTED keeps the permission
        // check and the result array in agreement.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        screen.onRequestPermissionsResult(100, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppTest.run(200);
        // Once location is granted, the same button shows the next-step label.
        assertEquals(screen.getString(R.string.text_next), ((TextView) screen.findViewById(R.id.bt_enable)).getText().toString());
    }

    @Test
    public void aDeniedRequestShowsTheNeedPermissionMessage() {
        RequestPermissionActivity screen = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();
        // The result is delivered without a click. A denial shows the need-permission message and
        // leaves the button on its enable label.
        screen.onRequestPermissionsResult(100, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppTest.run(500);
        assertTrue(AppTest.shows(screen.getWindow().getDecorView(), screen.getString(R.string.text_need_permission)));
        assertEquals(screen.getString(R.string.text_enable_permission), ((TextView) screen.findViewById(R.id.bt_enable)).getText().toString());
    }

    @Test
    public void enableWithLocationGrantedAndSkipOpenTheRegionScreen() {
        // With location already granted before the screen is built, enable starts the region
        // screen directly and requests nothing, which the null last request confirms.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        RequestPermissionActivity screen = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();
        screen.findViewById(R.id.bt_enable).performClick();
        assertEquals(AreaActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(screen).getLastRequestedPermission());
        // getNextStartedActivity removes each intent it returns, so this checks a second, separate
        // start caused by skip.
        screen.findViewById(R.id.tv_skip).performClick();
        assertEquals(AreaActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRegionScreenHighlightsThePickAndEndsTheFirstLaunch() {
        AreaActivity screen = Robolectric.buildActivity(AreaActivity.class).setup().get();
        RecyclerView regions = screen.findViewById(R.id.rv);
        // The list holds 21 regions, and on opening the first row carries the selected background.
        assertEquals(21, regions.getAdapter().getItemCount());
        assertEquals(R.drawable.selector_item_history_select, backgroundOf(regions, 0));
        // Clicking the third row moves the highlight: that row gets the selected background and
        // the first row goes back to the plain one.
        regions.getChildAt(2).performClick();
        AppTest.run(200);
        assertEquals(R.drawable.selector_item_history_select, backgroundOf(regions, 2));
        assertEquals(R.drawable.selector_item_history, backgroundOf(regions, 0));

        screen.findViewById(R.id.iv_check).performClick();
        // The default true would only come back if the flag had never been written, so reading
        // false proves that the check button stored it.
        assertFalse(AppPreferences.getInstance(screen).getBoolean(Constant.FIRST_OPEN_APP, true));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Returns the drawable resource a row's background was inflated from. Robolectric gives -1
     * when the drawable did not come from a resource, which would make the comparisons
     * meaningless, so the helper fails at once in that case.
     */
    private static int backgroundOf(RecyclerView list, int row) {
        int id = shadowOf(list.getChildAt(row).getBackground()).getCreatedFromResId();
        assertNotEquals(-1, id);
        return id;
    }
}
