/*
 * Single-method callback that gives its implementer an int position.
 */
package com.lanvatro.speedtest.internet.my_interface;

public interface DataUsageOnClickListener {
    void onClick(int position);
}
