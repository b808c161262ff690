/*
 * Opens the main screen's tools page and checks that it shows its four tool labels and that each
 * entry opens its own screen or link. Two entries start in-app screens, one starts a store view
 * intent limited to a single package, and one starts the analyzer screen. That screen is then
 * built from the started intent to check its permission panel and help dialog.
 */
package com.lanvatro.speedtest.internet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvatro.speedtest.internet.AppTest;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.view.activity.DataUsageActivity;
import com.lanvatro.speedtest.internet.view.activity.DeviceConnectedWifiActivity;
import com.lanvatro.speedtest.internet.view.activity.MainActivity;
import com.lanvatro.speedtest.internet.view.activity.WifiAnalyzerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ToolsTest extends AppTest {
    @Test
    public void eachToolOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu_main)).setSelectedItemId(R.id.mn_tools);
        AppTest.run(300);
        // "f2" is the tag ViewPager2's fragment adapter gives the third page, the tools.
        View page = main.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        // Each tool's label must be shown somewhere on the page.
        for (int word : new int[] {R.string.text_wifi_protect, R.string.text_who_has_connect_wifi, R.string.text_wifi_analyzer, R.string.text_data_usage}) {
            assertTrue(AppTest.shows(page, main.getString(word)));
        }

        page.findViewById(R.id.ll_contain_who_connect).performClick();
        // getNextStartedActivity takes intents in order, so each check reads the start caused by
        // the click just before it.
        assertEquals(DeviceConnectedWifiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.ll_use_data).performClick();
        assertEquals(DataUsageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.ll_contain_virus).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The virus entry sets an explicit package on its view intent, so only that app can handle
        // it.
        assertEquals(Constant.SET_PACKAGE, store.getPackage());

        page.findViewById(R.id.ll_contain_wifi_analyzer).performClick();
        Intent analyzer = shadowOf(main).getNextStartedActivity();
        assertEquals(WifiAnalyzerActivity.class.getName(), analyzer.getComponent().getClassName());
        // The analyzer screen holds the analyzer page: without location, its panel asks for it.
        WifiAnalyzerActivity screen = Robolectric.buildActivity(WifiAnalyzerActivity.class, analyzer).setup().get();
        // Location is not granted in this test, so the panel asking for it is showing.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_contain_permission_country).getVisibility());
        // The help menu item must show a dialog.
        shadowOf(screen).clickMenuItem(R.id.mn_help);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
