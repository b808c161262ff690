/*
 * Shows a fixed list of region names, loads a medium native ad, and leaves through the check icon.
 * The check icon saves false under FIRST_OPEN_APP, opens MainActivity and closes this screen. The
 * adapter reports row taps back to this activity through onClick.
 */
package com.lanvatro.speedtest.internet.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.adapter.TerritoriesListAdapter;
import com.lanvatro.speedtest.internet.ads.NativeAds;
import com.lanvatro.speedtest.internet.databinding.ActivityAreaBinding;
import com.lanvatro.speedtest.internet.my_interface.TerritoriesOnClickItemListener;
import com.lanvatro.speedtest.internet.utils.AppPreferences;
import com.lanvatro.speedtest.internet.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class AreaActivity extends AppCompatActivity implements TerritoriesOnClickItemListener {
    private ActivityAreaBinding binding;
    private AppPreferences appPreferences;
    private List<String> listArea;
    private TerritoriesListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Preferences must be ready before initMain, because the check-icon listener wired in
        // addEvent writes to them.
        appPreferences = AppPreferences.getInstance(this);
        initMain();
    }

    private void initMain() {
        displayAds();
        initView();
        addEvent();
    }

    private void addEvent() {
        binding.ivCheck.setOnClickListener(view -> {
            appPreferences.saveData(Constant.FIRST_OPEN_APP, false);
            startActivity(new Intent(this, MainActivity.class));
            // finish removes this screen from the back stack, so pressing back in MainActivity
            // does not return here.
            finish();
        });
    }

    private void displayAds() {
        // The completion callback passed here is empty, so nothing changes on screen once the ad
        // step ends.
        NativeAds.getInstance().navigateAds(this,
                R.id.fl_ad_placeholder_area,
                R.layout.layout_ads_native_custom_medium_no_image,
                () -> {

                });
    }

    private void initView() {
        // The names come from string resources, so they follow the device language. They are added
        // in this order with the automatic entry first, and that order is what the adapter
        // receives.
        listArea = new ArrayList<>();
        listArea.add(getString(R.string.text_automatic));
        listArea.add(getString(R.string.text_north_america));
        listArea.add(getString(R.string.text_central_america));
        listArea.add(getString(R.string.text_south_america));
        listArea.add(getString(R.string.text_central_europe));
        listArea.add(getString(R.string.text_western_europe));
        listArea.add(getString(R.string.text_north_europe));
        listArea.add(getString(R.string.text_eastern_europe));
        listArea.add(getString(R.string.text_southern_europe));
        listArea.add(getString(R.string.text_middle_east));
        listArea.add(getString(R.string.text_south_asia));
        listArea.add(getString(R.string.text_east_asia));
        listArea.add(getString(R.string.text_southeast_asia));
        listArea.add(getString(R.string.text_north_asia));
        listArea.add(getString(R.string.text_north_africa));
        listArea.add(getString(R.string.text_central_africa));
        listArea.add(getString(R.string.text_southern_africa));
        listArea.add(getString(R.string.text_australia));
        listArea.add(getString(R.string.text_new_zealand));
        listArea.add(getString(R.string.text_pacific_islands));
        listArea.add(getString(R.string.text_antarctica));
        adapter = new TerritoriesListAdapter(this, listArea);
        adapter.setOnClickItemListener(this);
        binding.rv.setAdapter(adapter);
    }

    /**
     * Row taps arrive here with their position, but no selection is stored or acted on.
     */
    @Override
    public void onClick(int pos) {

    }
}
