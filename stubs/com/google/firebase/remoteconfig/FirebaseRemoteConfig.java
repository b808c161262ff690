// Stand-in for Firebase Remote Config (not served here; see README): the values come from
// Firebase's servers, so this one holds none and answers "" for every key, as the real one does
// for a key it holds no value for.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;
  /**
   * Never filled: no setDefaults or fetch.
   */
  private final Map<String, String> values = new HashMap<>();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public String getString(String key) {
    String value = values.get(key);
    return value == null ? "" : value;
  }
}
