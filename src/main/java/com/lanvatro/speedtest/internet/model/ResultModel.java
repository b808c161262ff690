/*
 * Holds one finished speed-test result as fifteen immutable strings: the network, date, rates,
 * latency figures, addresses, server details and distance. Every value is set once through the
 * constructor and read back through getters. Because the class is Serializable, the whole result
 * can be written and restored as one object.
 */
package com.lanvatro.speedtest.internet.model;

import java.io.Serializable;

/**
 * One speed-test result as shown and stored in history; every value is kept as text.
 */
public class ResultModel implements Serializable {
    /**
     * All fields are final Strings, which Java can serialize; a new field of a non-serializable
     * type would make serializing a result fail.
     */
    private final String wifiName;
    private final String date;
    private final String downloadRate;
    private final String uploadRate;
    private final String ping;
    private final String jitter;
    private final String loss;
    private final String isp;
    private final String internalIp;
    private final String externalIp;
    /**
     * The rate fields are plain text, so this string is the only record of the unit they were
     * written in.
     */
    private final String unit;
    private final String serverName;
    private final String serverLocation;
    private final String country;
    private final String distance;

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments passed in swapped
     * order; callers must keep this exact order. With no serialVersionUID declared, changing the
     * fields also changes the one Java computes, and copies serialized earlier can then no longer
     * be read.
     */
    public ResultModel(String wifiName, String date, String downloadRate, String uploadRate, String ping, String jitter,
                       String loss, String isp, String internalIp, String externalIp, String unit, String serverName,
                       String serverLocation, String country, String distance) {
        this.wifiName = wifiName;
        this.date = date;
        this.downloadRate = downloadRate;
        this.uploadRate = uploadRate;
        this.ping = ping;
        this.jitter = jitter;
        this.loss = loss;
        this.isp = isp;
        this.internalIp = internalIp;
        this.externalIp = externalIp;
        this.unit = unit;
        this.serverName = serverName;
        this.serverLocation = serverLocation;
        this.country = country;
        this.distance = distance;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getDate() {
        return date;
    }

    public String getDownloadRate() {
        return downloadRate;
    }

    public String getUploadRate() {
        return uploadRate;
    }

    public String getPing() {
        return ping;
    }

    public String getJitter() {
        return jitter;
    }

    public String getLoss() {
        return loss;
    }

    public String getIsp() {
        return isp;
    }

    public String getInternalIp() {
        return internalIp;
    }

    public String getExternalIp() {
        return externalIp;
    }

    public String getUnit() {
        return unit;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerLocation() {
        return serverLocation;
    }

    public String getCountry() {
        return country;
    }

    public String getDistance() {
        return distance;
    }
}
