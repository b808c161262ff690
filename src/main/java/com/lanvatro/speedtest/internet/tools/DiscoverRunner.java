package com.lanvatro.speedtest.internet.tools;

import com.lanvatro.speedtest.internet.model.DevicesConnected;
import com.lanvatro.speedtest.internet.my_interface.DevicesChangeListener;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Probes host numbers start + 1 to start + steps of the subnet "a.b.c", so Pinger's runners
 * 0 to 253 cover .1 to .254. Each host that answers is kept and reported to the listener at once,
 * from this runner's thread.
 */
public class DiscoverRunner implements Runnable {
    private static final int TIMEOUT = 1000;

    private final String subnet;
    private final int start;
    private final int steps;
    private final DevicesChangeListener listener;
    private final List<InetAddress> results = new ArrayList<>();

    public DiscoverRunner(String subnet, int start, int steps, DevicesChangeListener listener) {
        this.subnet = subnet;
        this.start = start;
        this.steps = steps;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Example: start 10 with steps 5 probes .11 to .15.
        for (int host = start + 1; host <= start + steps; host++) {
            String ip = subnet + "." + host;
            try {
                InetAddress address = InetAddress.getByName(ip);
                // isReachable may use a TCP attempt when ICMP is not allowed, so a live host can
                // go unseen.
                if (address.isReachable(TIMEOUT)) {
                    results.add(address);
                    // getCanonicalHostName does a reverse lookup that can block, and gives the IP
                    // text when no name is found.
                    listener.onDeviceUpdate(new DevicesConnected(address.getCanonicalHostName(), ip));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Filled on the runner's thread; read it only after run has returned.
     */
    public List<InetAddress> getResults() {
        return results;
    }
}
