package com.lanvatro.speedtest.internet.my_interface;

import com.lanvatro.speedtest.internet.model.AddressInfo;

import java.util.List;

/**
 * Implementations must handle a null infoServer.
 */
public interface TransData {
    /** infoServer is null when no server of the list answered. */
    void trans(List<AddressInfo> listServer, AddressInfo infoServer);
}
