/*
 * Seeds the history database with three results, opens the main screen on its history page, and
 * checks how that page lists, opens and deletes results. Setup copies the bundled database before
 * inserting, so each test starts from the three rows it adds. The page is found by the tag the
 * pager gives its fourth fragment. Tests reach the result screen through the intent the main
 * screen starts, and check that a deletion changes both the list and the database.
 */
package com.lanvatro.speedtest.internet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvatro.speedtest.internet.AppTest;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.model.DBHelper;
import com.lanvatro.speedtest.internet.model.ResultModel;
import com.lanvatro.speedtest.internet.view.activity.MainActivity;
import com.lanvatro.speedtest.internet.view.activity.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class HistoryTest extends AppTest {
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private View page;

    /**
     * The results differ only by date and download value, and the download value drives the status
     * label the list shows.
     */
    private static ResultModel result(String date, String download) {
        return new ResultModel("\"home\"", date, download, "3.1", "12", "1", "0", "Loopback-ISP", "10.0.0.2",
                "127.0.0.1", "Mbps", "Speed test stand-in", "Loopback, Localland", "Localland", "0");
    }

    @Before
    public void openHistoryWithThreeResults() {
        DBHelper history = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        history.getReadableDatabase();
        history.copyDataBase(RuntimeEnvironment.getApplication());
        // Results are inserted oldest first, so the list's newest-first order is the reverse of
        // insertion order.
        history.insertResultModel(result("30/11/2026", "5.5"));
        history.insertResultModel(result("01/12/2026", "12.5"));
        history.insertResultModel(result("02/12/2026", "64.2"));
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu_main)).setSelectedItemId(R.id.mn_history);
        AppTest.run(300);
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, so "f3" is
        // the history page; that fragment exists only once the pager has switched to it.
        page = main.getSupportFragmentManager().findFragmentByTag("f3").requireView();
    }

    private RecyclerView list() {
        return page.findViewById(R.id.rv);
    }

    @Test
    public void resultsShowNewestFirstAndOpenWithoutTheServerList() {
        assertEquals(3, list().getAdapter().getItemCount());
        // Row 0 holds the latest result, so the list is sorted newest first.
        assertEquals("02/12/2026", text(AppTest.row(list(), 0), R.id.tv_date));
        // The highest download value, 64.2, shows as strong and the middle one, 12.5, as normal,
        // so the status follows the download value.
        assertEquals(main.getString(R.string.text_strong), text(AppTest.row(list(), 0), R.id.tv_status));
        assertEquals(main.getString(R.string.text_normal), text(AppTest.row(list(), 1), R.id.tv_status));

        // Clicks the second row, which holds the middle result with download 12.5.
        list().getChildAt(1).findViewById(R.id.ll).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, open).setup().get();
        assertEquals("12.5", ((TextView) result.findViewById(R.id.tv_download_value)).getText().toString());
        // When opened from history, the result screen hides its restart-test block.
        assertEquals(View.GONE, result.findViewById(R.id.cl_contain_restart_test).getVisibility());
    }

    @Test
    public void aLongPressAndOkDeletesThatResultAndEachRowLeftOpensItsOwn() {
        // A finger held on the row asks to delete it and opens no result.
        View held = list().getChildAt(0).findViewById(R.id.ll);
        // Touch events are dispatched by hand, so the press lasts longer than the system's
        // long-press timeout before the finger lifts.
        long down = SystemClock.uptimeMillis();
        held.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 1, 0));
        AppTest.run(ViewConfiguration.getLongPressTimeout() + 200);
        // The up event reuses the down time, which ties it to the same gesture.
        held.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 1, 0));
        AppTest.run(100);
        // No result screen was started, so the long press did not also count as a click.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_ok).performClick();
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals(2, DBHelper.getInstance(main).getListHistory().size());
        // The database list keeps insertion order, oldest first, so with the newest result gone
        // its second entry is the middle result.
        assertEquals("01/12/2026", DBHelper.getInstance(main).getListHistory().get(1).getDate());

        // RecyclerView keeps a removed row as a child while its removal animates; after the wait,
        // only the two remaining rows are children.
        AppTest.run(1000);
        assertEquals(2, list().getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = list().getChildAt(i);
            row.findViewById(R.id.ll).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            ResultActivity result = Robolectric.buildActivity(ResultActivity.class, open).setup().get();
            // Each remaining row must open the result whose download matches its own, so the
            // positions were rebound after the deletion.
            assertEquals(text(row, R.id.tv_download), text(result.findViewById(android.R.id.content), R.id.tv_download_value));
        }
    }

    @Test
    public void deleteAllEmptiesTheListAndItsStartButtonStartsATest() {
        // Delete-all is a toolbar menu item, confirmed through the same OK dialog as a single
        // deletion.
        shadowOf(main).clickMenuItem(R.id.mn_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(0, DBHelper.getInstance(main).getListHistory().size());
        // With nothing left, the page shows its empty-state block, which holds the start button.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_contain_first).getVisibility());

        // The system recreates the screen (a rotation); the recreated start button still starts a test.
        screen.recreate();
        // After recreate, the controller hands out a new activity, so main and page must be looked
        // up again; the old references point at the destroyed screen.
        main = screen.get();
        AppTest.run(300);
        page = main.getSupportFragmentManager().findFragmentByTag("f3").requireView();
        page.findViewById(R.id.bt_start_test).performClick();
        AppTest.run(300);
        // The start button moves the pager back to the first page.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.vp2)).getCurrentItem());
        View first = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        // The first page's start block is hidden once a test is running.
        assertEquals(View.GONE, first.findViewById(R.id.cl_contain_start).getVisibility());
        AppTest.runUntilStarted(main, ResultActivity.class, 60000);
        // The full test saves exactly one result, which is the only row after delete-all.
        assertEquals(1, DBHelper.getInstance(main).getListHistory().size());
    }
}
