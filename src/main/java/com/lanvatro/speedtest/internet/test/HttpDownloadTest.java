/*
 * Each call to transferOnce sends one GET for CHUNK bytes and returns how many bytes arrived. The
 * shared HttpTransferTest thread repeats those calls and turns the running byte count into rates.
 */
package com.lanvatro.speedtest.internet.test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads generated data from the server's base URL ("http://host:8080/speedtest/") for a
 * bounded time and measures the rate.
 */
public class HttpDownloadTest extends HttpTransferTest {
    /** Bytes asked for in one request. */
    static final int CHUNK = 4_000_000;

    private final String baseUrl;

    public HttpDownloadTest(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    long transferOnce() throws Exception {
        // The URL is baseUrl + "download?size=4000000", so baseUrl must end with a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "download?size=" + CHUNK).openConnection();
        // A connect or read that stalls for 5 s throws; the base run loop then stops and reports
        // the bytes counted so far.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        long read = 0;
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[64 * 1024];
            // read returns -1 at end of stream, which ends the loop; every byte received counts,
            // whatever size the server sends.
            for (int n; (n = in.read(buffer)) > 0; ) {
                read += n;
            }
        } finally {
            connection.disconnect();
        }
        return read;
    }

    /**
     * Refreshed only after each whole request finishes, not while bytes are still arriving.
     */
    public double getInstantDownloadRate() {
        return instantRate();
    }

    public double getFinalDownloadRate() {
        return finalRate();
    }
}
