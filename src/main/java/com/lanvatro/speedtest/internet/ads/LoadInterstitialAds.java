package com.lanvatro.speedtest.internet.ads;

import android.app.Activity;

/**
 * Stand-in for the interstitial ads (see README): no ad is shown, and the caller's next step
 * runs at once. Every caller is on the main thread.
 */
public class LoadInterstitialAds {
    private static LoadInterstitialAds instance;

    public static synchronized LoadInterstitialAds getInstance() {
        if (instance == null) {
            instance = new LoadInterstitialAds();
        }
        return instance;
    }

    /**
     * Both methods run the callback synchronously on the calling thread and never read the
     * activity.
     */
    public void openAdsThenOpenActivity(Activity activity, Runnable callback) {
        callback.run();
    }

    public void openAdsForStartThenOpenActivity(Activity activity, Runnable callback) {
        callback.run();
    }
}
