package com.lanvatro.speedtest.internet.model;

/**
 * A device found on the local network: its host name and its dotted IPv4 address.
 */
public class DevicesConnected {
    /**
     * Both fields are final, so a device does not change after construction.
     */
    private final String deviceName;
    private final String ipAddress;

    public DevicesConnected(String deviceName, String ipAddress) {
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
