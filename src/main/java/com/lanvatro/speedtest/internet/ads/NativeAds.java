package com.lanvatro.speedtest.internet.ads;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * Stand-in for the native ads (see README): the placeholder stays empty, and the caller's
 * callback runs at once.
 */
public class NativeAds {
    private static NativeAds instance;

    public static synchronized NativeAds getInstance() {
        if (instance == null) {
            instance = new NativeAds();
        }
        return instance;
    }

    /**
     * Neither method reads the activity, container id or layout id. The callback runs before the
     * method returns, so the container keeps what its layout gave it.
     */
    public void navigateAds(Activity activity, @IdRes int containerId, @LayoutRes int layoutId, Runnable callback) {
        callback.run();
    }

    public void navigateAdsMedium(Activity activity, @IdRes int containerId, @LayoutRes int layoutId, Runnable callback) {
        callback.run();
    }
}
