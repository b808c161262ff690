/*
 * Answers as the device's "netstats" binder service so that code reading network usage gets fixed
 * numbers. The constructor builds a session proxy and a service proxy that always hands back that
 * session, then registers the service with Robolectric's service manager. app() fills two per-uid
 * maps, one for Wi-Fi and one for mobile. These maps are read only when a query arrives, so apps
 * may be added after construction. Each query picks a map by the template's match rule, or an
 * empty map when its period misses the usage instant.
 */
package com.lanvatro.speedtest.internet;

import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Binder;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The device's network statistics service, which Robolectric lacks. For queries that cover the
 * day of usage it answers the bytes each app uid received and sent over mobile and Wi-Fi, and
 * their sums for the device; any other period had no usage.
 */
public final class DeviceNetworkStats {
    /**
     * A millisecond instant. A query counts the usage only when start <= instant < end, as a
     * midnight-to-midnight query for today does when this is set to now.
     */
    private final long dayWithUsage;
    private final Map<Integer, long[]> mobile = new HashMap<>();
    private final Map<Integer, long[]> wifi = new HashMap<>();

    /** Serves as the device's "netstats" service from now on. */
    public DeviceNetworkStats(long dayWithUsage) {
        this.dayWithUsage = dayWithUsage;
        INetworkStatsSession session = proxy(INetworkStatsSession.class, (name, args) -> {
            switch (name) {
                case "getDeviceSummaryForNetwork":
                    return deviceSummary((NetworkTemplate) args[0], (long) args[1], (long) args[2]);
                case "getSummaryForAllUid":
                    return uidSummary((NetworkTemplate) args[0], (long) args[1], (long) args[2]);
                default:
                    return null;
            }
        });
        INetworkStatsService service = proxy(INetworkStatsService.class, (name, args) -> session);
        ShadowServiceManager.addBinderService("netstats", INetworkStatsService.class, service);
    }

    /** The bytes the uid received and sent on the day of usage. */
    public DeviceNetworkStats app(int uid, long mobileRx, long mobileTx, long wifiRx, long wifiTx) {
        // Both maps get an entry, so a uid given 0 Wi-Fi bytes still appears with zero bytes in
        // Wi-Fi uid summaries. A repeated uid replaces its earlier bytes.
        mobile.put(uid, new long[]{mobileRx, mobileTx});
        wifi.put(uid, new long[]{wifiRx, wifiTx});
        return this;
    }

    private Map<Integer, long[]> usage(NetworkTemplate template, long start, long end) {
        if (dayWithUsage < start || dayWithUsage >= end) {
            return new HashMap<>();
        }
        // Any match rule other than MATCH_WIFI, mobile included, reads the mobile map.
        return template.getMatchRule() == NetworkTemplate.MATCH_WIFI ? wifi : mobile;
    }

    private NetworkStats deviceSummary(NetworkTemplate template, long start, long end) {
        long rx = 0;
        long tx = 0;
        for (long[] bytes : usage(template, start, end).values()) {
            rx += bytes[0];
            tx += bytes[1];
        }
        // One entry on a made-up interface with the summed received and sent bytes. For example,
        // uids that received 2 MB and 0 MB give rx = 2 MB.
        return new NetworkStats(SystemClock.elapsedRealtime(), 1).insertEntry("net0", rx, 0, tx, 0);
    }

    private NetworkStats uidSummary(NetworkTemplate template, long start, long end) {
        NetworkStats stats = new NetworkStats(SystemClock.elapsedRealtime(), 1);
        for (Map.Entry<Integer, long[]> app : usage(template, start, end).entrySet()) {
            stats = stats.insertEntry("net0", app.getKey(), NetworkStats.SET_DEFAULT, NetworkStats.TAG_NONE,
                    app.getValue()[0], 0, app.getValue()[1], 0, 0);
        }
        return stats;
    }

    private interface Answer {
        Object answer(String method, Object[] args);
    }

    private static <T> T proxy(Class<T> type, Answer answer) {
        Binder binder = new Binder();
        // asBinder gets a Binder fixed per proxy. Every other call goes to the answer by method
        // name alone.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (self, method, args) -> method.getName().equals("asBinder") ? binder : answer.answer(method.getName(), args)));
    }
}
