/*
 * Runs the measurement threads directly, without any screen. One download is read in two units,
 * and a ping and a download aim at a refused address and must finish with zero results.
 */
package com.lanvatro.speedtest.internet.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvatro.speedtest.internet.AppTest;

import org.junit.Test;

public class SpeedMeasurementTest extends AppTest {
    // Nothing listens on this loopback address, so every connection to it is refused.
    private static final String SILENT_HOST = "127.0.0.2";

    @Test
    public void megabytesPerSecondAreAnEighthOfMegabits() throws Exception {
        HttpDownloadTest inMbps = new HttpDownloadTest("http://127.0.0.1:8080/speedtest/");
        HttpDownloadTest inMegabytes = new HttpDownloadTest("http://127.0.0.1:8080/speedtest/");
        inMbps.setUnitType(1);
        // Per the test name, unit 1 reads megabits and unit 2 megabytes per second, so the rates
        // should differ by about 8.
        inMegabytes.setUnitType(2);
        // Both share the same link at the same time, so their rates differ by the unit.
        inMbps.start();
        inMegabytes.start();
        inMbps.join();
        inMegabytes.join();
        double ratio = inMbps.getFinalDownloadRate() / inMegabytes.getFinalDownloadRate();
        // The wide bounds around 8 allow for the two parallel downloads getting unequal shares of
        // the link.
        assertTrue("ratio " + ratio, ratio > 3 && ratio < 20);
    }

    @Test
    public void aPingThatGetsNoAnswerGivesZero() throws Exception {
        PingTest ping = new PingTest(SILENT_HOST, 2);
        ping.start();
        ping.join();
        assertTrue(ping.isFinished());
        assertEquals(0, ping.getAvgRtt(), 0);
        // With no reply the average round trip stays 0 and every ping counts as lost.
        assertEquals(100, ping.getLoss(), 0);
    }

    @Test
    public void aDownloadThatFailsGivesAFinalRateOfZero() throws Exception {
        HttpDownloadTest download = new HttpDownloadTest("http://" + SILENT_HOST + ":8080/speedtest/");
        download.start();
        download.join();
        assertTrue(download.isFinished());
        assertEquals(0, download.getFinalDownloadRate(), 0);
    }
}
