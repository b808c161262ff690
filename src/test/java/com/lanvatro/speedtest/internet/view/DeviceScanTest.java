/*
 * Opens the connected-devices screen on a network where only this device answers, then checks the
 * screen and the scanner. The header must show this device's address and the Wi-Fi name, and the
 * list must hold exactly one row, marked as this device. A direct call to the network scan for the
 * same three-octet prefix must also return this device alone. The Wi-Fi name comes from
 * Robolectric's WifiManager shadow and is set before the screen is built, so it is in place when
 * the screen first reads it.
 */
package com.lanvatro.speedtest.internet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.AppTest;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.model.DevicesConnected;
import com.lanvatro.speedtest.internet.tools.Pinger;
import com.lanvatro.speedtest.internet.view.activity.DeviceConnectedWifiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.NetworkInterface;
import java.util.List;

/**
 * Runs in a network namespace of its own (build/netns/bin/java), where this device is 10.77.0.1 on a
 * dummy /24 and nothing else answers.
 */
public class DeviceScanTest extends AppTest {
    @Test
    public void theScanListsTheDevicesFoundAndMarksThisOne() throws Exception {
        // Outside its namespace the scan would probe the machine's real network, so it stops here.
        assertNotNull("run only in the namespace of build/netns/bin/java", NetworkInterface.getByName("scan0"));
        // The SSID is set without quotes, but the header is expected to show it wrapped in double
        // quotes, so the quotes are added when the SSID is read back.
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("home");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(home);

        DeviceConnectedWifiActivity screen = Robolectric.buildActivity(DeviceConnectedWifiActivity.class).setup().get();
        View root = screen.findViewById(android.R.id.content);
        // The loader going to GONE is taken as the end of the scan, and every check below depends
        // on it; the test allows up to 30000 ms.
        AppTest.runUntil(() -> root.findViewById(R.id.pb_loader).getVisibility() == View.GONE, 30000);
        assertEquals("10.77.0.1", text(root, R.id.tv_ip));
        assertEquals("\"home\"", text(root, R.id.tv_wifi_name));

        RecyclerView devices = root.findViewById(R.id.rv);
        assertEquals(1, devices.getAdapter().getItemCount());
        assertEquals("1", text(root, R.id.tv_devices));
        View me = AppTest.row(devices, 0);
        assertEquals("10.77.0.1", text(me, R.id.tv_ip));
        // The own row has this device's address followed by the my-device text in its name field,
        // and that suffix is what marks it as this device.
        assertEquals("10.77.0.1" + screen.getString(R.string.text_my_device), text(me, R.id.tv_wifi_name));

        // Called with only the first three octets, so the whole /24 is scanned; with nothing else
        // answering, the result is the single entry the screen also listed.
        List<DevicesConnected> found = Pinger.getDevicesOnNetwork("10.77.0", screen);
        assertEquals(1, found.size());
        assertEquals("10.77.0.1", found.get(0).getIpAddress());
    }
}
