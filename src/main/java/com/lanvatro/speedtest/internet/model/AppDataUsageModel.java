/*
 * Carries one app's identity (name, package, uid, system flag) together with usage values that are
 * filled in later. DatabaseHandler builds instances from the four identity fields and stores only
 * those. Sent, received, progress and total are set afterwards through setters. The object is
 * mutable, and nothing checks or links the values it holds.
 */
package com.lanvatro.speedtest.internet.model;

/**
 * An installed app and, once measured, the data it sent and received. mobileTotal is a boxed
 * Float so that callers can compare it with compareTo.
 */
public class AppDataUsageModel {
    private String appName;
    private String packageName;
    private int uid;
    private boolean isSystemApp;
    /**
     * Boxed so it can stay null until a value is set; unboxing a null here into a long throws
     * NullPointerException.
     */
    private Long sentMobile;
    private Long receivedMobile;
    private int progress;
    private Float mobileTotal;

    /**
     * Leaves every field at its default: null strings and usage values, uid 0, isSystemApp false,
     * progress 0.
     */
    public AppDataUsageModel() {
    }

    /**
     * Sets only the identity fields, the ones DatabaseHandler stores and reads back; the usage
     * fields stay null until their setters run.
     */
    public AppDataUsageModel(String appName, String packageName, int uid, boolean isSystemApp) {
        this.appName = appName;
        this.packageName = packageName;
        this.uid = uid;
        this.isSystemApp = isSystemApp;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isSystemApp() {
        return isSystemApp;
    }

    public void setIsSystemApp(boolean isSystemApp) {
        this.isSystemApp = isSystemApp;
    }

    public Long getSentMobile() {
        return sentMobile;
    }

    public void setSentMobile(Long sentMobile) {
        this.sentMobile = sentMobile;
    }

    public Long getReceivedMobile() {
        return receivedMobile;
    }

    public void setReceivedMobile(Long receivedMobile) {
        this.receivedMobile = receivedMobile;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Float getMobileTotal() {
        return mobileTotal;
    }

    public void setMobileTotal(Float mobileTotal) {
        this.mobileTotal = mobileTotal;
    }
}
