/*
 * Two position callbacks; the long-click one also carries date and download-rate strings.
 */
package com.lanvatro.speedtest.internet.my_interface;

public interface HistoryOnClickItemListener {
    void onClickHistory(int position);

    void onLongClickHistory(int position, String date, String downloadRate);
}
