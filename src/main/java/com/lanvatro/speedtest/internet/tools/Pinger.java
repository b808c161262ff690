/*
 * Scans for reachable hosts by building one DiscoverRunner per index and running each on its own
 * thread. All threads are started before any is joined, so the runners work at the same time, and
 * the method blocks until every join returns. It then gathers each runner's addresses, tells the
 * listener the scan finished, and turns every address into a DevicesConnected built from its
 * canonical host name and textual address.
 */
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
     * Number of runner/thread pairs; each runner receives its index, 0 to 253, as its second
     * argument.
     */
    private static final int NUMTHREADS = 254;

    public static List<DevicesConnected> getDevicesOnNetwork(String base_address, DevicesChangeListener listener) {

        LinkedList<InetAddress> addresses = new LinkedList<>();
        DiscoverRunner[] runners = new DiscoverRunner[NUMTHREADS];
        Thread[] threads = new Thread[NUMTHREADS];
        List<DevicesConnected> result;

        for (int i = 0; i < NUMTHREADS; i++) {
            runners[i] = new DiscoverRunner(base_address, i, 1,listener);
            threads[i] = new Thread(runners[i]);
        }

        //start threads
        for (int i = 0; i < NUMTHREADS; i++) {
            threads[i].start();
        }
        for (int i = 0; i < NUMTHREADS; i++) {
            try {
                threads[i].join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        //get results of pings
        for (int i = 0; i < NUMTHREADS; i++) {
            for (InetAddress found : runners[i].getResults()) {
                try {
                    // Re-resolves the address from its own text; if that throws, the address the
                    // runner returned is kept and still added.
                    found = InetAddress.getByName(found.getHostAddress());
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                addresses.add(found);
            }
        }
        // Called before host names are looked up below, so the listener hears of the finish before
        // the list is returned; a null listener fails here.
        listener.onScanFinished();
        result = new ArrayList<>(addresses.size());
        for (InetAddress address : addresses) {
            // getCanonicalHostName may do a blocking reverse lookup, once per address, on the
            // calling thread.
            result.add(new DevicesConnected(address.getCanonicalHostName(), address.getHostAddress()));
        }
        return result;
    }
}
