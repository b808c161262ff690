/*
 * Follows a server change from start to end. With location granted and a fix near Tokyo, the main
 * page's server row enables and its click starts the picker. The picker lists servers, sorts them
 * by distance, filters by typed text and returns the picked one, which the main page then shows.
 */
package com.lanvatro.speedtest.internet.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.AppTest;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.view.activity.ListServerInternationalActivity;
import com.lanvatro.speedtest.internet.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ChangeServerTest extends AppTest {
    /**
     * Binds the row whether or not it is on screen and reads its location label.
     */
    private static String rowText(RecyclerView list, int position) {
        return text(AppTest.row(list, position), R.id.tv_server_location);
    }

    @Test
    public void thePickerSortsFiltersAndReturnsTheServerPicked() throws Exception {
        // Granted before the activity starts. Fine location is the one PermissionManagers checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location nearTokyo = new Location(LocationManager.GPS_PROVIDER);
        nearTokyo.setLatitude(35.0);
        nearTokyo.setLongitude(139.0);
        // A GPS fix at 35° N, 139° E, stamped now. The distance sort below depends on it.
        nearTokyo.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(nearTokyo);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = main.getSupportFragmentManager().getFragments().get(0).requireView();
        // Polls for up to 20 s of real time until the row is enabled, then clicks it.
        AppTest.runUntil(() -> page.findViewById(R.id.ll_contain_list_server).isEnabled(), 20000);
        page.findViewById(R.id.ll_contain_list_server).performClick();
        Intent toPicker = AppTest.runUntilStarted(main, ListServerInternationalActivity.class, 5000);

        // The picker is built with the very intent main started, so it receives the server main
        // passed.
        ListServerInternationalActivity picker = Robolectric.buildActivity(ListServerInternationalActivity.class, toPicker).setup().get();
        AppTest.run(500);
        RecyclerView list = picker.findViewById(R.id.rv);
        assertEquals(5, list.getAdapter().getItemCount());
        // The passed server stays first; the bundled ones follow, nearest first.
        assertEquals("Loopback, Localland", rowText(list, 0));
        // From 35° N, 139° E, Tokyo is far nearer than Sydney, so it comes before it.
        assertEquals("Tokyo, Japan", rowText(list, 1));
        assertEquals("Sydney, Australia", rowText(list, 2));

        ((EditText) picker.findViewById(R.id.et_search)).setText("pari");
        AppTest.run(500);
        // "pari" finds "Paris, France", so the filter ignores case.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Paris, France", rowText(list, 0));

        // A tap on the row's label picks its server.
        View label = list.getChildAt(0).findViewById(R.id.bt_server_ok);
        AppTest.tap(list.getChildAt(0), label.getLeft() + label.getWidth() / 2f);
        AppTest.run(100);
        // Separately built activities pass no results, so the picker's result is handed to main
        // under the intent that started the picker.
        shadowOf(main).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Paris, France", ((TextView) page.findViewById(R.id.tv_server_name)).getText().toString());
    }
}
