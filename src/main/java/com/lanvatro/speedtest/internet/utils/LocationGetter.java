/*
 * Asks the fused location provider for the device's last known location and reports it through a
 * callback interface. The request is made only if fine location permission is granted; otherwise
 * nothing is called, and the listener is never notified. Both callbacks are added without an
 * executor, so they run on the main thread.
 */
package com.lanvatro.speedtest.internet.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationGetter {

    private Context mContext;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Exactly one method is called per request once the task completes: onLocationReceived with a
     * non-null location, or onLocationFailed with a message.
     */
    public interface OnLocationReceivedListener {
        void onLocationReceived(Location location);
        void onLocationFailed(String message);
    }

    public LocationGetter(Context context) {
        mContext = context;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * Returns at once; the result arrives later through the listener. Without ACCESS_FINE_LOCATION
     * the listener gets no call at all.
     */
    public void getCurrentLocation(OnLocationReceivedListener listener) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // getLastLocation can succeed with a null location when none is
                            // cached; this is reported as a failure with a fixed message.
                            if (location != null) {
                                listener.onLocationReceived(location);
                            } else {
                                listener.onLocationFailed("Không thể lấy vị trí hiện tại");
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // The exception message may be null, so listeners should not assume a
                            // text.
                            listener.onLocationFailed(e.getMessage());
                        }
                    });
        }
    }

}
