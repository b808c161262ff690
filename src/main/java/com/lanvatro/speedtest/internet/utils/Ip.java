package com.lanvatro.speedtest.internet.utils;

import com.lanvatro.speedtest.internet.view.activity.DeviceConnectedWifiActivity;

/**
 * A static entry point, so callers need no activity instance for the address.
 */
public class Ip {
    /**
     * This device's IPv4 address as dotted text, or an empty string when it has none.
     */
    public static String getInternalIp() {
        return DeviceConnectedWifiActivity.getLocalIpv4Address();
    }
}
