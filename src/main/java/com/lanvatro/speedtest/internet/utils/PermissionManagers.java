package com.lanvatro.speedtest.internet.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionManagers {
    /**
     * True when fine location is granted: LocationGetter reports a location only with it.
     */
    public static boolean isLocationGranted(Context context) {
        // Coarse location alone does not count, because only the fine permission is checked.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
