/*
 * Reads daily network traffic from the platform's NetworkStatsManager and turns it into byte
 * counts, per-app sums, a list of daily totals and display strings. Each of the six day-query
 * methods parses a dd/MM/yyyy date as local midnight, takes nextDay as the end of the window, and
 * queries mobile and/or Wi-Fi with the subscriber id from getSubscriberId. The device-wide methods
 * read one summary bucket per network. The per-app methods walk every summary bucket and keep
 * those whose uid matches. Below API 23 the query methods return null, and updateOverview checks
 * usage access through AppOpsManager before it queries anything.
 */
package com.lanvatro.speedtest.internet.utils;

import android.app.AppOpsManager;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.model.OverviewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class NetworkStatsHelper {
    private static final String TAG = NetworkStatsHelper.class.getSimpleName();

    /**
     * Below API 29 this returns the SIM subscriber id from TelephonyManager, or the empty string
     * if that call throws. From API 29 on it returns null without asking, and that null is passed
     * straight into every stats query.
     */
    public static String getSubscriberId(Context context) {
        String subscriberId = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                subscriberId = telephonyManager.getSubscriberId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return subscriberId;
        } else {
            return null;
        }

    }

    /**
     * Returns {mobile, wifi, mobile + wifi} in bytes, each being received plus sent, for the local
     * day named by dateString. This order differs from the single-network methods below, which
     * return {tx, rx, total}.
     */
    public static Long[] getTotalDataUsageFromString(Context context, String dateString) throws RemoteException, ParseException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
            // The format uses the default time zone and lenient parsing. A string not in
            // dd/MM/yyyy form throws ParseException out of this method.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Date date = format.parse(dateString);
            // query the whole given day
            long startTime = date.getTime();
            // Ends at the next midnight, 23 or 25 hours later on days when daylight saving time
            // changes.
            long endTime = nextDay(date);

            // querySummaryForDevice folds all uids and states into one bucket, so this is
            // device-wide traffic for the window.
            NetworkStats.Bucket bucketMobile = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, getSubscriberId(context), startTime, endTime);
            Long rxByteMobile = bucketMobile.getRxBytes();
            Long txByteMobile = bucketMobile.getTxBytes();
            Long totalByteMobile = rxByteMobile + txByteMobile;


            NetworkStats.Bucket bucketWifi = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI, getSubscriberId(context), startTime, endTime);
            Long rxByteWifi = bucketWifi.getRxBytes();
            Long txByteWifi = bucketWifi.getTxBytes();
            Long totalByteWifi = rxByteWifi + txByteWifi;

            return new Long[]{totalByteMobile, totalByteWifi, totalByteMobile + totalByteWifi};
        } else {
            return null;
        }

    }

    /**
     * Returns {tx, rx, tx + rx} mobile bytes for the given day, with sent bytes first.
     */
    public static Long[] getMobileDataUsageFromString(Context context, String dateString) throws RemoteException, ParseException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Date date = format.parse(dateString);
            // query the whole given day
            long startTime = date.getTime();
            long endTime = nextDay(date);

            NetworkStats.Bucket bucketMobile = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, getSubscriberId(context), startTime, endTime);
            Long rxByteMobile = bucketMobile.getRxBytes();
            Long txByteMobile = bucketMobile.getTxBytes();
            Long totalByteMobile = rxByteMobile + txByteMobile;

            return new Long[]{txByteMobile, rxByteMobile, totalByteMobile};
        } else {
            return null;
        }

    }

    /**
     * Same as the mobile variant but for Wi-Fi. It returns {tx, rx, tx + rx} bytes for the day.
     */
    public static Long[] getWifiDataUsageFromString(Context context, String dateString) throws RemoteException, ParseException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Date date = format.parse(dateString);
            // query the whole given day
            long startTime = date.getTime();
            long endTime = nextDay(date);


            NetworkStats.Bucket bucketWifi = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI, getSubscriberId(context), startTime, endTime);
            Long rxByteWifi = bucketWifi.getRxBytes();
            Long txByteWifi = bucketWifi.getTxBytes();
            Long totalByteWifi = rxByteWifi + txByteWifi;

            return new Long[]{txByteWifi, rxByteWifi, totalByteWifi};
        } else {
            return null;
        }
    }

    //Get the data usage of the app with the given uid on the given day, return an array of mobile bytes, wifi bytes and total bytes
    public static Long[] getAppTotalDataUsage(Context context, int uid, String dateString) throws RemoteException, ParseException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
            NetworkStats.Bucket bucket;
            NetworkStats networkStatsMobile;
            NetworkStats networkStatsWifi;
            Long totalTxByteMobile = 0L;
            Long totalRxByteMobile = 0L;
            Long totalTxByteWifi = 0L;
            Long totalRxByteWifi = 0L;
            Long totalByte = 0L;
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Date date = format.parse(dateString);
            // query the whole given day
            long startTime = date.getTime();
            long endTime = nextDay(date);

            // querySummary returns many buckets, split by uid and other attributes, so one app can
            // appear in several buckets that must all be added together.
            networkStatsMobile = networkStatsManager.querySummary(ConnectivityManager.TYPE_MOBILE, getSubscriberId(context), startTime, endTime);
            networkStatsWifi = networkStatsManager.querySummary(ConnectivityManager.TYPE_WIFI, getSubscriberId(context), startTime, endTime);

            // The loop reads a bucket before testing hasNextBucket, and adds tx and rx only when
            // the bucket's uid equals the requested uid.
            do {
                bucket = new NetworkStats.Bucket();
                networkStatsMobile.getNextBucket(bucket);

                int uidBucket = bucket.getUid();

                if (uidBucket == uid) {
                    totalTxByteMobile = totalTxByteMobile + bucket.getTxBytes();
                    totalRxByteMobile = totalRxByteMobile + bucket.getRxBytes();
                }
            } while (networkStatsMobile.hasNextBucket());

            do {
                bucket = new NetworkStats.Bucket();
                networkStatsWifi.getNextBucket(bucket);

                int uidBucket = bucket.getUid();
                if (uidBucket == uid) {
                    totalTxByteWifi = totalTxByteWifi + bucket.getTxBytes();
                    totalRxByteWifi = totalRxByteWifi + bucket.getRxBytes();


                }
            } while (networkStatsWifi.hasNextBucket());

            // The tx variables are reused from here on. After these two lines they hold the rx +
            // tx total for mobile and for Wi-Fi, which is what the result array returns in slots 0
            // and 1.
            totalTxByteMobile += totalRxByteMobile;
            totalTxByteWifi += totalRxByteWifi;
            totalByte = totalTxByteMobile + totalTxByteWifi;

            // Both NetworkStats results are closed only after both loops finish; an exception in a
            // loop skips these calls.
            networkStatsMobile.close();
            networkStatsWifi.close();
            return new Long[]{totalTxByteMobile, totalTxByteWifi, totalByte};
        } else {
            return null;
        }

    }

    /**
     * Sums sent and received mobile bytes over every bucket owned by uid on the given day and
     * returns {tx, rx, total}.
     */
    public static Long[] getAppMobileDataUsage(Context context, int uid, String dateString) throws RemoteException, ParseException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
            NetworkStats.Bucket bucket;
            NetworkStats networkStatsMobile;
            Long totalRxByte = 0L;
            Long totalTxByte = 0L;
            Long totalByte = 0L;
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Date date = format.parse(dateString);
            // query the whole given day
            long startTime = date.getTime();
            long endTime = nextDay(date);

            networkStatsMobile = networkStatsManager.querySummary(ConnectivityManager.TYPE_MOBILE, getSubscriberId(context), startTime, endTime);
            do {
                bucket = new NetworkStats.Bucket();
                networkStatsMobile.getNextBucket(bucket);
                int uidBucket = bucket.getUid();
                if (uidBucket == uid) {
                    totalTxByte = totalTxByte + bucket.getTxBytes();
                    totalRxByte = totalRxByte + bucket.getRxBytes();
                }
            } while (networkStatsMobile.hasNextBucket());

            totalByte = totalTxByte + totalRxByte;
            networkStatsMobile.close();
            return new Long[]{totalTxByte, totalRxByte, totalByte};
        } else {
            return null;
        }

    }

    /**
     * The Wi-Fi counterpart of getAppMobileDataUsage, with the same {tx, rx, total} layout.
     */
    public static Long[] getAppWifiDataUsage(Context context, int uid, String dateString) throws RemoteException, ParseException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
            NetworkStats.Bucket bucket;
            NetworkStats networkStatsWifi;
            Long totalRxByte = 0L;
            Long totalTxByte = 0L;
            Long totalByte = 0L;
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Date date = format.parse(dateString);
            // query the whole given day
            long startTime = date.getTime();
            long endTime = nextDay(date);

            networkStatsWifi = networkStatsManager.querySummary(ConnectivityManager.TYPE_WIFI, getSubscriberId(context), startTime, endTime);

            do {
                bucket = new NetworkStats.Bucket();
                networkStatsWifi.getNextBucket(bucket);
                int uidBucket = bucket.getUid();
                if (uidBucket == uid) {
                    totalTxByte = totalTxByte + bucket.getTxBytes();
                    totalRxByte = totalRxByte + bucket.getRxBytes();


                }
            } while (networkStatsWifi.hasNextBucket());

            totalByte = totalTxByte + totalRxByte;


            networkStatsWifi.close();


            return new Long[]{totalTxByte, totalRxByte, totalByte};
        } else {
            return null;
        }

    }

    /**
     * Only MODE_ALLOWED for this app's own uid counts as granted. MODE_DEFAULT, MODE_IGNORED and
     * the other modes all make updateOverview return zero entries.
     */
    private static boolean checkUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                context.getApplicationInfo().uid, context.getPackageName());
        return (mode == AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Builds one entry per day for the last numOfDay days, in megabytes, the oldest day first.
     * Without usage access every entry is zero. Returns null below API 23 or on any failure.
     */
    public static List<OverviewModel> updateOverview(Context context, int numOfDay) throws ParseException, RemoteException {
        // The list is created before the API check, so a numOfDay of zero or less returns an empty
        // list on both branches instead of null.
        List<OverviewModel> overviewModelList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without usage access no stats are queried. Each of the numOfDay days still gets a
            // dated entry whose three totals are zero.
            if (!checkUsageStatsPermission(context)) {
                for (int i = 0; i < numOfDay; i++) {
                    Date date = getDate(i);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String dateString = simpleDateFormat.format(date);
                    overviewModelList.add(new OverviewModel(dateString, 0L, 0L, 0L));
                }
                // Entries were added today first (i = 0), so reversing puts the oldest day first.
                // For example, three days ending on the 15th become 13, 14, 15.
                Collections.reverse(overviewModelList);
                return overviewModelList;
            } else {
                try {
                    NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
                    NetworkStats.Bucket bucketMobile = new NetworkStats.Bucket();
                    NetworkStats.Bucket bucketWifi = new NetworkStats.Bucket();

                    Date date = new Date();
                    SimpleDateFormat simpleDateFormatYears = new SimpleDateFormat("yyyy");
                    SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM");
                    SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd");
                    SimpleDateFormat simpleDateFormatFull = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");


                    // Year, month and day of the current moment are read as numbers. They seed the
                    // per-day window strings built in the loop below.
                    int year = Integer.parseInt(simpleDateFormatYears.format(date));
                    int month = Integer.parseInt(simpleDateFormatMonth.format(date));
                    int day = Integer.parseInt(simpleDateFormatDay.format(date));


                    for (int i = 0; i < numOfDay; i++) {
                        Date dateView = getDate(i);
                        SimpleDateFormat dateViewFormat = new SimpleDateFormat("dd/MM/yyyy");
                        String dateText = dateViewFormat.format(dateView);

                        // The day number is counted back from today while year and month stay
                        // fixed. With today the 15th and i = 2 this gives 13. Near the start of a
                        // month it reaches 0 or below, and the lenient full pattern then rolls it
                        // into the previous month.
                        day = Integer.parseInt(simpleDateFormatDay.format(date)) - i;

                        // The reset_time resource is filled with year, month, day, hour 0 and
                        // minute 0, and the result must match yyyy/MM/dd HH:mm:ss. Otherwise
                        // ParseException is caught below and the whole method returns null. The
                        // end uses day + 1, which likewise rolls past the month's last day.
                        long startTime = simpleDateFormatFull.parse(context.getResources().getString(R.string.reset_time, year, month, day, 0, 0)).getTime();
                        long endTime = simpleDateFormatFull.parse(context.getResources().getString(R.string.reset_time, year, month, day + 1, 0, 0)).getTime();
                        bucketMobile = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, getSubscriberId(context), startTime, endTime);
                        Long rxByteMobile = bucketMobile.getRxBytes();
                        Long txByteMobile = bucketMobile.getTxBytes();
                        // Integer division truncates to whole megabytes before the networks are
                        // summed. For example, 1,572,864 bytes (1.5 MB) becomes 1, so totalByte1
                        // can be smaller than the megabytes of the combined raw bytes.
                        Long totalByteMobile = (rxByteMobile + txByteMobile) / 1024 / 1024;

                        bucketWifi = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI, getSubscriberId(context), startTime, endTime);
                        Long rxByteWifi = bucketWifi.getRxBytes();
                        Long txByteWifi = bucketWifi.getTxBytes();
                        Long totalByteWifi = (rxByteWifi + txByteWifi) / 1024 / 1024;
                        Long totalByte1 = totalByteMobile + totalByteWifi;

                        // At this point the index i always equals the list's size, so this call
                        // simply appends.
                        overviewModelList.add(i, new OverviewModel(dateText, totalByteMobile, totalByteWifi, totalByte1));
                    }
                    Log.e(TAG, "updateOverview: " + overviewModelList.size());
                    Collections.reverse(overviewModelList);

                    return overviewModelList;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }


            }
        } else {
            return null;
        }
    }


    //Get the start of the day after the given midnight, by calendar, so daylight saving time counts
    private static long nextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    //Get time instance
    private static Date getDate(int i) {
        // The result keeps the current time of day, shifted back i calendar days. Callers use only
        // its dd/MM/yyyy form.
        Calendar calendar = getCalendar(i);
        return calendar.getTime();
    }

    //Get today instance with minus integer i
    private static Calendar getCalendar(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -i);
        return calendar;
    }

    /**
     * Returns {rx, tx, total} as text, which is a different order from the {tx, rx, total} arrays
     * above. Each value is shown in MB, or in GB once it exceeds 1024 MB.
     */
    public static String[] formatData(Long rxByte, Long txByte) {
        //bytes
        Long totalByte = rxByte + txByte;

        //Kilobytes (/ 1024)
        Float rxKb = rxByte / 1024.0F;
        Float txKb = txByte / 1024.0F;

        Float totalf = totalByte / 1024.0F;

        //Convert kb to Megabyte (/ 1024)
        Float RxMb = rxKb / 1024;
        Float TxMb = txKb / 1024;
        Float TotalMb = totalf / 1024;

        String[] complete_usage = new String[3];

        // Exactly 1024 MB stays "1024.00 MB". 1536 MB becomes "1.50 GB". String.format uses the
        // default locale, so the decimal separator can be a comma.
        if (TotalMb > 1024)
            complete_usage[2] = (String.format("%.2f", (TotalMb / 1024)) + " GB");
        else
            complete_usage[2] = (String.format("%.2f", TotalMb) + " MB");

        if (RxMb > 1024)
            complete_usage[0] = (String.format("%.2f", (RxMb / 1024)) + " GB");
        else
            complete_usage[0] = (String.format("%.2f", RxMb) + " MB");
        if (TxMb > 1024)
            complete_usage[1] = (String.format("%.2f", (TxMb / 1024)) + " GB");
        else
            complete_usage[1] = (String.format("%.2f", TxMb) + " MB");

        return complete_usage;
    }

    /**
     * Same MB/GB rule as the two-argument version, applied to one byte count.
     */
    public static String formatData(Long totalByte) {
        Float totalKb = totalByte / 1024.0F;

        Float totalMb = totalKb / 1024;

        if (totalMb > 1024)
            return String.format("%.2f", (totalMb / 1024)) + " GB";
        else
            return String.format("%.2f", totalMb) + " MB";
    }
}
