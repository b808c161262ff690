/*
 * Shows who shares the current Wi-Fi network. It displays this device's IP and SSID and fills a
 * list with devices found by scanning the local subnet. initView starts two background threads:
 * one reads the IP and SSID, and the other derives the subnet prefix and hands it to Pinger with
 * this activity as the listener. Pinger reports back through onDeviceUpdate and onScanFinished,
 * and both post their work to the UI thread, so listDevices, the adapter and the views are only
 * changed there.
 */
package com.lanvatro.speedtest.internet.view.activity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.adapter.DevicesConnectedAdapter;
import com.lanvatro.speedtest.internet.databinding.ActivityDeviceConnectedWifiBinding;
import com.lanvatro.speedtest.internet.model.DevicesConnected;
import com.lanvatro.speedtest.internet.my_interface.DevicesChangeListener;
import com.lanvatro.speedtest.internet.tools.Pinger;
import com.lanvatro.speedtest.internet.utils.Ip;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceConnectedWifiActivity extends AppCompatActivity implements DevicesChangeListener {
    private ActivityDeviceConnectedWifiBinding binding;
    /**
     * Passed to the adapter when it is built, and appended to only inside onDeviceUpdate's
     * UI-thread runnable.
     */
    private List<DevicesConnected> listDevices;
    private DevicesConnectedAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceConnectedWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initMain();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts as Back; the item is still
        // passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initMain() {
        initView();
    }

    private void initView() {
        binding.tb.setTitle(R.string.text_who_has_connect_wifi);
        binding.tb.setNavigationIcon(R.drawable.ic_back);
        binding.tb.setTitleTextColor(ContextCompat.getColor(this, R.color.color_text_default));
        setSupportActionBar(binding.tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setIpAndWifiName();
        // The list and adapter are created after setIpAndWifiName starts its thread; that thread
        // only touches the adapter inside runOnUiThread, which runs after initView returns.
        listDevices = new ArrayList<>();
        adapter = new DevicesConnectedAdapter(this, listDevices);
        binding.rv.setAdapter(adapter);

        new Thread(new Runnable() {
            @Override
            public void run() {
                String deviceIpAddress = getLocalIpv4Address();

                if (deviceIpAddress == null) {
                    return;
                }

                // An empty result (no non-loopback IPv4 address, or a SocketException) contains no
                // dot, so lastIndexOf gives -1 and no scan starts.
                int endOfSegmentIndex = deviceIpAddress.lastIndexOf(".");

                if (endOfSegmentIndex >= 0) {
                    Pinger.getDevicesOnNetwork(deviceIpAddress.substring(0, endOfSegmentIndex), DeviceConnectedWifiActivity.this);
                }

            }
        }).start();

    }

    private void setIpAndWifiName() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ip = Ip.getInternalIp();
                // Both values are read on this background thread, then captured and applied on the
                // UI thread below, where the adapter also receives this device's IP.
                String nameWifi = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();

                runOnUiThread(() -> {
                    adapter.setIpAddress(ip);
                    binding.tvIp.setText(ip);
                    binding.tvWifiName.setText(nameWifi);
                });

            }
        }).start();

    }

    public static String getLocalIpv4Address() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            if (interfaces.size() > 0) {

                for (NetworkInterface networkInterface : interfaces) {
                    List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());

                    if (addresses.size() > 0) {

                        for (InetAddress address : addresses) {

                            if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                return address.getHostAddress();

                            }
                        }
                    }
                }
            }
        } catch (SocketException exception) {

        }

        return "";
    }



    @Override
    public void onDeviceUpdate(DevicesConnected devicesConnected) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread, so the list and adapter are never changed from two
                // threads at once. After the add, the new item sits at size - 1; the first device
                // gives size 1 and notifies position 0, and the counter shows the running total.
                listDevices.add(devicesConnected);
                binding.tvDevices.setText(String.valueOf(listDevices.size()));
                adapter.notifyItemInserted(listDevices.size() - 1);
            }
        });

    }

    @Override
    public void onScanFinished() {
        // Hides the loading spinner once Pinger reports that the scan is done; the list itself is
        // not touched.
        runOnUiThread(() -> binding.pbLoader.setVisibility(View.GONE));
    }
}
