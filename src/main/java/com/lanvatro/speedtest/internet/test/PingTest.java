package com.lanvatro.speedtest.internet.test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Measures the round trip to a host by timing count TCP connections to its port 8080, the port
 * the server reachability check dials. Round trips are in milliseconds; the average is 0 when no
 * try got an answer.
 */
public class PingTest extends Thread {
    private static final int PORT = 8080;
    private static final int TIMEOUT = 2000;

    private final String host;
    private final int count;
    private volatile double avgRtt = 0;
    private volatile double jitter = 0;
    private volatile double loss = 0;
    private volatile boolean finished = false;

    public PingTest(String host, int count) {
        this.host = host;
        this.count = count;
    }

    @Override
    public void run() {
        double sum = 0;
        double differences = 0;
        double previous = -1;
        int answered = 0;
        for (int i = 0; i < count; i++) {
            // Only the TCP connect is timed, and each try waits at most TIMEOUT, 2000 ms.
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                // A refused connection also throws, so it counts as lost even though the host
                // replied.
                socket.connect(new InetSocketAddress(host, PORT), TIMEOUT);
                double rtt = (System.nanoTime() - start) / 1e6;
                sum += rtt;
                if (previous >= 0) {
                    // Jitter is the mean gap between consecutive answered tries: 10, 14, 12 ms
                    // give (4 + 2) / 2 = 3 ms.
                    differences += Math.abs(rtt - previous);
                }
                previous = rtt;
                answered++;
            } catch (IOException e) {
                // A try that gets no answer counts as lost.
            }
        }
        if (answered > 0) {
            avgRtt = sum / answered;
        }
        if (answered > 1) {
            jitter = differences / (answered - 1);
        }
        // Loss is a percentage: 10 tries with 7 answered give 30.0; zero tries give 0.
        loss = count > 0 ? 100.0 * (count - answered) / count : 0;
        // Set last, after all results are written, so a reader that sees finished sees them too.
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public double getAvgRtt() {
        return avgRtt;
    }

    public double getJitter() {
        return jitter;
    }

    public double getLoss() {
        return loss;
    }
}
