/*
 * Like the server-list callback, but delivered through serverClickRestart with a position and
 * AddressInfo.
 */
package com.lanvatro.speedtest.internet.my_interface;

import com.lanvatro.speedtest.internet.model.AddressInfo;

public interface ServerListResultOnClickItemListener {
    void serverClickRestart(int position, AddressInfo addressInfo);
}
