package com.lanvatro.speedtest.internet.model;

/**
 * One scanned Wi-Fi network with its signal level (0 to 3), strength in dBm, frequency in MHz
 * and its strength relative to the strongest network (0 to 100).
 */
public class WifiData {
    private final String wifiName;
    private final String macAddress;
    private final int signalLevel;
    /**
     * Usually negative; a value closer to 0 is a stronger signal.
     */
    private final int dBm;
    private final int mhz;
    private final int progress;

    /**
     * dBm and mhz are both int, so swapping them compiles; dBm comes first.
     */
    public WifiData(String wifiName, String macAddress, int signalLevel, int dBm, int mhz, int progress) {
        this.wifiName = wifiName;
        this.macAddress = macAddress;
        this.signalLevel = signalLevel;
        this.dBm = dBm;
        this.mhz = mhz;
        this.progress = progress;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getDBM() {
        return dBm;
    }

    public int getMHZ() {
        return mhz;
    }

    public int getProgress() {
        return progress;
    }
}
