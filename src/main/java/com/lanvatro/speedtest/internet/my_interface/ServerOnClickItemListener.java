/*
 * Callback that passes only a position to serverClick, with no AddressInfo.
 */
package com.lanvatro.speedtest.internet.my_interface;

public interface ServerOnClickItemListener {
    void serverClick(int position);
}
