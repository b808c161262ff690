package com.lanvatro.speedtest.internet.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the app open ad (see README): it loads and shows no ad and hands on to the
 * caller at once.
 */
public class AppOpenManager {

    public void loadAd(Context context) {
    }

    /**
     * Runs the listener synchronously before returning, and a null listener throws
     * NullPointerException.
     */
    public void showAdIfAvailable(Activity activity, MyApplication.OnShowAdCompleteListener onShowAdCompleteListener) {
        onShowAdCompleteListener.onShowAdComplete();
    }
}
