package com.lanvatro.speedtest.internet.ads;

import android.app.Application;

/**
 * Stand-in for the ad service's part of the application (see README): the ad SDK is not
 * rebuilt, so there is nothing to initialise and no ad is ever shown.
 */
public class MyApplication extends Application {

    /**
     * Does nothing, so calling it several times or not at all changes nothing.
     */
    public void initializeMobileAdsSdk() {
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
