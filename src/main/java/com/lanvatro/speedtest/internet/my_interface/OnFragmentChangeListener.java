/*
 * Single-method callback that passes one int position to the implementer.
 */
package com.lanvatro.speedtest.internet.my_interface;

public interface OnFragmentChangeListener {
    void onClick(int position);
}
