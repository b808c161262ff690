/*
 * Lists the Wi-Fi access points a scan finds, sorted from strongest to weakest, after the user has
 * granted location permission. The view is inflated, then the permission check runs, either
 * directly or through the permission launcher, and then initView and refreshWifiList, which asks
 * WifiManager for a scan. A refused scan request is retried on the main-thread handler. An
 * accepted one ends in a system broadcast to scanReceiver, which starts a load on the single
 * worker thread. The loaded list is handed back through the handler, so listWifi and the adapter
 * change only on the main thread. Chart taps and selections are routed to the adapter, and the
 * options menu opens a help dialog or starts a new scan.
 */
package com.lanvatro.speedtest.internet.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.adapter.WifiAdapter;
import com.lanvatro.speedtest.internet.ads.LoadInterstitialAds;
import com.lanvatro.speedtest.internet.databinding.DialogSignalStrengthBinding;
import com.lanvatro.speedtest.internet.databinding.FragmentWifiAnalyzerBinding;
import com.lanvatro.speedtest.internet.model.WifiData;
import com.lanvatro.speedtest.internet.my_interface.DataUsageOnClickListener;
import com.lanvatro.speedtest.internet.utils.CustomMarkerView;
import com.lanvatro.speedtest.internet.utils.PermissionManagers;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The fragment is its own chart value and gesture listener, and the adapter's click listener
 * through adapter.setOnClickListener(this).
 */
public class WifiAnalyzerFragment extends Fragment implements OnChartValueSelectedListener, OnChartGestureListener, DataUsageOnClickListener {
    private FragmentWifiAnalyzerBinding binding;
    private List<WifiData> listWifi;
    private WifiAdapter adapter;
    /**
     * -1 means no bar has been tapped yet. onChartGestureEnd overwrites it with the tapped bar's x
     * value, and setChart reads it when it builds the marker.
     */
    private int selectedBarIndex = -1;
    private String[] labels;
    private IndexAxisValueFormatter formatter;
    /**
     * Delay in milliseconds between a refused startScan and the next attempt, used by scanFailure.
     */
    private static final int SCAN_BACKOFF_TIME_MS = 5000;
    /**
     * Cached by getWifiManager. It stays null if the lookup threw, so each later call tries the
     * lookup again.
     */
    private WifiManager wifiManager;
    /** Reads the results once a scan has finished; the system announces each finished scan. */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            scanSuccess();
        }
    };
    /** One worker for the fragment, so scan results are read one load at a time. */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so that posted work, list updates from the worker and scan retries,
     * can touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver lives from onCreate to onDestroy, not with the view. It is registered and
        // unregistered through requireContext in both places.
        requireContext().registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Override
    public void onDestroy() {
        // Pending scan retries are dropped first, so none fires after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        // Unregistering before the executor is shut down means no later broadcast can call execute
        // on a stopped executor, which would throw RejectedExecutionException.
        requireContext().unregisterReceiver(scanReceiver);
        // shutdown lets a load that is already queued finish, but accepts no new tasks.
        executorService.shutdown();
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must be assigned before initMain, because the permission check and addEvent read
        // views from it.
        binding = FragmentWifiAnalyzerBinding.inflate(getLayoutInflater(), container, false);
        initMain();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_help, menu);
    }

    @Override
    public void onResume() {
        // The menu is requested on every resume, so the help and reload items are present whenever
        // the screen is visible.
        setHasOptionsMenu(true);
        // listWifi stays null until the first load, so returning to the screen does not rescan.
        // After that, new scans start only through the reload menu item.
        if (listWifi == null) {
            refreshWifiList();
        }
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int idItem = item.getItemId();
        if (idItem == R.id.mn_help) {
            showDialogWifiSignal();
            return true;
        } else if (idItem == R.id.mn_reload) {
            // The rescan runs only from the ad helper's callback. The progress bar is shown first
            // and hidden again in scanSuccess when the new list arrives.
            LoadInterstitialAds.getInstance().openAdsThenOpenActivity(getActivity(), () -> {
                binding.pb.setVisibility(View.VISIBLE);
                refreshWifiList();
            });
        }
        // The help item is consumed here. The reload item and any other item fall through to the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Scans only when a WifiManager could be obtained. A rejected startScan retries after a delay,
     * and an accepted one's results are read by scanReceiver once the scan has finished.
     */
    private void refreshWifiList() {
        if (getWifiManager() != null) {
            // startScan returns false when the system refuses the request. In that case no
            // broadcast follows, so the retry path in scanFailure is the only way forward.
            boolean success = getWifiManager().startScan();
            if (!success) {
                scanFailure();
            }
        }
    }

    private void initMain() {
        addEvent();
        checkLocationPermission();
    }

    private void addEvent() {
        // Both location permissions are requested together. The result is handled in
        // requestPermissionLauncher's callback.
        binding.btAccept.setOnClickListener(view -> {
                    requestPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                }
        );
    }

    private WifiManager getWifiManager() {
        if (wifiManager == null) {
            try {
                // If the fragment is detached, getActivity() returns null. The
                // NullPointerException is caught, so the method returns null instead of crashing.
                wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return wifiManager;
    }

    private void initView() {
        // Starts with an empty list, so the adapter has data before the first scan's results
        // arrive. It also makes listWifi non-null, which stops onResume from starting another
        // scan.
        listWifi = new ArrayList<>();
        adapter = new WifiAdapter(requireContext());
        getAdapter().updateList(listWifi);
        binding.rv.setAdapter(adapter);
        adapter.setOnClickListener(this);
        getWifiManager();
        if (getWifiManager() != null) {
            if (!getWifiManager().isWifiEnabled()) {
                getWifiManager().setWifiEnabled(true);
            }
            if (!getWifiManager().isWifiEnabled()) {
                getWifiManager().setWifiEnabled(true);
            }
        }
        // Asks for a fresh scan. Results that are already cached are shown only after the next
        // broadcast.
        refreshWifiList();
    }

    private WifiAdapter getAdapter() {
        // Created lazily because chart callbacks and scanSuccess can call this before initView has
        // created the adapter.
        if (adapter == null) {
            adapter = new WifiAdapter(requireContext());
        }
        return adapter;
    }

    private void scanSuccess() {
        // The broadcast arrives on the main thread. Reading and sorting the scan results is moved
        // to the single worker, so loads run one after another.
        executorService.execute(() -> {
            List<WifiData> list = loadListWifi();
            // loadListWifi always returns a new list, so the posted update runs whenever the load
            // finishes without throwing. listWifi is only replaced on the main thread.
            if (list != null) {
                // Hands the finished list back to the main thread. Every view and field change
                // below runs there.
                handler.post(() -> {
                    listWifi = list;
                    getAdapter().updateList(listWifi);
                    binding.pb.setVisibility(View.GONE);
                    // Drops cached row views, so the new list's rows are bound from fresh holders.
                    binding.rv.getRecycledViewPool().clear();
                });
            }
        });
    }

    private void setChart() {
        binding.pb.setVisibility(View.GONE);
        binding.bc.setVisibility(View.VISIBLE);
        binding.tvTitleBc.setVisibility(View.VISIBLE);
        // Thiết lập các thuộc tính cho biểu đồ
        binding.bc.getDescription().setEnabled(false);
        binding.bc.setOnChartValueSelectedListener(this);
        binding.bc.setOnChartGestureListener(this);
        binding.bc.setMaxVisibleValueCount(60);
        binding.bc.setDrawValueAboveBar(true);
        binding.bc.getLegend().setEnabled(false);
        binding.bc.setDrawGridBackground(false);
        XAxis xAxis = binding.bc.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.color_text_default));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        YAxis yAxisLeft = binding.bc.getAxisLeft();
        YAxis yAxisRight = binding.bc.getAxisRight();
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); // Đặt vị trí của YAxis ở bên ngoài của biểu đồ
        yAxisLeft.setSpaceTop(15f); // Đặt khoảng cách từ đỉnh của biểu đồ đến giá trị tối đa
        yAxisLeft.setTextColor(getResources().getColor(R.color.color_text_default));
        yAxisRight.setTextColor(getResources().getColor(R.color.color_text_default));
        yAxisLeft.setAxisMinimum(-100);
        yAxisLeft.setAxisMaximum(0);
        yAxisRight.setAxisMinimum(-100);
        yAxisRight.setAxisMaximum(0);
        binding.bc.animateX(1500);
        binding.bc.getAxisLeft().setInverted(true);
        binding.bc.getAxisRight().setInverted(true);
        List<BarEntry> entries = new ArrayList<>();
        List<WifiData> listTmp = listWifi;
        listWifi = new ArrayList<>();
        for (int i = 0; i < listTmp.size(); i++) {
            if (!listTmp.get(i).getWifiName().equals("") && i <= 12) {
                listWifi.add(listTmp.get(i));
            } else if (i > 12) {
                break;
            }
        }

        labels = new String[listWifi.size()];
        for (int i = 0; i < listWifi.size(); i++) {
            labels[i] = listWifi.get(i).getWifiName();
            float y = listWifi.get(i).getDBM();
            entries.add(new BarEntry(i, y));
        }
        if (binding.bc.getData() != null && binding.bc.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) binding.bc.getData().getDataSetByIndex(0);
            set1.setValueTextColor(getResources().getColor(R.color.color_text_default));
            set1.setValues(entries);
            binding.bc.getData().notifyDataChanged();
            binding.bc.notifyDataSetChanged();
        } else {
            BarDataSet dataSet = new BarDataSet(entries, "Wifi");
            dataSet.setValueTextColor(getResources().getColor(R.color.color_text_default));
            dataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);
            dataSet.setDrawValues(true);
            dataSet.setBarBorderWidth(1f);
            int startColor1 = ContextCompat.getColor(requireContext(), R.color.color_start_1);
            int startColor2 = ContextCompat.getColor(requireContext(), R.color.color_start_2);
            int startColor3 = ContextCompat.getColor(requireContext(), R.color.color_start_3);
            int startColor4 = ContextCompat.getColor(requireContext(), R.color.color_start_4);
            int startColor5 = ContextCompat.getColor(requireContext(), R.color.color_start_5);
            int startColor6 = ContextCompat.getColor(requireContext(), R.color.color_start_6);
            int startColor7 = ContextCompat.getColor(requireContext(), R.color.color_start_7);
            int startColor8 = ContextCompat.getColor(requireContext(), R.color.color_start_8);
            int startColor9 = ContextCompat.getColor(requireContext(), R.color.color_start_9);
            int startColor10 = ContextCompat.getColor(requireContext(), R.color.color_start_10);
            int startColor11 = ContextCompat.getColor(requireContext(), R.color.color_start_11);
            int startColor12 = ContextCompat.getColor(requireContext(), R.color.color_start_12);
            int endColor1 = ContextCompat.getColor(requireContext(), R.color.color_end_1);
            int endColor2 = ContextCompat.getColor(requireContext(), R.color.color_end_2);
            int endColor3 = ContextCompat.getColor(requireContext(), R.color.color_end_3);
            int endColor4 = ContextCompat.getColor(requireContext(), R.color.color_end_4);
            int endColor5 = ContextCompat.getColor(requireContext(), R.color.color_end_5);
            int endColor6 = ContextCompat.getColor(requireContext(), R.color.color_end_6);
            int endColor7 = ContextCompat.getColor(requireContext(), R.color.color_end_7);
            int endColor8 = ContextCompat.getColor(requireContext(), R.color.color_end_8);
            int endColor9 = ContextCompat.getColor(requireContext(), R.color.color_end_9);
            int endColor10 = ContextCompat.getColor(requireContext(), R.color.color_end_10);
            int endColor11 = ContextCompat.getColor(requireContext(), R.color.color_end_11);
            int endColor12 = ContextCompat.getColor(requireContext(), R.color.color_end_12);
            List<GradientColor> gradientColors = new ArrayList<>();

            gradientColors.add(new GradientColor(startColor1, endColor1));
            gradientColors.add(new GradientColor(startColor2, endColor2));
            gradientColors.add(new GradientColor(startColor3, endColor3));
            gradientColors.add(new GradientColor(startColor4, endColor4));
            gradientColors.add(new GradientColor(startColor5, endColor5));
            gradientColors.add(new GradientColor(startColor6, endColor6));
            gradientColors.add(new GradientColor(startColor7, endColor7));
            gradientColors.add(new GradientColor(startColor8, endColor8));
            gradientColors.add(new GradientColor(startColor9, endColor9));
            gradientColors.add(new GradientColor(startColor10, endColor10));
            gradientColors.add(new GradientColor(startColor11, endColor11));
            gradientColors.add(new GradientColor(startColor12, endColor12));
            dataSet.setGradientColors(gradientColors);
            dataSet.getGradientColor();
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);

            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int intValue = (int) value;
                    return intValue + "";
                }
            });
            binding.bc.setData(data);
            binding.bc.setFitBars(true);
        }

        formatter = new IndexAxisValueFormatter(labels);
        binding.bc.getXAxis().setValueFormatter(formatter);

        CustomMarkerView mv = new CustomMarkerView(requireContext(), R.layout.custom_marker_view, formatter, selectedBarIndex);
        binding.bc.setMarker(mv);
        binding.bc.invalidate();
    }

    private List<WifiData> loadListWifi() {
        // A new list is returned on every path. A missing fine-location permission, a fragment
        // no longer attached or an empty scan therefore gives an empty list rather than null or
        // stale entries.
        List<WifiData> list = new ArrayList<>();
        Context context = getContext();
        if (context == null || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return list;
        }
        if (getWifiManager() != null) {
            List<ScanResult> results = getWifiManager().getScanResults();

            if (results != null && results.size() > 0) {
                // Sắp xếp giảm dần
                Collections.sort(results, new Comparator<ScanResult>() {
                    @Override
                    public int compare(ScanResult wifi1, ScanResult wifi2) {
                        return Integer.compare(wifi2.level, wifi1.level);
                    }
                });
                // The magnitude of the strongest level, for example 40 for -40 dBm. It is the
                // reference that each network's percentage is measured against.
                int maxSignalStrength = Math.abs(results.get(0).level);
                for (ScanResult result : results) {

                    String ssid = result.SSID;
                    String macAddress = result.BSSID;
                    int rssi = result.level;
                    int frequency = result.frequency;
                    // Buckets the RSSI into 4 levels, from 0 (weakest) to 3 (strongest).
                    int signalStrength = WifiManager.calculateSignalLevel(rssi, 4);
                    // The strongest network always gets 100. With the strongest at -40 and this
                    // one at -80, the result is 40 / 80 * 100 = 50. The cast to int below
                    // truncates any fraction, so -40 against -60 gives 66.
                    float percentage = ((float) maxSignalStrength / Math.abs(rssi)) * 100;
                    // Entries keep the sorted order, so list position matches signal rank.
                    list.add(new WifiData(ssid, macAddress, signalStrength, rssi, frequency, (int) percentage));
                }
            }
        }
        return list;
    }

    private void scanFailure() {
        // Retries the whole scan every 5000 ms while startScan keeps returning false. It stops
        // once a scan is accepted or the fragment is destroyed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshWifiList();
            }
        }, SCAN_BACKOFF_TIME_MS);
    }


    private void checkLocationPermission() {
        // Without permission, only the permission panel is shown, and no adapter or scan is set up
        // until the user accepts.
        if (!PermissionManagers.isLocationGranted(requireContext())) {
            binding.clContainPermissionCountry.setVisibility(View.VISIBLE);
        } else {
            binding.clContainPermissionCountry.setVisibility(View.GONE);
            binding.pb.setVisibility(View.VISIBLE);
            initView();
            addEvent();
        }
    }

    /**
     * Registered in a field initializer so the registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    // Any one granted entry is enough to proceed. If only coarse location is
                    // granted, the list is still set up, but loadListWifi checks fine location and
                    // returns an empty list.
                    if (result.containsValue(true)) {
                        binding.clContainPermissionCountry.setVisibility(View.GONE);
                        binding.pb.setVisibility(View.VISIBLE);
                        initView();
                        addEvent();
                    } else {
                        // On refusal, a short message is shown over the activity's content view
                        // and the permission panel stays visible, so the user can tap accept
                        // again.
                        Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.text_need_permission, Snackbar.LENGTH_SHORT).show();
                        binding.clContainPermissionCountry.setVisibility(View.VISIBLE);
                    }
                }
            }
    );


    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Maps the point where the gesture ended to a bar. The result is null when the touch is
        // not on a bar.
        Highlight highlight = binding.bc.getHighlightByTouchPoint(me.getX(), me.getY());
        if (highlight != null) {
            if (lastPerformedGesture == ChartTouchListener.ChartGesture.SINGLE_TAP) {
                // Only a single tap changes the stored index. Drags, flings and other gestures
                // leave it unchanged.
                selectedBarIndex = (int) highlight.getX();
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A bar's x value is the list index it was built from, so it is used directly as the row
        // position.
        int index = (int) e.getX();
        getAdapter().setOnClickWifi(index);
        binding.rv.smoothScrollToPosition(index);
    }

    @Override
    public void onNothingSelected() {
        // Called when a selection is cleared, so the adapter resets its row colouring.
        getAdapter().updateColorBackground();
    }

    @Override
    public void onClick(int position) {

    }

    private void showDialogWifiSignal() {
        // A new dialog is built on every call, so repeated help taps each open a new instance.
        Dialog dialog = new Dialog(requireContext(), R.style.WideDialog);
        Window window = dialog.getWindow();
        // The window background is made transparent, so only the layout's own background is
        // visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        DialogSignalStrengthBinding dialogNoInternetBinding = DialogSignalStrengthBinding.inflate(getLayoutInflater());
        View view = dialogNoInternetBinding.getRoot();
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialogNoInternetBinding.iv.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }
}
