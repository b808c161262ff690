/*
 * Holds shared constants for the app: intent extra and bundle keys, the preferences file name and
 * keys, unit labels, and store and ad identifiers. Several fields are public static but not final,
 * so any code can reassign them at runtime and every later reader sees the new value. Keys are
 * only useful if sender and receiver use the same field.
 */
package com.lanvatro.speedtest.internet.utils;

public class Constant {
    public static String LINK_SEARCH_GOOGLE_PLAY = "https://play.google.com/store/search?q=";
    public static String LINK_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=";
    public static final String AD_UNIT_ID_INTERSTITIAL_ADS_FOR_START = "YOUR_INTERSTITIAL_FOR_START_AD_UNIT_ID";
    public static final String AD_UNIT_ID_INTERSTITIAL_ADS = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String AD_UNIT_ID_NATIVE_ADS_HAVE_IMAGE = "YOUR_NATIVE_IMAGE_AD_UNIT_ID";
    public static final String AD_UNIT_ID_NATIVE_ADS_NO_IMAGE = "YOUR_NATIVE_NO_IMAGE_AD_UNIT_ID";
    public static final String AD_UNIT_ID_OPEN_ADS = "YOUR_OPEN_AD_UNIT_ID";

    // receive link speedtest
    public static String SPEEDTEST_CONFIG_LINK = "aHR0cHM6Ly93d3cuc3BlZWR0ZXN0Lm5ldC9zcGVlZHRlc3QtY29uZmlnLnBocA==";
    public static String SPEEDTEST_SERVER_LINK = "aHR0cHM6Ly93d3cuc3BlZWR0ZXN0Lm5ldC9hcGkvanMvc2VydmVycw==";
    public static final String EMAIL = "feedback@mail.example";
    public static String SET_PACKAGE = "com.android.vending";
    public static final String QUERY_APP = "pub:SampleDeveloper";

    /**
     * Non-final int; code comparing against it reads the current value, which any class may
     * change.
     */
    public static int NOT_DATA = -1000;
    public static final String ADDRESS_NULL = "address null";

    /**
     * Extra keys come in pairs, a forward key and a matching _BACK key, so a value sent to a
     * screen and one returned from it stay apart.
     */
    public static final String EXTRA_SERVER_INFO = "EXTRA SERVER INFO";
    public static final String EXTRA_SERVER_INFO_BACK = "EXTRA SERVER INFO BACK";

    public static final String EXTRA_SERVER_LIST = "EXTRA SERVER LIST";
    public static final String EXTRA_SERVER_LIST_BACK = "EXTRA SERVER LIST BACK";

    public static final String EXTRA_IS_SERVER_LIST_OK = "extra is server list ok";
    public static final String EXTRA_IS_SERVER_LIST_OK_BACK = "extra is server list ok back";

    public static final String EXTRA_LATITUDE_LOCATION = "extra latitude location";
    public static final String EXTRA_LONGITUDE_LOCATION = "extra longitude location";
    public static final String EXTRA_DATE_STRING = "extra date string";

    public static final String EXTRA_SERVER_READY = "EXTRA SERVER READY";
    public static final String POSITION_SERVER_READY_BACK = "POSITION SERVER READY";
    public static final String POSITION_SERVER_READY = "POSITION SERVER READY";

    public static final String BUNDLE_EXTRA_LIST_SERVER = "BUNDLE_EXTRA_LIST_SERVER";
    public static final String BUNDLE_EXTRA_POSITION_LIST_SERVER = "BUNDLE_EXTRA_POSITION_LIST_SERVER";

    public static final String BUNDLE_EXTRA_RESULT_TEST = "BUNDLE_EXTRA_RESULT_TEST";
    public static final String BUNDLE_EXTRA_RESTART_BUTTON = "BUNDLE_EXTRA_RESTART_BUTTON";


    public static final String TYPE_UNIT = "unit type";

    /**
     * File name that AppPreferences passes to getSharedPreferences; changing it points the app at
     * a new, empty file.
     */
    public static final String SHARED_PREFS_NAME = "lanvatro";
    /**
     * Preference key, non-final unlike the others.
     */
    public static String FIRST_OPEN_APP = "first open app";

    /**
     * Unit label strings shown next to speed values.
     */
    public static final String MBPS = "Mbps";
    public static final String MBS = "MB/s";
}
