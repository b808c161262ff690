/*
 * Callback that gives the implementer a position together with its AddressInfo.
 */
package com.lanvatro.speedtest.internet.my_interface;

import com.lanvatro.speedtest.internet.model.AddressInfo;

public interface ServerListOnClickItemListener {
    void serverClick(int position, AddressInfo addressInfo);
}
