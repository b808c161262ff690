/*
 * Shows a list of tools, and each row either opens a screen in the app or opens a store page.
 * Three rows call LoadInterstitialAds.openAdsThenOpenActivity with a callback that starts
 * DeviceConnectedWifiActivity, DataUsageActivity or WifiAnalyzerActivity, so each screen starts
 * from that callback rather than at once. The fourth row builds a view intent for a store listing,
 * limited to the package in Constant.SET_PACKAGE. The only state is the binding, which is inflated
 * in onCreateView.
 */
package com.lanvatro.speedtest.internet.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanvatro.speedtest.internet.ads.LoadInterstitialAds;
import com.lanvatro.speedtest.internet.databinding.FragmentToolsBinding;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.view.activity.DataUsageActivity;
import com.lanvatro.speedtest.internet.view.activity.DeviceConnectedWifiActivity;
import com.lanvatro.speedtest.internet.view.activity.WifiAnalyzerActivity;

public class ToolsFragment extends Fragment {
    private FragmentToolsBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attach leaves adding the returned root to the container up to the
        // fragment manager.
        binding = FragmentToolsBinding.inflate(getLayoutInflater(),container,false);
        initMain();
        return binding.getRoot();
    }

    private void initMain() {
        initView();
    }

    private void initView() {
        // requireContext() runs inside the callback, so it throws IllegalStateException if the
        // fragment is detached when the callback fires.
        binding.llContainWhoConnect.setOnClickListener((v) -> LoadInterstitialAds.getInstance().openAdsThenOpenActivity(getActivity(), ()-> startActivity(new Intent(requireContext(), DeviceConnectedWifiActivity.class))));
        binding.llUseData.setOnClickListener((v) -> LoadInterstitialAds.getInstance().openAdsThenOpenActivity(getActivity(), ()-> startActivity(new Intent(requireContext(), DataUsageActivity.class))));
        binding.llContainWifiAnalyzer.setOnClickListener((v) -> LoadInterstitialAds.getInstance().openAdsThenOpenActivity(getActivity(), ()-> startActivity(new Intent(requireContext(), WifiAnalyzerActivity.class))));
        binding.llContainVirus.setOnClickListener((v) -> {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.scanvirus.antivirus.security&referrer=utm_source%3Dspeedtest"));
                // setPackage lets only that one app handle the link, so startActivity throws
                // ActivityNotFoundException when that app is not installed.
                i.setPackage(Constant.SET_PACKAGE);
                startActivity(i);
            } catch (Exception e) {
                // A failure is only logged, and the user sees nothing.
                Log.d("Error Open App", e.toString());
            }
        });
    }
}
