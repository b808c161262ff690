/*
 * Scan callback: onDeviceUpdate is called from DiscoverRunner's thread for each device found.
 */
package com.lanvatro.speedtest.internet.my_interface;

import com.lanvatro.speedtest.internet.model.DevicesConnected;

public interface DevicesChangeListener {
    void onDeviceUpdate(DevicesConnected devicesConnected);

    void onScanFinished();
}
