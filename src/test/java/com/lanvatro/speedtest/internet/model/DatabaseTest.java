/*
 * Checks the two database singletons on a fresh app, since AppTest clears their static instances
 * before each test. The app table keeps one row per package, and the history table stores a result
 * and reads it back field by field.
 */
package com.lanvatro.speedtest.internet.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lanvatro.speedtest.internet.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class DatabaseTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aPackageIsStoredOnce() {
        DatabaseHandler handler = DatabaseHandler.getInstance(context);
        handler.addData(new AppDataUsageModel("Mail", "org.example.mail", 10123, false));
        // The same package and uid are added again, yet the list below must still hold one row.
        handler.addData(new AppDataUsageModel("Mail", "org.example.mail", 10123, false));
        List<AppDataUsageModel> apps = handler.getUsageList();
        assertEquals(1, apps.size());
        assertEquals("org.example.mail", apps.get(0).getPackageName());
        assertEquals(10123, apps.get(0).getUid());
    }

    @Test
    public void theShippedHistoryTableKeepsAResult() {
        DBHelper helper = DBHelper.getInstance(context);
        helper.getReadableDatabase();
        // The shipped database is copied in before the insert, so the result lands in its history
        // table.
        helper.copyDataBase(context);
        helper.insertResultModel(new ResultModel("\"home\"", "01/02/2026", "12.5", "3.4", "20", "2", "0", "Example ISP",
                "10.0.0.2", "203.0.113.9", "Mbps", "Sponsor", "Town, Land", "Land", "12"));
        List<ResultModel> history = helper.getListHistory();
        // Exactly one row means the copied table held no result before the insert.
        assertEquals(1, history.size());
        assertEquals("12.5", history.get(0).getDownloadRate());
        assertEquals("Town, Land", history.get(0).getServerLocation());
        assertEquals("12", history.get(0).getDistance());
    }
}
