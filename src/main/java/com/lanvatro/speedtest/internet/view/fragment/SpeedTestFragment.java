/*
 * Runs an internet speed test and shows it on a gauge and two line charts. A button press leads to
 * startSpeedTest, which resets the readings and starts threadMain. threadMain waits for
 * GetSpeedTestHostsHandler to find a server, then starts threadPing and threadDownloadAndUpload
 * side by side. The second thread runs download and then upload, polling about every 70 ms and
 * posting gauge and chart updates through runOnUiThread. When both end, a ResultModel is stored
 * and handed to ResultActivity, whose RESULT_OK reply restarts the test on the returned server.
 * Fields such as ping, infoServer, textAddress and the chart counters are shared by the worker
 * threads and the UI thread.
 */
package com.lanvatro.speedtest.internet.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.ads.LoadInterstitialAds;
import com.lanvatro.speedtest.internet.databinding.FragmentSpeedTestBinding;
import com.lanvatro.speedtest.internet.model.AddressInfo;
import com.lanvatro.speedtest.internet.model.DBHelper;
import com.lanvatro.speedtest.internet.model.ResultModel;
import com.lanvatro.speedtest.internet.my_interface.ServerOnClickItemListener;
import com.lanvatro.speedtest.internet.test.GetSpeedTestHostsHandler;
import com.lanvatro.speedtest.internet.test.HttpDownloadTest;
import com.lanvatro.speedtest.internet.test.HttpUploadTest;
import com.lanvatro.speedtest.internet.test.PingTest;
import com.lanvatro.speedtest.internet.utils.AppPreferences;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.utils.Ip;
import com.lanvatro.speedtest.internet.utils.Utils;
import com.lanvatro.speedtest.internet.view.activity.MainActivity;
import com.lanvatro.speedtest.internet.view.activity.ResultActivity;
import com.github.anastr.speedviewlib.components.indicators.ImageIndicator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ServerOnClickItemListener so that a server picked from a list replaces infoServer and
 * textAddress for the next run.
 */
public class SpeedTestFragment extends Fragment implements ServerOnClickItemListener {
    private FragmentSpeedTestBinding binding;


    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. It drives the repeating button pulse every 3000 ms.
     */
    private Handler handlerAnimation = new Handler();
    /**
     * The thread references are kept so the close menu item can interrupt them. Each stays null
     * until the first run creates it.
     */
    private Thread threadMain;
    private Thread threadDownloadAndUpload;

    /**
     * The flashing title animation now running. It starts on the download title, is replaced by
     * one on the upload title once download ends, and is stopped when the run finishes.
     */
    private YoYo.YoYoString yo;
    private Thread threadPing;
    /**
     * The download and upload data sets are built once in initView and reused on every run; the
     * chart loop clears each one when its counter is zero.
     */
    private LineDataSet lineDownloadDataSet;
    private LineData lineDownloadData;

    private LineDataSet lineUploadDataSet;
    private LineData lineUploadData;

    /**
     * X positions for the next chart entries. startSpeedTest sets them to zero, and they are
     * incremented only inside runnables on the UI thread.
     */
    private int downloadNumber;
    private int uploadNumber;
    private String ispNetwork;
    /**
     * Ping, jitter and loss are held as formatted strings. They stay "0.0" unless the ping test
     * posts a non-zero average, and are read when the result is built.
     */
    private String ping;
    private String jitter;
    private String loss;
    private String unit;
    /**
     * Index of the chosen server in listServer. It is passed to ResultActivity and may be replaced
     * by the index in that activity's reply.
     */
    private int positionServerReady;
    private String internalIp = "";
    /**
     * Filled from the hosts handler on the first successful run and kept afterwards, so later runs
     * do not look up hosts again.
     */
    private List<AddressInfo> listServer = new ArrayList<>();
    /**
     * Server for the current run; null until the first lookup picks one. serverClick and the
     * result reply can also set it.
     */
    private AddressInfo infoServer;
    /**
     * Created only when no list and no server are known yet. It is set back to null when the
     * lookup times out, so the next start creates a fresh one.
     */
    private GetSpeedTestHostsHandler getSpeedTestHostsHandler = null;
    /**
     * URL of infoServer. The download test gets it with its last path segment removed, and the
     * upload test gets it whole.
     */
    private String textAddress = "";
    private BottomNavigationView bnv;
    /**
     * Set to true at the start of each run so the download-finished branch switches the flashing
     * animation to the upload title exactly once.
     */
    private boolean isFirst = true;
    /**
     * Formats to at most two decimals with no trailing zeros: 12.3456 gives "12.35" and 20.0 gives
     * "20".
     */
    private final DecimalFormat dec = new DecimalFormat("#.##");
    private AppPreferences appPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself, and the view is
        // attached for it.
        binding = FragmentSpeedTestBinding.inflate(getLayoutInflater(),container,false);

        // initMain runs before appPreferences is assigned. This causes no problem because only
        // startSpeedTest reads appPreferences, and that runs after a button press.
        initMain();

        appPreferences = AppPreferences.getInstance(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The pulse holds this view; the next view starts its own in initView.
        handlerAnimation.removeCallbacks(runnable);
        super.onDestroyView();
    }

    /** Posts to the host activity's UI thread; once the fragment has left its activity, drops it. */
    private void runOnUiThread(Runnable action) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The close item appears only while the options menu is enabled for this fragment; the
        // close handler turns it off again with setHasOptionsMenu(false).
        inflater.inflate(R.menu.menu_close, menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.mn_close:
                // Interrupted workers leave their loops and open no result; a thread not started
                // yet is null and stops the rest.
                try {
                    threadMain.interrupt();
                    threadPing.interrupt();
                    threadDownloadAndUpload.interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Puts the screen back to the start state: hides the loading animation and the
                // gauge, and shows the start panel. The value texts and charts are left as they
                // are.
                binding.lavLoading.setVisibility(View.GONE);
                binding.sp.setVisibility(View.GONE);
                binding.clContainStart.setVisibility(View.VISIBLE);
                setHasOptionsMenu(false);
        }
        // Returns super's result for every item, the close item included, because its case only
        // falls through to here.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sets up the views, then hides the top panel and chart at once with zero-length SlideOutUp
     * animations. This lets startSpeedTest slide them back in. The click listener is wired last.
     */
    private void initMain() {
        initView();
        YoYo.with(Techniques.SlideOutUp).duration(0).playOn(binding.clContainTop);
        YoYo.with(Techniques.SlideOutUp).duration(0).playOn(binding.clLineChart);
        addEvent();
    }

    /**
     * The button does not start the test directly. It passes startSpeedTest as a callback to
     * LoadInterstitialAds, and the test begins only when that class invokes it.
     */
    private void addEvent() {
        try {
            binding.bt.setOnClickListener(view -> {
                LoadInterstitialAds.getInstance().openAdsForStartThenOpenActivity(getActivity(), this::startSpeedTest);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread, both from the button callback and from the result launcher. It resets
     * the readings, reads the unit, sets the gauge range, may start a host lookup, and then hands
     * all the waiting and measuring to threadMain so the UI thread is not blocked.
     */
    public void startSpeedTest() {
        // Logging goes through a cast to MainActivity. Any failure, such as a different host
        // activity, is only printed, and the test goes on.
        try {
            ((MainActivity) getActivity()).mFirebaseAnalytics.logEvent("SpeedTest_START", new Bundle());
        }catch (Exception exception){
            exception.printStackTrace();
        }
        YoYo.with(Techniques.SlideOutDown).duration(1500).playOn(bnv);
        YoYo.with(Techniques.SlideInDown).duration(1500).playOn(binding.clContainTop);
        YoYo.with(Techniques.ZoomIn).duration(1500).playOn(binding.clLineChart);
        isFirst = true;
        binding.clContainStart.setVisibility(View.GONE);
        binding.lavLoading.setVisibility(View.VISIBLE);
        binding.clLineChart.setVisibility(View.VISIBLE);
        ping = "0.0";
        jitter = "0.0";
        loss = "0.0";
        downloadNumber = 0;
        uploadNumber = 0;

        // Defaults to MBPS when no unit is saved. The same value labels the gauge and both rate
        // texts, and later sets the tests' unit type.
        unit = appPreferences.getString(Constant.TYPE_UNIT, Constant.MBPS);
        binding.sp.setUnit(unit);
        binding.tvDownloadUnit.setText(unit);
        binding.tvUploadUnit.setText(unit);


        // The gauge tops out at 100 for MBPS and 50 for MBS. Any other unit string leaves the
        // previous range as it was.
        switch (unit) {
            case Constant.MBPS:
                binding.sp.setMinSpeed(0f);
                binding.sp.setMaxSpeed(100F);
                break;
            case Constant.MBS:
                binding.sp.setMinSpeed(0f);
                binding.sp.setMaxSpeed(50F);
                break;
        }

        // A lookup starts only when nothing is known yet. On later runs the existing handler
        // object is reused to check or re-pick a server.
        if (listServer.size() == 0 && infoServer == null) {
            getSpeedTestHostsHandler = new GetSpeedTestHostsHandler();
            getSpeedTestHostsHandler.start();
        }

        threadMain = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 600 polls at 100 ms each give the lookup about 60 seconds before the
                    // no-connection message appears.
                    int timeCount = 600;
                    while (!getSpeedTestHostsHandler.isFinished()) {
                        timeCount--;
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ie) {
                            // An interrupt from the close menu during the wait ends threadMain
                            // without showing anything.
                            return;
                        }
                        if (timeCount <= 0) {
                            runOnUiThread(() -> {
                                Toast.makeText(requireContext(), getActivity().getString(R.string.text_no_connection), Toast.LENGTH_LONG).show();
                                binding.tvStart.setText(R.string.text_restart);
                                // The start panel and navigation come back, so the user can start again.
                                binding.lavLoading.setVisibility(View.GONE);
                                binding.clContainStart.setVisibility(View.VISIBLE);
                                YoYo.with(Techniques.SlideInUp).duration(500).playOn(bnv);
                            });
                            // Nulling the handler while listServer is empty and infoServer is null
                            // makes the next start create a new handler.
                            getSpeedTestHostsHandler = null;
                            return;
                        }
                    }
                    // First-run path: takes the whole server list, lets the handler choose a ready
                    // server, and records its position, its URL and the client ISP.
                    if (getSpeedTestHostsHandler != null && infoServer == null) {
                        listServer = getSpeedTestHostsHandler.getListServer();
                        infoServer = getSpeedTestHostsHandler.getReadyServer2(listServer);
                        positionServerReady = getSpeedTestHostsHandler.getPositionServerReady();
                        textAddress = infoServer.getUrl();
                        ispNetwork = getSpeedTestHostsHandler.getIspClient();
                    } else {
                        // Later runs keep the previous server if the handler still reports it
                        // ready. Otherwise they choose another one from the saved list and update
                        // the same fields.
                        if (!getSpeedTestHostsHandler.isServerReady(infoServer)) {
                            infoServer = getSpeedTestHostsHandler.getReadyServer2(listServer);
                            positionServerReady = getSpeedTestHostsHandler.getPositionServerReady();
                            textAddress = infoServer.getUrl();
                            ispNetwork = getSpeedTestHostsHandler.getIspClient();
                        }
                    }

                    // Swaps the loading animation for the gauge as soon as a server is fixed,
                    // before any measuring starts.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.lavLoading.setVisibility(View.GONE);
                            binding.sp.setVisibility(View.VISIBLE);
                        }
                    });

                    // Ping runs on its own thread alongside download and upload. Its results reach
                    // the shared ping, jitter and loss fields only through a UI-thread runnable.
                    threadPing = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<Double> pingrateList = new ArrayList<Double>();
                            Boolean pingTestStarted = false;
                            // Strips the ":8080" suffix so PingTest gets the host without that
                            // port; 2 is passed to the constructor as it stands.
                            String server = infoServer.getHost().replace(":8080", "");
                            final PingTest pingTest = new PingTest(
                                    server, 2
                            );
                            Boolean pingTestFinished = false;

                            // Starts the test on the first pass and checks it on every pass. It
                            // sleeps 300 ms while the test runs and 100 ms on the final pass
                            // before the loop exits.
                            while (!pingTestFinished) {
                                if (!pingTestStarted) {
                                    pingTest.start();
                                    pingTestStarted = true;
                                }
                                if (pingTest.isFinished()) {
                                    pingTestFinished = true;
                                }

                                if (pingTestStarted && !pingTestFinished) {
                                    try {
                                        Thread.sleep(300);
                                    } catch (InterruptedException ie) {
                                        return;
                                    }
                                } else {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException ie) {
                                        return;
                                    }
                                }
                            }
                            // An average round-trip time of exactly 0 is treated as a failure, so
                            // ping, jitter and loss keep their "0.0" reset values.
                            if (pingTest.getAvgRtt() == 0) {
                                System.out.println("Ping error...");
                                Log.d("duckaa", "Ping error...");
                            } else {
                                // The strings are formatted on the UI thread with dec, so the
                                // result builder, which also runs there, reads them in the same
                                // form as the ping text.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("duckaa", "Ping" + pingTest.getAvgRtt() + " - " + pingTest.getJitter());
                                        binding.tvPingValue.setText(dec.format(pingTest.getAvgRtt()));
                                        ping = dec.format(pingTest.getAvgRtt()).toString();
                                        jitter = dec.format(pingTest.getJitter()).toString();
                                        loss = dec.format(pingTest.getLoss()).toString();
                                    }
                                });
                            }

                        }

                    });
                    threadPing.start();

                    threadDownloadAndUpload = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The download title flashes forever until yo.stop() is called. It is
                            // kept in yo so the download-finished branch can stop it.
                            runOnUiThread(() -> yo = YoYo.with(Techniques.Flash)
                                    .duration(2500)
                                    .repeat(Animation.INFINITE)
                                    .playOn(binding.llContainTitleDownload));
                            Boolean dlTestStarted = false;
                            Boolean dlTestFinished = false;
                            String server1 = textAddress;

                            final HttpDownloadTest dlTest = new HttpDownloadTest(server1.replace(server1.split("/")[server1.split("/").length - 1], ""));


                            Boolean ulTestStarted = false;
                            Boolean ulTestFinished = false;
                            String server2 = textAddress;

                            final HttpUploadTest ulTest = new HttpUploadTest(server2);


                            // The unit type is 1 for MBPS and 2 for MBS. Any other unit leaves
                            // both tests at their own default.
                            switch (unit) {
                                case Constant.MBPS:
                                    dlTest.setUnitType(1);
                                    ulTest.setUnitType(1);
                                    break;
                                case Constant.MBS:
                                    dlTest.setUnitType(2);
                                    ulTest.setUnitType(2);
                                    break;
                            }

                            // Polling loop, about 70 ms per pass. dlTestFinished and
                            // ulTestFinished are only updated at the bottom, so a finished test is
                            // noticed one pass after isFinished turns true.
                            while (true) {
                                if (!dlTestStarted) {
                                    dlTest.start();
                                    dlTestStarted = true;
                                }
                                // The phases run in order. After download, the gauge sweeps to 0
                                // over 1000 ms and the thread waits 1500 ms so the sweep can
                                // finish before upload starts. This block runs once because
                                // ulTestStarted is then set.
                                if (dlTestFinished && !ulTestStarted) {
                                    try {
                                        runOnUiThread(() -> binding.sp.speedTo(0f, 1000));
                                        Thread.sleep(1500);
                                    } catch (InterruptedException ie) {
                                        return;
                                    }
                                    ulTest.start();
                                    ulTestStarted = true;
                                }
                                // On every pass after download ends, including the whole upload
                                // phase, the final download value is written again and the gauge
                                // is recolored to the upload colors.
                                if (dlTestFinished) {
                                    if (dlTest.getFinalDownloadRate() == 0) {
                                        System.out.println("Download error...");
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Stops the download flash only while the download
                                                // text still shows the default. Once the first final
                                                // value is written, the check fails on every later
                                                // pass.
                                                if (binding.tvDownloadValue.getText().equals(getText(R.string.text_default_value))) {
                                                    yo.stop();
                                                }
                                                // isFirst makes sure only one upload flash is
                                                // created, even though this runnable is posted on
                                                // every pass.
                                                if (isFirst) {
                                                    yo = YoYo.with(Techniques.Flash)
                                                            .duration(2500)
                                                            .repeat(Animation.INFINITE)
                                                            .playOn(binding.llContainTitleUpload);
                                                    isFirst = false;
                                                }

                                                binding.tvDownloadValue.setText(dec.format(dlTest.getFinalDownloadRate()));

                                                binding.sp.setTextColor(getResources().getColor(R.color.white));
                                                binding.sp.setSpeedometerColor(getResources().getColor(R.color.color_text_upload_end));
                                                binding.sp.setSpeedometerColorStart(getResources().getColor(R.color.color_text_upload_start));
                                                binding.sp.setSpeedometerColorCenter(getResources().getColor(R.color.color_text_upload_center));
                                                binding.sp.setSpeedometerColorDefault(getResources().getColor(R.color.color_text_upload_default));
                                                binding.sp.setSpeedTextColor(getResources().getColor(R.color.color_text_upload));
                                            }
                                        });
                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A negative instant rate is skipped, so the gauge
                                            // keeps its last position.
                                            if (dlTest.getInstantDownloadRate() >= 0) {
                                                binding.sp.setTextColor(getResources().getColor(R.color.white));
                                                binding.sp.setSpeedometerColor(getResources().getColor(R.color.color_text_download_end));
                                                binding.sp.setSpeedometerColorStart(getResources().getColor(R.color.color_text_download_start));
                                                binding.sp.setSpeedometerColorCenter(getResources().getColor(R.color.color_text_download_center));
                                                binding.sp.setSpeedometerColorDefault(getResources().getColor(R.color.color_text_download_default));
                                                binding.sp.setSpeedTextColor(getResources().getColor(R.color.color_text_download));
                                                binding.sp.speedTo((float) dlTest.getInstantDownloadRate(), 100);
                                            }
                                        }

                                    });
                                    // Each pass adds one chart point at x = downloadNumber and y =
                                    // instant rate × 1000. At counter 0 the chart and data set are
                                    // cleared and rebuilt first. Up to x = 100 the visible x range
                                    // is fixed at 100, and after that it grows with the counter:
                                    // at x = 150 it is 0 to 150.
                                    runOnUiThread(() -> {
                                        if (downloadNumber == 0) {
                                            binding.lcDownload.clear();
                                            lineDownloadDataSet.clear();
                                            lineDownloadDataSet.setColor(Color.rgb(24, 190, 124));
                                            lineDownloadData = new LineData(lineDownloadDataSet);
                                            binding.lcDownload.setData(lineDownloadData);
                                            binding.lcDownload.invalidate();
                                        }
                                        if (downloadNumber > 100) {
                                            LineData data = binding.lcDownload.getData();
                                            LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
                                            if (set != null) {
                                                Entry entry = new Entry(downloadNumber, (float) (dlTest.getInstantDownloadRate() * 1000));
                                                data.addEntry(entry, 0);
                                                binding.lcDownload.notifyDataSetChanged();
                                                binding.lcDownload.setVisibleXRange(0, downloadNumber);
                                                binding.lcDownload.invalidate();
                                            }
                                        } else {
                                            binding.lcDownload.setVisibleXRange(0, 100);
                                            LineData data = binding.lcDownload.getData();
                                            LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
                                            if (set != null) {
                                                Entry entry = new Entry(downloadNumber, (float) (dlTest.getInstantDownloadRate() * 1000));
                                                data.addEntry(entry, 0);
                                                binding.lcDownload.notifyDataSetChanged();
                                                binding.lcDownload.invalidate();
                                            }
                                        }
                                        downloadNumber++;
                                    });
                                }
                                // The upload phase mirrors download: the final value while
                                // finished, otherwise a gauge update and a chart point per pass
                                // with the same 100-point visible-range rule.
                                if (ulTestStarted) {
                                    if (ulTestFinished) {
                                        // A final upload rate of 0 is treated as an error, so the
                                        // upload text keeps whatever it showed.
                                        if (ulTest.getFinalUploadRate() == 0) {
                                            System.out.println("Upload error...");
                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.tvUploadValue.setText(dec.format(ulTest.getFinalUploadRate()));
                                                    Log.d("ducka1234", "" + ulTest.getFinalUploadRate());
                                                }
                                            });
                                        }
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (ulTest.getInstantUploadRate() >= 0) {
                                                    binding.sp.speedTo((float) ulTest.getInstantUploadRate(), 100);
                                                }
                                            }
                                        });

                                        runOnUiThread(() -> {
                                            if (uploadNumber == 0) {
                                                binding.lcUpload.clear();
                                                lineUploadDataSet.clear();
                                                lineUploadDataSet.setColor(Color.rgb(193, 100, 196));
                                                lineUploadData = new LineData(lineUploadDataSet);
                                                binding.lcUpload.setData(lineUploadData);
                                                binding.lcUpload.invalidate();
                                            }
                                            if (uploadNumber > 100) {
                                                LineData data = binding.lcUpload.getData();
                                                LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
                                                if (set != null) {
                                                    Entry entry = new Entry(uploadNumber, (float) (ulTest.getInstantUploadRate() * 1000));
                                                    data.addEntry(entry, 0);
                                                    binding.lcUpload.notifyDataSetChanged();
                                                    binding.lcUpload.setVisibleXRange(0, uploadNumber);
                                                    binding.lcUpload.invalidate();
                                                }
                                            } else {
                                                binding.lcUpload.setVisibleXRange(0, 100);
                                                LineData data = binding.lcUpload.getData();
                                                LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
                                                if (set != null) {
                                                    Entry entry = new Entry(uploadNumber, (float) (ulTest.getInstantUploadRate() * 1000));
                                                    data.addEntry(entry, 0);
                                                    binding.lcUpload.notifyDataSetChanged();
                                                    binding.lcUpload.invalidate();
                                                }
                                            }
                                            uploadNumber++;
                                        });

                                    }
                                }
                                // The run ends when the download flag is set and the upload test
                                // itself reports finished. The upload check reads isFinished
                                // directly, not the ulTestFinished flag.
                                if (dlTestFinished && ulTest.isFinished()) {
                                    // The internal IP is read on the worker thread, before the
                                    // closing UI work that puts it into the result.
                                    internalIp = Ip.getInternalIp();
                                    try {
                                        runOnUiThread(() -> {
                                            yo.stop();
                                            binding.tvUploadValue.setText(dec.format(ulTest.getFinalUploadRate()));
                                            binding.sp.speedTo(0f, 1000);
                                        });
                                        // The 1500 ms wait lets the 1000 ms sweep to zero play out
                                        // before the result screen opens.
                                        Thread.sleep(1500);
                                    } catch (InterruptedException ie) {
                                        return;
                                    }
                                    // The result takes download and upload from the displayed
                                    // texts. A rate that stayed 0 is therefore stored as the
                                    // default text shown on screen.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.tvUploadValue.setText(dec.format(ulTest.getFinalUploadRate()));
                                            String download = binding.tvDownloadValue.getText().toString().trim();
                                            String upload = binding.tvUploadValue.getText().toString().trim();
                                            // getResultModel also inserts the row into the
                                            // database, so each finished run is saved once, before
                                            // the result screen opens.
                                            ResultModel resultModel = getResultModel(download, upload, ping, jitter, loss, internalIp);
                                            Log.d("duckaaaa", "" + listServer.size());
                                            Log.d("duckaaaa", "" + positionServerReady);
                                            // ResultActivity opens only through the
                                            // LoadInterstitialAds callback. Its bundle carries the
                                            // result, a restart flag set to true, the server list
                                            // and the chosen index.
                                            LoadInterstitialAds.getInstance().openAdsThenOpenActivity(getActivity(), () -> {
                                                Intent intent = new Intent(requireContext(), ResultActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable(Constant.BUNDLE_EXTRA_RESULT_TEST, resultModel);
                                                bundle.putBoolean(Constant.BUNDLE_EXTRA_RESTART_BUTTON, true);
                                                bundle.putParcelableArrayList(Constant.BUNDLE_EXTRA_LIST_SERVER, (ArrayList<? extends Parcelable>) listServer);
                                                bundle.putInt(Constant.BUNDLE_EXTRA_POSITION_LIST_SERVER, positionServerReady);
                                                intent.putExtras(bundle);

                                                // Launched through intentActivityResultLauncher so
                                                // that its reply is handled by the callback below.
                                                intentActivityResultLauncher.launch(intent);
                                                binding.sp.setVisibility(View.GONE);
                                                binding.clContainStart.setVisibility(View.VISIBLE);
                                                YoYo.with(Techniques.SlideInUp).duration(500).playOn(bnv);
                                            });
                                        }
                                    });
                                    // Leaving the loop ends threadDownloadAndUpload after posting
                                    // the final UI work.
                                    break;
                                } else {
                                    if (dlTest.isFinished()) {
                                        dlTestFinished = true;
                                    }
                                    if (ulTest.isFinished()) {
                                        ulTestFinished = true;
                                    }
                                    // An interrupt from the close menu at any sleep returns at
                                    // once, so no result is built or opened.
                                    try {
                                        Thread.sleep(70);
                                    } catch (InterruptedException ie) {
                                        return;
                                    }
                                }
                            }
                        }
                    });
                    threadDownloadAndUpload.start();

                    // threadMain ends after this short sleep; the two worker threads keep running
                    // on their own.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        ie.printStackTrace();
                    }
                } catch (Exception ignored) {
                    // Any exception in threadMain's body is printed, and threadMain stops at that
                    // point.
                    ignored.printStackTrace();
                }
            }
        });
        threadMain.start();
    }


    /**
     * Registered in a field initializer, so it is in place during construction, before the
     * fragment is created, as AndroidX requires. Every reply resets both values and charts and
     * hides the top panel and chart again. Only RESULT_OK also starts a new test.
     */
    private final ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    binding.tvDownloadValue.setText(getText(R.string.text_default_value));
                    binding.tvUploadValue.setText(getText(R.string.text_default_value));
                    binding.lcUpload.clear();
                    binding.lcUpload.setNoDataText("");
                    binding.lcDownload.clear();
                    binding.lcDownload.setNoDataText("");
                    YoYo.with(Techniques.SlideOutUp).duration(0).playOn(binding.clContainTop);
                    YoYo.with(Techniques.SlideOutUp).duration(0).playOn(binding.clLineChart);
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Falls back to Constant.NOT_DATA when the reply has no position extra.
                        positionServerReady = result.getData().getIntExtra(Constant.POSITION_SERVER_READY_BACK, Constant.NOT_DATA);
                        infoServer = result.getData().getParcelableExtra(Constant.EXTRA_SERVER_INFO_BACK);

                        textAddress = infoServer.getUrl();
                        // The new run uses the returned server. Because infoServer is now set,
                        // startSpeedTest does not start a new host lookup.
                        startSpeedTest();
                    }
                }
            });

    /**
     * One pulse: bt shrinks to 0.9 in 100 ms and returns to 1 in 350 ms. Then bt1 grows to 1.25
     * while fading out over 2000 ms and is reset, hidden, for the next pulse. The 2450 ms total
     * fits in the 3000 ms repeat.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            binding.bt.animate().scaleX(0.9f).scaleY(0.9f).alpha(1).setDuration(100).withEndAction(new Runnable() {
                @Override
                public void run() {
                    binding.bt.animate().scaleX(1).scaleY(1).setDuration(350).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            binding.bt1.setVisibility(View.VISIBLE);
                            binding.bt1.animate().scaleX(1.25f).scaleY(1.25f).alpha(0).setDuration(2000).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    binding.bt1.setVisibility(View.GONE);
                                    binding.bt1.setScaleX(1f);
                                    binding.bt1.setScaleY(1f);
                                    binding.bt1.setAlpha(1f);
                                }
                            });
                        }
                    });
                }
            });

            // The next pulse is posted as soon as this one starts, not when its animations end.
            // The chain stops only when onDestroyView removes the callbacks.
            handlerAnimation.postDelayed(this, 3000);
        }
    };

    /**
     * Builds the stored result from the Wi-Fi name, the current date, the client IP from the hosts
     * handler and the server details. The name takes the form "name, country". It inserts the
     * model into the database before returning it.
     */
    private ResultModel getResultModel(String download, String upload, String ping, String jitter, String loss, String internalIp) {
        String network = Utils.getWifiName(requireContext());
        String date = Utils.getCurrentDate();
        String ipClient = getSpeedTestHostsHandler.getIpClient();
        String sponsor = infoServer.getSponsor();
        String name = infoServer.getName() + ", " + infoServer.getCountry();
        String country = infoServer.getCountry();
        String distance = String.valueOf(infoServer.getDistance());
        ResultModel resultModel = new ResultModel(network, date, download, upload, ping, jitter, loss, ispNetwork, internalIp, ipClient, unit, sponsor, name, country, distance);
        DBHelper.getInstance(requireContext()).insertResultModel(resultModel);
        return resultModel;
    }

    /**
     * Starts the pulse, finds the activity's bottom navigation, applies the download colors to the
     * gauge, and builds both chart data sets and charts. Any exception is swallowed, so setup
     * simply stops at the failing step.
     */
    private void initView() {
        try {
            startPulse();
            ispNetwork = "";
            // bnv belongs to the host activity's layout. startSpeedTest slides it out, and the
            // timeout and result paths slide it back in.
            bnv = getActivity().findViewById(R.id.bnv_menu_main);
            binding.sp.setTextColor(getResources().getColor(R.color.white));
            binding.sp.setSpeedometerColor(getResources().getColor(R.color.color_text_download_end));
            binding.sp.setSpeedometerColorStart(getResources().getColor(R.color.color_text_download_start));
            binding.sp.setSpeedometerColorCenter(getResources().getColor(R.color.color_text_download_center));
            binding.sp.setSpeedometerColorDefault(getResources().getColor(R.color.color_text_download_default));
            binding.sp.setSpeedTextColor(getResources().getColor(R.color.color_text_download));
            ImageIndicator indicator = new ImageIndicator(requireContext(), getActivity().getResources().getDrawable(R.drawable.ic_line));
            binding.sp.setIndicator(indicator);
            // Each data set starts with a single (0, 0) entry so the charts have data before the
            // first run.
            List<Entry> lineDownloadEntry = new ArrayList<>();
            lineDownloadEntry.add(new Entry(0, 0));
            lineDownloadDataSet = new LineDataSet(lineDownloadEntry, "");
            lineDownloadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDownloadDataSet.setDrawValues(false);
            lineDownloadDataSet.setDrawCircleHole(false);
            lineDownloadDataSet.setColor(getResources().getColor(R.color.color_text_download));
            lineDownloadDataSet.setCircleColor(getResources().getColor(R.color.color_text_download));
            lineDownloadDataSet.setLineWidth(2f);
            lineDownloadDataSet.setDrawFilled(false);
            lineDownloadDataSet.setHighlightEnabled(false);
            lineDownloadDataSet.setDrawCircles(false);
            lineDownloadData = new LineData(lineDownloadDataSet);


            List<Entry> lineUploadEntry = new ArrayList<>();
            lineUploadEntry.add(new Entry(0, 0));
            lineUploadDataSet = new LineDataSet(lineUploadEntry, "");
            lineUploadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineUploadDataSet.setDrawValues(false);
            lineUploadDataSet.setDrawCircleHole(false);
            lineUploadDataSet.setColor(getResources().getColor(R.color.color_text_upload));
            lineUploadDataSet.setCircleColor(getResources().getColor(R.color.color_text_upload));
            lineUploadDataSet.setLineWidth(2f);
            lineUploadDataSet.setDrawFilled(false);
            lineUploadDataSet.setHighlightEnabled(false);
            lineUploadDataSet.setDrawCircles(false);
            lineUploadData = new LineData(lineUploadDataSet);

            binding.lcDownload.setData(lineDownloadData);
            binding.lcDownload.getAxisRight().setDrawGridLines(false);
            binding.lcDownload.getAxisRight().setDrawLabels(false);
            binding.lcDownload.getAxisLeft().setDrawGridLines(false);
            binding.lcDownload.getAxisLeft().setDrawLabels(false);
            binding.lcDownload.fitScreen();
            // The initial visible range of 10 lasts only until the chart loop sets it to 100 for
            // the first points.
            binding.lcDownload.setVisibleXRange(0, 10);
            binding.lcDownload.setNoDataTextColor(Color.rgb(0, 0, 0));
            binding.lcUpload.setNoDataText("");
            binding.lcDownload.getXAxis().setDrawGridLines(false);
            binding.lcDownload.getXAxis().setDrawLabels(false);
            binding.lcDownload.getLegend().setEnabled(false);
            binding.lcDownload.getDescription().setEnabled(false);
            binding.lcDownload.setScaleEnabled(true);
            binding.lcDownload.setDrawBorders(false);
            binding.lcDownload.getAxisLeft().setEnabled(false);
            binding.lcDownload.getAxisRight().setEnabled(false);
            binding.lcDownload.getXAxis().setEnabled(false);
            binding.lcDownload.setViewPortOffsets(10, 10, 10, 10);
            binding.lcDownload.animateX(1000);


            binding.lcUpload.setData(lineUploadData);
            binding.lcUpload.getAxisRight().setDrawGridLines(false);
            binding.lcUpload.getAxisRight().setDrawLabels(false);
            binding.lcUpload.getAxisLeft().setDrawGridLines(false);
            binding.lcUpload.getAxisLeft().setDrawLabels(false);
            binding.lcUpload.fitScreen();
            binding.lcUpload.setVisibleXRange(0, 10);
            binding.lcUpload.setNoDataTextColor(Color.rgb(0, 0, 0));
            binding.lcUpload.setNoDataText("");
            binding.lcUpload.getXAxis().setDrawGridLines(false);
            binding.lcUpload.getXAxis().setDrawLabels(false);
            binding.lcUpload.getLegend().setEnabled(false);
            binding.lcUpload.getDescription().setEnabled(false);
            binding.lcUpload.setScaleEnabled(true);
            binding.lcUpload.setDrawBorders(false);
            binding.lcUpload.getAxisLeft().setEnabled(false);
            binding.lcUpload.getAxisRight().setEnabled(false);
            binding.lcUpload.getXAxis().setEnabled(false);
            binding.lcUpload.setViewPortOffsets(10, 10, 10, 10);
            binding.lcUpload.animateX(1000);
        } catch (Exception ignored) {
        }

    }

    /**
     * Runs the first pulse right away; each pulse then schedules the next through
     * handlerAnimation.
     */
    private void startPulse() {
        runnable.run();
    }

    /**
     * Takes the server at the given position from listServer, and a position outside the list
     * throws. Because infoServer is then set, the next start reuses the saved list instead of
     * starting a new lookup.
     */
    @Override
    public void serverClick(int position) {
        textAddress = listServer.get(position).getUrl();
        infoServer = listServer.get(position);
    }
}
