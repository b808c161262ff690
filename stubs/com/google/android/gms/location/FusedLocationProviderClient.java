// Stand-in for play-services-location (see README): hands on to the platform LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
  private final LocationManager locationManager;

  FusedLocationProviderClient(Context context) {
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** The newest last known location of the platform's providers; fails when none has one. */
  @SuppressLint("MissingPermission")
  public Task<Location> getLastLocation() {
    Location last = null;
    for (String provider : locationManager.getProviders(false)) {
      Location location = locationManager.getLastKnownLocation(provider);
      if (location != null && (last == null || location.getTime() > last.getTime())) {
        last = location;
      }
    }
    if (last == null) {
      // The library's task succeeds with a null result here; this one fails.
      return Tasks.forException(new IllegalStateException("No last known location"));
    }
    return Tasks.forResult(last);
  }
}
