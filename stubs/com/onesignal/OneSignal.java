// Stand-in for the OneSignal push SDK (see README): push messages come from OneSignal's servers,
// which can't be had here. Only the member the app calls; no notification is ever sent.
package com.onesignal;

public final class OneSignal {
  public static final NotificationsManager Notifications = new NotificationsManager();

  private OneSignal() {}

  public static final class NotificationsManager {
    /** Asks to allow notifications; with no push service here the answer is always no. */
    public boolean requestPermission(boolean fallbackToSettings) {
      // Ignores fallbackToSettings; shows no prompt.
      return false;
    }
  }
}
