/*
 * Shows one finished speed test. The ResultModel, the server list, the selected position and a
 * restart flag arrive as intent extras; getDataResult reads them and initView copies each result
 * field onto the screen. setAnimation then rates the download speed as strong, normal or weak and
 * animates that label. When the restart flag is set, a top ad and a server list appear, and
 * choosing a server to restart returns it to the caller with RESULT_OK, while back returns
 * RESULT_CANCELED.
 */
package com.lanvatro.speedtest.internet.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.adapter.ServerListResultAdapter;
import com.lanvatro.speedtest.internet.ads.LoadInterstitialAds;
import com.lanvatro.speedtest.internet.ads.NativeAds;
import com.lanvatro.speedtest.internet.databinding.ActivityResultBinding;
import com.lanvatro.speedtest.internet.model.AddressInfo;
import com.lanvatro.speedtest.internet.model.ResultModel;
import com.lanvatro.speedtest.internet.my_interface.ServerListOnClickItemListener;
import com.lanvatro.speedtest.internet.my_interface.ServerListResultOnClickItemListener;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;
import java.util.Random;

public class ResultActivity extends AppCompatActivity implements ServerListResultOnClickItemListener, ServerListOnClickItemListener {
    private ActivityResultBinding binding;
    private AddressInfo addressInfo;
    /**
     * Read from the extras. When true, the top ad, the restart section and the server list are
     * shown; when false, the top ad slot is hidden.
     */
    private boolean isButtonRestartVisible = false;
    private ResultModel resultModel;
    private ServerListResultAdapter adapter;
    private List<AddressInfo> listServer;
    /**
     * Index of the selected server in listServer; it starts from the extra, defaulting to 0, and
     * changes in serverClick and serverClickRestart.
     */
    private int positionServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            Random rand = new Random();
            // randomNumber runs from 1 to 100, so with a remote percent of 30, the values 1 to 30
            // finish the task, a 30% chance. A non-numeric value makes parseInt throw; the
            // exception is printed and the screen opens normally. finishAffinity does not end
            // onCreate, so initMain still runs.
            int randomNumber = rand.nextInt(100) + 1;
            int percent = Integer.parseInt(FirebaseRemoteConfig.getInstance().getString("percent"));
            if (randomNumber <= percent) {
                finishAffinity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initMain();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The toolbar's back arrow goes through onBackPressed, so it also reports RESULT_CANCELED.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the caller receives this result
        // code.
        this.setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void loadListServer() {
        // The list is shown only when the extras supplied a non-empty list; otherwise the
        // RecyclerView gets no adapter.
        if (listServer != null) {
            if (listServer.size() > 0) {
                adapter = new ServerListResultAdapter(ResultActivity.this, listServer, positionServer, this);
                // This activity implements both click listener interfaces, and it is handed to the
                // adapter through the constructor and again through setInterface.
                adapter.setInterface(this);
                binding.rv.setAdapter(adapter);
            }
        }
    }

    private void initMain() {
        // getDataResult must run before initView and setAnimation, which read resultModel and
        // isButtonRestartVisible.
        displayAdsBot();
        getDataResult();
        initView();
        addEvent();
        setAnimation();
    }

    private void displayAdsBot() {
        NativeAds.getInstance().navigateAdsMedium(ResultActivity.this, R.id.fl_ad_placeholder_result_bottom, R.layout.layout_ads_native_custom_medium_new, () -> {
        });
    }

    private void displayAdsTop() {
        NativeAds.getInstance().navigateAds(ResultActivity.this, R.id.fl_ad_placeholder_result_top, R.layout.layout_ads_native_custom_result, () -> {
        });
    }

    private void addEvent() {
        binding.btWifiConnected.setOnClickListener(view -> {
            // The lambda passed to the interstitial helper is what starts
            // DeviceConnectedWifiActivity.
            LoadInterstitialAds.getInstance().openAdsThenOpenActivity(this, () -> {
                startActivity(new Intent(this, DeviceConnectedWifiActivity.class));
            });
        });
    }

    private void setAnimation() {
        String unit = resultModel.getUnit();
        // The speed class uses the download rate only; any unit other than MB/s is treated as
        // Mbps. The MB/s limits are the Mbps limits divided by 8: 50 Mbps is 6.25 MB/s and 10 Mbps
        // is 1.25 MB/s. A comma decimal such as 12,5 is read as 12.5, which counts as normal in
        // Mbps. An unparsable rate throws, so the label keeps its layout text and no animation
        // plays.
        int speedValue = 0;
        try {
            if (unit.equals(Constant.MBS)) {
                if (Double.parseDouble(resultModel.getDownloadRate().replace(",", ".")) >= 6.25) {
                    speedValue = 100;
                } else if (Double.parseDouble(resultModel.getDownloadRate().replace(",", ".")) >= 1.25) {
                    speedValue = 50;
                }
            } else {
                if (Double.parseDouble(resultModel.getDownloadRate().replace(",", ".")) >= 50) {
                    speedValue = 100;
                } else if (Double.parseDouble(resultModel.getDownloadRate().replace(",", ".")) >= 10) {
                    speedValue = 50;
                }
            }

            if (speedValue == 100) {
                binding.tvNetworkType.setText(R.string.text_strong);
                binding.tvNetworkType.setTextColor(getResources().getColor(R.color.text_color_network_type));
                binding.llContainNetworkType.setBackground(getResources().getDrawable(R.drawable.shape_oval_result_strong));
            }
            if (speedValue == 50) {
                binding.tvNetworkType.setText(R.string.text_normal);
                binding.tvNetworkType.setTextColor(getResources().getColor(R.color.color_seekbar_normal));
                binding.llContainNetworkType.setBackground(getResources().getDrawable(R.drawable.shape_oval_result_normal));
            }
            if (speedValue == 0) {
                binding.tvNetworkType.setText(R.string.text_weak);
                binding.tvNetworkType.setTextColor(getResources().getColor(R.color.color_seekbar_weak));
                binding.llContainNetworkType.setBackground(getResources().getDrawable(R.drawable.shape_oval_result_weak));
            }
            // The Tada animation plays on the network type label for 1000 ms.
            YoYo.with(Techniques.Tada)
                    .duration(1000)
                    .playOn(binding.tvNetworkType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataResult() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                resultModel = (ResultModel) bundle.getSerializable(Constant.BUNDLE_EXTRA_RESULT_TEST);
                isButtonRestartVisible = bundle.getBoolean(Constant.BUNDLE_EXTRA_RESTART_BUTTON, false);
                // A missing position defaults to 0, the first server.
                positionServer = bundle.getInt(Constant.BUNDLE_EXTRA_POSITION_LIST_SERVER, 0);
                listServer = bundle.getParcelableArrayList(Constant.BUNDLE_EXTRA_LIST_SERVER);
                // This throws when the list is absent or the index is out of range. The exception
                // is caught after resultModel and the flag have already been set, which leaves
                // addressInfo null.
                addressInfo = listServer.get(positionServer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isButtonRestartVisible) {
            displayAdsTop();
        } else {
            binding.flAdPlaceholderResultTop.setVisibility(View.GONE);
        }
    }

    private void initView() {
        binding.tb.setTitle(R.string.text_result);
        binding.tb.setNavigationIcon(R.drawable.ic_back);
        binding.tb.setTitleTextColor(getResources().getColor(R.color.color_text_default));
        setSupportActionBar(binding.tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.tvDownloadValue.setText(resultModel.getDownloadRate());
        binding.tvValueWifiName.setText(resultModel.getWifiName());
        binding.tvUploadValue.setText(resultModel.getUploadRate());
        binding.tvPingValue.setText(resultModel.getPing());
        binding.tvJitterValue.setText(resultModel.getJitter());
        binding.tvLossValue.setText(resultModel.getLoss());
        binding.tvValueIsp.setText(resultModel.getIsp());
        binding.tvValueIpInternal.setText(resultModel.getInternalIp());
        binding.tvValueIpExternal.setText(resultModel.getExternalIp());
        binding.tvDownloadUnit.setText(resultModel.getUnit());
        binding.tvUploadUnit.setText(resultModel.getUnit());
        binding.tvValueBandwidth.setText(resultModel.getDownloadRate() + " " + resultModel.getUnit());
        binding.tvValueServerName.setText(resultModel.getServerName());
        binding.tvValueServerLocation.setText(resultModel.getServerLocation());
        binding.tvValueCountry.setText(resultModel.getCountry());
        binding.tvValueDistance.setText(resultModel.getDistance() + " Km");
        if (isButtonRestartVisible) {
            binding.clContainRestartTest.setVisibility(View.VISIBLE);
            loadListServer();
        } else {
            binding.clContainRestartTest.setVisibility(View.GONE);
        }
    }

    @Override
    public void serverClick(int position, AddressInfo addressInfo) {
        // Only records the selection; nothing is returned to the caller until serverClickRestart
        // runs.
        this.addressInfo = addressInfo;
        positionServer = position;
    }

    @Override
    public void serverClickRestart(int position, AddressInfo addressInfo) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(ResultActivity.this);
            mFirebaseAnalytics.logEvent("SpeedTest_OTHER_CLICK", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.addressInfo = addressInfo;
        positionServer = position;
        // The caller receives the position under POSITION_SERVER_READY_BACK and the AddressInfo
        // under EXTRA_SERVER_INFO_BACK.
        Intent intent = new Intent();
        intent.putExtra(Constant.POSITION_SERVER_READY_BACK, positionServer);
        intent.putExtra(Constant.EXTRA_SERVER_INFO_BACK, addressInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
