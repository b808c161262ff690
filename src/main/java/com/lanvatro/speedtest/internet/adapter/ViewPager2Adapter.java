/*
 * Supplies a fixed set of four pager pages and builds a new fragment each time the pager asks for
 * a position. Every created fragment is also appended to a list that getFragmentList returns. The
 * page at position 3 receives the stored context cast to OnFragmentChangeListener, so setContext
 * needs a context implementing that interface before that page is created.
 */
package com.lanvatro.speedtest.internet.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanvatro.speedtest.internet.my_interface.OnFragmentChangeListener;
import com.lanvatro.speedtest.internet.view.fragment.HistoryFragment;
import com.lanvatro.speedtest.internet.view.fragment.SpeedTestFragment;
import com.lanvatro.speedtest.internet.view.fragment.SpeedTestInternationalFragment;
import com.lanvatro.speedtest.internet.view.fragment.ToolsFragment;
import com.lanvatro.speedtest.internet.view.fragment.WifiAnalyzerFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private Context context;

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<Fragment> getFragmentList(){
        return fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new SpeedTestInternationalFragment();
                break;
            case 1:
                fragment = new WifiAnalyzerFragment();
                break;
            case 2:
                fragment = new ToolsFragment();
                break;
            case 3:
                // The cast happens when this page is created, so the context from setContext must
                // already be set and must implement OnFragmentChangeListener.
                fragment = new HistoryFragment((OnFragmentChangeListener) context);
                break;
            default:
                fragment = new SpeedTestFragment();
                break;
        }
        // Every call appends, so the list follows creation order rather than page order. A page
        // that the pager creates again is appended again.
        fragmentList.add(fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The pager shows four pages, at positions 0 to 3.
        return 4;
    }
}
