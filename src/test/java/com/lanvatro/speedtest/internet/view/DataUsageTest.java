/*
 * Tests the data usage screens against DeviceNetworkStats and a seeded app table. Usage access is
 * set through the app-op mode for the app's own uid and package. When it is denied, the screen's
 * dialog sends the user to the usage access settings. When it is allowed, the daily list shows
 * each day's bytes for the chosen period, and the per-app list ranks apps, filters by network and
 * opens a detail sheet. All traffic sits at the instant usageToday runs, so only periods covering
 * today see bytes.
 */
package com.lanvatro.speedtest.internet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.AppTest;
import com.lanvatro.speedtest.internet.DeviceNetworkStats;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.model.AppDataUsageModel;
import com.lanvatro.speedtest.internet.model.DatabaseHandler;
import com.lanvatro.speedtest.internet.utils.NetworkStatsHelper;
import com.lanvatro.speedtest.internet.view.activity.AppDataUsageActivity;
import com.lanvatro.speedtest.internet.view.activity.DataUsageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUsageTest extends AppTest {
    /**
     * Formatted the way the screens show a day and pass it to the per-app screen.
     */
    private static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    /**
     * A binary megabyte, 1,048,576 bytes.
     */
    private static final long MB = 1024 * 1024;

    private static void allowUsageAccess() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Two apps used data today: the mail app 3 MB on mobile, the video app 8 MB on Wi-Fi. */
    private static void usageToday() {
        // The usage instant is now. Mail, uid 10001, received 2 MB and sent 1 MB on mobile. Video,
        // uid 10002, received 6 MB and sent 2 MB on Wi-Fi.
        new DeviceNetworkStats(new Date().getTime())
                .app(10001, 2 * MB, MB, 0, 0)
                .app(10002, 0, 0, 6 * MB, 2 * MB);
        DatabaseHandler apps = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
        apps.addData(new AppDataUsageModel("Mail", "org.example.mail", 10001, false));
        apps.addData(new AppDataUsageModel("Video", "org.example.video", 10002, false));
        // Notes has a table row but no usage, so no list below shows it.
        apps.addData(new AppDataUsageModel("Notes", "org.example.notes", 10003, false));
    }

    @Test
    public void withoutUsageAccessTheDialogSendsToItsSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // With usage access ignored, the screen opens its dialog during setup.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        DataUsageActivity screen = Robolectric.buildActivity(DataUsageActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_allow).performClick();
        // Allowing starts the usage access settings page and closes the dialog.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void withAccessEachDayShowsItsUsageAndTheChosenPeriod() {
        allowUsageAccess();
        usageToday();
        DataUsageActivity screen = Robolectric.buildActivity(DataUsageActivity.class).setup().get();
        RecyclerView days = screen.findViewById(R.id.rv);
        // Waits up to 10 s of real time for the progress bar to hide before reading the list.
        AppTest.runUntil(() -> screen.findViewById(R.id.pb).getVisibility() == View.GONE, 10000);
        // By default 30 days are listed, today first.
        assertEquals(30, days.getAdapter().getItemCount());
        View today = AppTest.row(days, 0);
        assertEquals(TODAY, text(today, R.id.tv_day));
        // The screen shows whole megabytes, halved and doubled again: an odd 3 MB stays 3.00 MB.
        assertEquals("3.00 MB", text(today, R.id.tv_mobile));
        // Wi-Fi is Video's 6 + 2 = 8 MB. The total adds Mail's 3 MB on mobile, giving 11 MB.
        assertEquals("8.00 MB", text(today, R.id.tv_wifi));
        assertEquals("11.00 MB", text(today, R.id.tv_total));
        // Yesterday's period misses the usage instant, so no bytes are answered and the row shows
        // zero.
        assertEquals("0.00 MB", text(AppTest.row(days, 1), R.id.tv_total));
        // Under the content view this finds the screen's own total for all 30 days, which is 11 MB
        // because only today has usage.
        assertEquals("11.00 MB", text(screen.findViewById(android.R.id.content), R.id.tv_total));

        // The period bar opens the choice of periods. Picking 7 and then, after reopening it, 1
        // shrinks the list to that many days.
        screen.findViewById(R.id.ll_days).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rg).getVisibility());
        screen.findViewById(R.id.rb_7).performClick();
        AppTest.runUntil(() -> days.getAdapter().getItemCount() == 7, 10000);
        screen.findViewById(R.id.ll_days).performClick();
        screen.findViewById(R.id.rb_1).performClick();
        AppTest.runUntil(() -> days.getAdapter().getItemCount() == 1, 10000);

        // Tapping the day's row opens the per-app screen with that day's date as its extra.
        AppTest.row(days, 0).findViewById(R.id.ll).performClick();
        Intent perApp = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppDataUsageActivity.class.getName(), perApp.getComponent().getClassName());
        assertEquals(TODAY, perApp.getStringExtra("extra date string"));
    }

    /**
     * Opens the per-app screen for the date and waits until its progress bar hides.
     */
    private static AppDataUsageActivity perAppScreen(String date) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDataUsageActivity.class).putExtra("extra date string", date);
        AppDataUsageActivity screen = Robolectric.buildActivity(AppDataUsageActivity.class, intent).setup().get();
        AppTest.runUntil(() -> screen.findViewById(R.id.pb).getVisibility() == View.GONE, 10000);
        return screen;
    }

    @Test
    public void theAppsThatUsedDataShowLargestFirstPerNetwork() {
        allowUsageAccess();
        usageToday();
        AppDataUsageActivity screen = perAppScreen(TODAY);
        RecyclerView apps = screen.findViewById(R.id.rv);
        // Notes has no usage and is left out. Video's 8 MB over both networks ranks above Mail's 3
        // MB.
        assertEquals(2, apps.getAdapter().getItemCount());
        assertEquals("Video", text(AppTest.row(apps, 0), R.id.tv_app_name));
        assertEquals("Mail", text(AppTest.row(apps, 1), R.id.tv_app_name));

        // Opens the type menu as a user would. The picks below skip the popup itself.
        screen.findViewById(R.id.ll_type).performClick();
        // The screen is the listener of the type menu it shows; this picks Mobile in it.
        PopupMenu types = new PopupMenu(screen, screen.findViewById(R.id.ll_type));
        types.inflate(R.menu.menu_popup);
        screen.onMenuItemClick(types.getMenu().findItem(R.id.mn_mobile));
        // On mobile only Mail has bytes, and Video's zero-byte entry is not listed.
        AppTest.runUntil(() -> screen.findViewById(R.id.pb).getVisibility() == View.GONE && apps.getAdapter().getItemCount() == 1, 10000);
        assertEquals(screen.getString(R.string.text_mobile), text(screen.findViewById(android.R.id.content), R.id.tv_type));
        View mail = AppTest.row(apps, 0);
        assertEquals("Mail", text(mail, R.id.tv_app_name));

        // Tapping Mail's row opens a sheet with its package, uid and bytes.
        mail.findViewById(R.id.ll).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(sheet, R.id.tv_app_package).contains("org.example.mail"));
        assertTrue(text(sheet, R.id.tv_app_uid).contains("10001"));
        // The expected texts come from the app's own formatter with Mail's 1 MB sent and 2 MB
        // received, so the test does not fix the format.
        assertEquals(NetworkStatsHelper.formatData(MB, 2 * MB)[0], text(sheet, R.id.tv_data_sent));
        assertEquals(NetworkStatsHelper.formatData(MB, 2 * MB)[1], text(sheet, R.id.tv_data_received));
        sheet.findViewById(R.id.bt_app_open_settings).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is a package: URI naming Mail's package, so the settings page opens on that
        // app.
        assertEquals("package:org.example.mail", settings.getDataString());

        // Wi-Fi is picked while the load for All still waits for the app list: only Wi-Fi's row is left.
        synchronized (DatabaseHandler.getInstance(screen)) {
            screen.onMenuItemClick(types.getMenu().findItem(R.id.mn_all));
            screen.onMenuItemClick(types.getMenu().findItem(R.id.mn_wifi));
        }
        // The last pick, Wi-Fi, must win. Only Video has Wi-Fi bytes, so the list shows one row,
        // Video.
        AppTest.runUntil(() -> apps.getAdapter().getItemCount() == 1 && "Video".equals(text(AppTest.row(apps, 0), R.id.tv_app_name)), 10000);
    }

    @Test
    public void aDayWithNoUsageListsNoApp() {
        allowUsageAccess();
        usageToday();
        // The 2020 day's period misses the usage instant, so every app has zero bytes and none is
        // listed.
        AppDataUsageActivity screen = perAppScreen("01/01/2020");
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
