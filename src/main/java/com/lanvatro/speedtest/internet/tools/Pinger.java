package com.lanvatro.speedtest.internet.tools;

import com.lanvatro.speedtest.internet.model.DevicesConnected;
import com.lanvatro.speedtest.internet.my_interface.DevicesChangeListener;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Pinger {

    /**
     * One thread per host number; 254 covers the usable hosts of a /24 range.
     */
    private static final int NUMTHREADS = 254;

    public static List<DevicesConnected> getDevicesOnNetwork(String base_address, DevicesChangeListener listener) {

        LinkedList<InetAddress> my_address = new LinkedList<>();
        DiscoverRunner[] runr = new DiscoverRunner[NUMTHREADS];
        Thread[] thread = new Thread[NUMTHREADS];
        List<DevicesConnected> result;

        for (int i = 0; i < NUMTHREADS; i++) {
            // Each runner gets start offset i and a span of 1, so runner i probes exactly one
            // address.
            runr[i] = new DiscoverRunner(base_address, i * 1, 1,listener);
            thread[i] = new Thread(runr[i]);
        }

        //start threads
        for (int i = 0; i < NUMTHREADS; i++) {
            thread[i].start();
        }
        // Every thread must be joined before results are read, or a runner's list could still be
        // filling.
        for (int i = 0; i < NUMTHREADS; i++) {
            try {
                thread[i].join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        //get results of pings
        for (int i = 0; i < NUMTHREADS; i++) {
            // Results are collected in runner order, so addresses come out in ascending host
            // order.
            for (InetAddress j : runr[i].getResults()) {
                try {
                    // Re-resolves from the literal IP; if that fails, the original InetAddress is
                    // kept.
                    j = InetAddress.getByName(j.getHostAddress());
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                my_address.add(j);
            }
        }
        // Fires only after all threads have finished and the results have been gathered.
        listener.onSeekBarUpdate();
        result = new ArrayList<>(my_address.size());
        for (InetAddress address : my_address) {
            result.add(new DevicesConnected(address.getCanonicalHostName(), address.getHostAddress()));
        }
        return result;
    }
}
