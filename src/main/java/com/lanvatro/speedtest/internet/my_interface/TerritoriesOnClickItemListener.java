/*
 * Single-method callback that reports one int, named pos, to its implementer.
 */
package com.lanvatro.speedtest.internet.my_interface;

public interface TerritoriesOnClickItemListener {
    void onClick(int pos);
}
