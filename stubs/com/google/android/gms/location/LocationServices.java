// Stand-in for play-services-location (see README): its fused provider needs the Google Play
// services app, which Robolectric lacks. Only the member the app calls.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
  private LocationServices() {}

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context);
  }
}
