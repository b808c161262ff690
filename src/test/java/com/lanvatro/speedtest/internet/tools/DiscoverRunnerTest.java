/*
 * Runs one DiscoverRunner over the 127.0.0 range. It checks that the loopback host it probes
 * reaches both the listener and the runner's results.
 */
package com.lanvatro.speedtest.internet.tools;

import static org.junit.Assert.assertEquals;

import com.lanvatro.speedtest.internet.model.DevicesConnected;
import com.lanvatro.speedtest.internet.my_interface.DevicesChangeListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DiscoverRunnerTest {
    @Test
    public void aRunnerReportsTheLoopbackHostItProbes() {
        List<DevicesConnected> found = new ArrayList<>();
        // Runner 0 of the 127.0.0 range probes host number 1.
        DiscoverRunner runner = new DiscoverRunner("127.0.0", 0, 1, new DevicesChangeListener() {
            @Override
            public void onDeviceUpdate(DevicesConnected devicesConnected) {
                found.add(devicesConnected);
            }

            @Override
            public void onScanFinished() {
            }
        });
        // run() is called on this thread, so every listener call has happened before the asserts.
        runner.run();
        assertEquals(1, found.size());
        assertEquals("127.0.0.1", found.get(0).getIpAddress());
        // The runner's own results agree with what the listener got.
        assertEquals(1, runner.getResults().size());
    }
}
