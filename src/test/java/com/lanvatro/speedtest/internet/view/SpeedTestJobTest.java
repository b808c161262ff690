/*
 * Runs whole speed tests from the main screen's first page and checks what they save and show, and
 * how the start recovers when no server configuration arrives. The first test goes from the splash
 * screen to the main screen and waits for a server to be found. It then picks a unit in the drawer
 * and runs a test, follows the result into the database and the result screen, and starts a second
 * test from the result screen's server list. The second test points the configuration link at a
 * local socket that never answers and checks that the start button comes back with the restart
 * text.
 */
package com.lanvatro.speedtest.internet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lanvatro.speedtest.internet.AppTest;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.model.DBHelper;
import com.lanvatro.speedtest.internet.model.ResultModel;
import com.lanvatro.speedtest.internet.utils.AppPreferences;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.view.activity.MainActivity;
import com.lanvatro.speedtest.internet.view.activity.ResultActivity;
import com.lanvatro.speedtest.internet.view.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

public class SpeedTestJobTest extends AppTest {
    @Test
    public void aTestAgainstTheFoundServerIsSavedAndShown() throws Exception {
        // With the first-open flag written as false, the splash screen goes to the main screen
        // instead of the permission screen.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).saveData(Constant.FIRST_OPEN_APP, false);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent queued, so the next line can take it with
        // getNextStartedActivity.
        AppTest.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        // The main screen is built from the intent the splash screen started, so it gets whatever
        // the splash put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();

        // Fragment 0 is the first page, which holds the test controls.
        Fragment page = main.getSupportFragmentManager().getFragments().get(0);
        View root = page.requireView();
        // The server name appearing is the signal that the server lookup finished.
        AppTest.runUntil(() -> text(root, R.id.tv_server_name).equals("Loopback, Localland"), 20000);
        assertEquals("Speed test stand-in", text(root, R.id.tv_server_sponsor));

        // The unit picked in the drawer is the one the next test measures in.
        ((NavigationView) main.findViewById(R.id.navView)).getHeaderView(0).findViewById(R.id.tv_mbs).performClick();
        root.findViewById(R.id.bt).performClick();
        // Returns the intent that started the result screen; it is used both to build that screen
        // and later to deliver its result back.
        Intent toResult = AppTest.runUntilStarted(main, ResultActivity.class, 60000);

        List<ResultModel> history = DBHelper.getInstance(main).getListHistory();
        assertEquals(1, history.size());
        ResultModel saved = history.get(0);
        // Both rates must differ from the default value text, which shows that values were
        // measured and saved.
        assertNotEquals(main.getString(R.string.text_default_value), saved.getDownloadRate());
        assertNotEquals(main.getString(R.string.text_default_value), saved.getUploadRate());
        assertEquals("Speed test stand-in", saved.getServerName());
        // The unit chosen just before the test is saved with the result.
        assertEquals(Constant.MBS, saved.getUnit());

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, toResult).setup().get();
        View screen = result.findViewById(android.R.id.content);
        assertEquals(saved.getDownloadRate(), text(screen, R.id.tv_download_value));
        assertEquals(saved.getUploadRate(), text(screen, R.id.tv_upload_value));
        // The result screen shows the saved values and the unit saved with them.
        assertEquals(Constant.MBS, text(screen, R.id.tv_download_unit));

        // Test again against a server of the result screen's list: the result goes back to the
        // first page, which runs the test once more.
        RecyclerView servers = screen.findViewById(R.id.rv);
        servers.getChildAt(0).findViewById(R.id.bt_test).performClick();
        assertTrue(result.isFinishing());
        // Robolectric does not deliver activity results by itself, so the result screen's result
        // intent is handed to the main screen under the intent that started it.
        shadowOf(main).receiveResult(toResult, Activity.RESULT_OK, shadowOf(result).getResultIntent());
        AppTest.runUntilStarted(main, ResultActivity.class, 60000);
        // A second saved result shows that the main screen ran the test again.
        assertEquals(2, DBHelper.getInstance(main).getListHistory().size());
    }

    @Test
    public void whenNoHostListComesTheStartComesBackToTryAgain() throws Exception {
        // A host that takes the connection and never answers, as on a network that is down.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // The config link is held Base64-encoded, so the local address is encoded the same
            // way; the port is the free one the socket was given. The field is static, so the
            // change lasts for the rest of the process.
            Constant.SPEEDTEST_CONFIG_LINK = Base64.encodeToString(("http://127.0.0.1:" + silent.getLocalPort() + "/config").getBytes(), Base64.NO_WRAP);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = main.getSupportFragmentManager().getFragments().get(0).requireView();
            root.findViewById(R.id.bt).performClick();
            AppTest.run(500);
            // Half a second after the click, the loading animation shows while the request waits.
            assertEquals(View.VISIBLE, root.findViewById(R.id.lav_loading).getVisibility());
            // The start gives up after about 30 seconds.
            AppTest.runUntil(() -> root.findViewById(R.id.cl_contain_start).getVisibility() == View.VISIBLE, 40000);
            // After giving up, the loading animation is hidden and the start block comes back with
            // the restart text.
            assertEquals(View.GONE, root.findViewById(R.id.lav_loading).getVisibility());
            assertEquals(main.getString(R.string.text_restart), text(root, R.id.tv_start));
        }
    }
}
