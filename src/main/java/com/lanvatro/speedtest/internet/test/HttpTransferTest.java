package com.lanvatro.speedtest.internet.test;

/**
 * What the download and upload tests share: a transfer that runs for a bounded time and reports
 * its rate in the unit picked by setUnitType (1 Mbps, 2 MB/s). The final rate stays 0 when no
 * byte was transferred.
 */
abstract class HttpTransferTest extends Thread {
    /** How long one transfer runs. */
    static final long DURATION_MILLIS = 4000;
    static final int UNIT_MBPS = 1;
    static final int UNIT_MB_PER_SECOND = 2;

    private volatile int unitType = UNIT_MBPS;
    private volatile double instantRate = 0;
    private volatile double finalRate = 0;
    private volatile boolean finished = false;
    /**
     * startNanos and bytes are used only by the running thread; others read the volatile rates.
     */
    private long startNanos;
    private long bytes;

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public boolean isFinished() {
        return finished;
    }

    double instantRate() {
        return instantRate;
    }

    double finalRate() {
        return finalRate;
    }

    /** One request of the transfer; returns the bytes it moved. */
    abstract long transferOnce() throws Exception;

    @Override
    public void run() {
        startNanos = System.nanoTime();
        try {
            // Time is checked only between requests, so at least one request runs and the total
            // can exceed 4 s by one request.
            while (System.nanoTime() - startNanos < DURATION_MILLIS * 1_000_000L) {
                bytes += transferOnce();
                instantRate = rate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: 20,000,000 bytes in 4 s is 5 MB/s or 40 Mbps; megabytes are decimal.
        finalRate = bytes > 0 ? rate() : 0;
        // Set after finalRate, so a thread that sees finished true also sees the final rate.
        finished = true;
    }

    private double rate() {
        double seconds = (System.nanoTime() - startNanos) / 1e9;
        double megabytes = bytes / 1e6;
        return (unitType == UNIT_MB_PER_SECOND ? megabytes : megabytes * 8) / seconds;
    }
}
