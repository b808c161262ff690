/*
 * Serializable holder for one dated usage summary: a date string plus mobile, wifi and total usage
 * figures, each set through its own constructor argument or setter.
 */
package com.lanvatro.speedtest.internet.model;

import java.io.Serializable;

public class OverviewModel implements Serializable {
    private String date;
    private Long totalMobile;
    private Long totalWifi;
    /**
     * Set independently of the other two totals; nothing here computes it from totalMobile and
     * totalWifi, and, being a boxed Long, it can be null.
     */
    private Long totalDataUsage;

    /**
     * Leaves all four fields null until the setters are called.
     */
    public OverviewModel() {
    }

    public OverviewModel(String date, Long totalMobile, Long totalWifi, Long totalDataUsage) {
        this.date = date;
        this.totalMobile = totalMobile;
        this.totalWifi = totalWifi;
        this.totalDataUsage = totalDataUsage;
    }

    public Long getTotalDataUsage() {
        return totalDataUsage;
    }

    public void setTotalDataUsage(Long totalDataUsage) {
        this.totalDataUsage = totalDataUsage;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public Long getTotalMobile() {
        return totalMobile;
    }

    public void setTotalMobile(Long totalMobile) {
        this.totalMobile = totalMobile;
    }

    public Long getTotalWifi() {
        return totalWifi;
    }

    public void setTotalWifi(Long totalWifi) {
        this.totalWifi = totalWifi;
    }
}
