package com.lanvatro.speedtest.internet.test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Posts generated data to the server's upload URL for a bounded time and measures the rate. The
 * server answers with the size of the body it read, which is what counts as sent.
 */
public class HttpUploadTest extends HttpTransferTest {
    /** Bytes posted in one request. */
    static final int CHUNK = 1_000_000;

    private final String uploadUrl;
    /**
     * Filled once with random bytes and reused by every request. Random content does not compress,
     * so the bytes sent stay at CHUNK.
     */
    private final byte[] data = new byte[CHUNK];

    public HttpUploadTest(String uploadUrl) {
        this.uploadUrl = uploadUrl;
        new Random().nextBytes(data);
    }

    @Override
    long transferOnce() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        // Sends a Content-Length of CHUNK and streams the body instead of buffering it first.
        connection.setFixedLengthStreamingMode(data.length);
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            try (InputStream in = connection.getInputStream()) {
                // The server's count is what is returned, not data.length. A body that is not a
                // number throws NumberFormatException and ends the transfer.
                return Long.parseLong(new String(in.readAllBytes()).trim());
            }
        } finally {
            connection.disconnect();
        }
    }

    public double getInstantUploadRate() {
        return instantRate();
    }

    public double getFinalUploadRate() {
        return finalRate();
    }
}
