/*
 * Small Android helpers that read the connected Wi-Fi name, give today's date as dd/MM/yyyy, check
 * the GPS provider, test whether a package is installed, and fill the app table through
 * DatabaseHandler with one row per installed application.
 */
package com.lanvatro.speedtest.internet.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.model.AppDataUsageModel;
import com.lanvatro.speedtest.internet.model.DatabaseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Utils {
    public static String getWifiName(Context context) {
        // The unknown-name string is returned only when getSSID gives null. A quoted or
        // placeholder SSID from WifiManager is passed through unchanged.
        String ssid = context.getString(R.string.text_unknown_name);
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String connectedSsid = wifiInfo.getSSID();
        if (connectedSsid != null)
            ssid = connectedSsid;
        return ssid;
    }

    public static String getCurrentDate() {
        Date date = new Date();
        // The same dd/MM/yyyy pattern that NetworkStatsHelper parses, so the result can be passed
        // straight to its day queries.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(date);
    }

    public static boolean isGPSEnabled(Context context) {
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void createDataUsage(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        List<AppDataUsageModel> installedAppList = new ArrayList<>();

        for (ApplicationInfo a : apps) {
            // FLAG_SYSTEM is the lowest flag bit, so masking leaves either 0 or 1 and this
            // comparison picks out system apps.
            if ((a.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                String appName = pm.getApplicationLabel(a).toString();
                installedAppList.add(new AppDataUsageModel(appName, a.packageName, a.uid, true));
            } else {
                String appName = pm.getApplicationLabel(a).toString();
                installedAppList.add(new AppDataUsageModel(appName, a.packageName, a.uid, false));
            }
        }

        // Each list entry is copied into a fresh model before addData. Every call adds one row per
        // installed application.
        DatabaseHandler db = DatabaseHandler.getInstance(context);
        for (int i = 0; i < installedAppList.size(); i++) {
            AppDataUsageModel app = new AppDataUsageModel();
            app.setAppName(installedAppList.get(i).getAppName());
            app.setPackageName(installedAppList.get(i).getPackageName());
            app.setUid(installedAppList.get(i).getUid());
            app.setIsSystemApp(installedAppList.get(i).isSystemApp());
            db.addData(app);
        }
    }


    /**
     * Returns true when the package manager finds the package. A NameNotFoundException prints its
     * trace and yields false.
     */
    public static Boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

}
