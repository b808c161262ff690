package com.lanvatro.speedtest.internet.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.ump.FormError;

/**
 * Stand-in for the ad consent flow (see README): no consent form is shown; gathering completes
 * at once with no error, and ads may be requested.
 */
public class GoogleMobileAdsConsentManager {
    private static GoogleMobileAdsConsentManager instance;

    /**
     * The context is never read. Every call returns the same lazily created instance, and
     * synchronized keeps two threads from each creating one.
     */
    public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager();
        }
        return instance;
    }

    /**
     * Completes synchronously with a null error, so the listener runs before this method returns
     * and callers see no consent form.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        onConsentGatheringCompleteListener.consentGatheringComplete(null);
    }

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(@Nullable FormError error);
    }
}
