/*
 * Sets Robolectric's WifiManager scan results to chosen networks and checks the analyzer page of
 * the main screen. It covers the panel that asks for location, how a denial and a later grant
 * change that panel, the list's order and signal icons, the details sheet, the help dialog and
 * reloading. Scan results are set before the screen is built, or again during a reload. The page
 * is reached through the bottom menu and found by its pager tag.
 */
package com.lanvatro.speedtest.internet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvatro.speedtest.internet.AppTest;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class WifiAnalyzerTest extends AppTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Each level becomes one network named net plus its index, with a BSSID ending in that index,
     * all on 2412 MHz, so only the level tells them apart. For example, networksAround(-80, -50,
     * -70) gives net0 at -80, net1 at -50 and net2 at -70. The index is appended as one digit, so
     * the BSSID keeps its form only for up to ten levels.
     */
    private static void networksAround(int... levels) {
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < levels.length; i++) {
            ScanResult result = new ScanResult();
            result.SSID = "net" + i;
            result.BSSID = "02:00:00:00:00:0" + i;
            result.level = levels[i];
            result.frequency = 2412;
            results.add(result);
        }
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(results);
    }

    private static View openPage(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu_main)).setSelectedItemId(R.id.mn_test_international);
        AppTest.run(500);
        // "f1" is the tag the pager's fragment adapter gives the second page.
        return main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
    }

    @Test
    public void withoutLocationThePanelAsksForItAndADenialKeepsIt() {
        networksAround(-50);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openPage(main);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_contain_permission_country).getVisibility());
        // Accept asks for both location permissions; the results below are fed back under the
        // request code that request used.
        page.findViewById(R.id.bt_accept).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);

        // A denial shows the need-permission message and leaves the panel in place.
        main.onRequestPermissionsResult(request.requestCode, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppTest.run(100);
        assertTrue(AppTest.shows(main.getWindow().getDecorView(), main.getString(R.string.text_need_permission)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_contain_permission_country).getVisibility());

        // Granting on the shadow before the second accept keeps the permission check in agreement
        // with the GRANTED result that follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        page.findViewById(R.id.bt_accept).performClick();
        request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppTest.run(500);
        assertEquals(View.GONE, page.findViewById(R.id.cl_contain_permission_country).getVisibility());
        // With location granted, the single network set at the start fills the list.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void theScannedNetworksShowStrongestFirstAndOpenTheirDetails() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        networksAround(-80, -50, -70);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openPage(main);
        RecyclerView list = page.findViewById(R.id.rv);
        // The test waits up to 5000 ms for all three rows before reading them.
        AppTest.runUntil(() -> list.getAdapter().getItemCount() == 3, 5000);
        View strongest = AppTest.row(list, 0);
        // Rows are sorted by level, strongest first: net1 at -50 leads and net0 at -80 comes last.
        assertEquals("net1", text(strongest, R.id.tv_wifi_name));
        // A level of -50 maps to the full-signal icon, and -80 to the empty one.
        assertEquals(R.drawable.ic_wifi_4, shadowOf(((ImageView) strongest.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        assertEquals("net0", text(AppTest.row(list, 2), R.id.tv_wifi_name));
        assertEquals(R.drawable.ic_wifi_0, shadowOf(((ImageView) AppTest.row(list, 2).findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());

        strongest.findViewById(R.id.ll).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("net1", text(sheet.getWindow().getDecorView(), R.id.tv_name));
        // The details sheet's button text ends with the excellent label for the -50 network.
        assertTrue(text(sheet.getWindow().getDecorView(), R.id.bt_app_open_settings).endsWith(main.getString(R.string.text_excellent)));

        shadowOf(main).clickMenuItem(R.id.mn_help);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // The view with id iv closes the help dialog.
        help.findViewById(R.id.iv).performClick();
        assertTrue(!help.isShowing());

        // The reload shows what the new scan finds once it has finished, not the last scan's networks.
        shadowOf(main).clickMenuItem(R.id.mn_reload);
        // Sleeping in real time rather than advancing the looper gives the reload's scan time to
        // begin before the results change to a single network.
        Thread.sleep(500);
        networksAround(-60);
        // A count of one shows that the list took the newer results rather than keeping the three
        // from before.
        AppTest.runUntil(() -> list.getAdapter().getItemCount() == 1, 5000);
    }
}
