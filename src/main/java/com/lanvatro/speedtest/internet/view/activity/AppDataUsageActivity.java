/*
 * Shows, for one date taken from the launching intent, how much data each app sent and received,
 * with the apps sorted from largest to smallest. onCreate reads the date, sets up the toolbar and
 * an adapter on an empty list, and starts the all-networks load. Each load runs on the single
 * worker: it reads the app list from DatabaseHandler, gets the device total for the date, queries
 * each app by uid, and keeps the apps with traffic. It then sorts them and posts the result to the
 * main thread. The popup menu clears the list and reruns the all, mobile or Wi-Fi load, and the
 * worker and main thread share deviceTotal.
 */
package com.lanvatro.speedtest.internet.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.adapter.AppListDataUsageAdapter;
import com.lanvatro.speedtest.internet.databinding.ActivityAppDataUsageBinding;
import com.lanvatro.speedtest.internet.model.AppDataUsageModel;
import com.lanvatro.speedtest.internet.model.DatabaseHandler;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.utils.NetworkStatsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppDataUsageActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    private ActivityAppDataUsageBinding binding;
    /**
     * Date string from the intent. It is shown in tvDays and passed unchanged to every
     * NetworkStatsHelper query, and it is null if the extra is absent.
     */
    private String date;
    /**
     * Device-wide byte total for the date, the divisor for every app's progress. The worker writes
     * it and the posted main-thread block reads it; if the lookup throws, it keeps the previous
     * load's value, which is 0 before any load succeeds.
     */
    private Long deviceTotal = 0L;
    private AppListDataUsageAdapter adapter;
    /**
     * Static, so it is shared by every instance of this screen; the empty list the adapter starts
     * on, before a loader hands it the list it filled.
     */
    private static List<AppDataUsageModel> mList;
    /** One worker for the screen, so loads run in the order they were asked for. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppDataUsageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initMain();
    }
    @Override
    protected void onDestroy() {
        // shutdown refuses new loads but lets queued and running ones finish, and a load that
        // finishes afterwards still posts its result to the main thread.
        executor.shutdown();
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow behaves as back; the event is still passed on to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    private void initMain() {
        // The order matters: the date must be read before initView shows it and before a load
        // captures it, and the adapter must exist before the load's posted block calls updateList.
        getDataIntent();
        initView();
        setRecycleView();
        addEvent();
    }

    private void addEvent() {
        binding.llType.setOnClickListener(view -> showPopUpMenu(binding.llType));
    }

    private void showPopUpMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(AppDataUsageActivity.this, view);
        popupMenu.setOnMenuItemClickListener(AppDataUsageActivity.this);
        popupMenu.inflate(R.menu.menu_popup);
        popupMenu.show();
    }

    private void getDataIntent() {
        Intent intent = getIntent();
        date = intent.getStringExtra(Constant.EXTRA_DATE_STRING);
    }

    private void setRecycleView() {
        // Each load fills its own list, so a load still running for an earlier choice cannot add
        // rows to this one.
        List<AppDataUsageModel> loaded = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // The apps to check come from DatabaseHandler; only each row's name, package and uid
            // are carried over, and the uid drives the query.
            List<AppDataUsageModel> list = DatabaseHandler.getInstance(this).getUsageList();
            try {
                // Element 2 of the returned array is taken as the device total for this network
                // choice.
                deviceTotal = NetworkStatsHelper.getTotalDataUsageFromString(AppDataUsageActivity.this, date)[2];
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < list.size() ;i++) {
                AppDataUsageModel m = list.get(i);
                // A failure for one app is printed and that app is skipped; the loop moves on to
                // the next one.
                try {
                    Long[] outAll = NetworkStatsHelper.getAppTotalDataUsage(AppDataUsageActivity.this, m.getUid(),date);
                    Long up = outAll[0];
                    Long down = outAll[1];
                    // Apps with no traffic in either direction are dropped, so only apps that used
                    // data get a row.
                    if (up > 0 || down > 0) {
                        AppDataUsageModel appDataUsageModel = new AppDataUsageModel();
                        appDataUsageModel.setAppName(m.getAppName());
                        appDataUsageModel.setPackageName(m.getPackageName());
                        appDataUsageModel.setUid(m.getUid());
                        appDataUsageModel.setSentMobile(up);
                        appDataUsageModel.setReceivedMobile(down);
                        Long t = up + down;
                        // The share is doubled before truncating. For example, up 300 and down 200
                        // against a device total of 10000 give 500 / 10000 × 100 × 2 = 10.0, so
                        // progress is 10; the int cast truncates, so 9.9 becomes 9.
                        double percent = t.doubleValue() / deviceTotal.doubleValue() * 100 * 2;
                        int p = (int) percent;
                        appDataUsageModel.setProgress(p);
                        loaded.add(appDataUsageModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // The comparator sets each compared item's mobileTotal to (sent + received) / 1024 as
            // a side effect and orders ascending, so 2048 bytes gives 2.0. A one-item list is
            // never compared, so its mobileTotal is not set here.
            Collections.sort(loaded, new Comparator<AppDataUsageModel>() {
                @Override
                public int compare(AppDataUsageModel item, AppDataUsageModel item1) {
                    item.setMobileTotal((item.getSentMobile() + item.getReceivedMobile())/ 1024f);
                    item1.setMobileTotal((item1.getSentMobile() + item1.getReceivedMobile())/ 1024f);
                    return item.getMobileTotal().compareTo(item1.getMobileTotal());
                }
            });
            // Reversing the ascending order puts the largest user first; apps with equal totals
            // end up in the opposite order to the one they were added in.
            Collections.reverse(loaded);
            // Views and the adapter may only be touched on the main thread. This block shows the
            // total, hides the progress bar and hands over the finished list in one step.
            handler.post(() -> {
                binding.tvTotal.setText(NetworkStatsHelper.formatData(deviceTotal));
                binding.pb.setVisibility(View.GONE);
                adapter.updateList(loaded);
            });
        });
    }

    private void initView() {
        binding.tb.setTitle(R.string.text_mobile_data_usage);
        binding.tb.setTitleTextColor(getResources().getColor(R.color.color_text_default));
        binding.tb.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(binding.tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.tvDays.setText(date);
        mList = new ArrayList<>();
        adapter = new AppListDataUsageAdapter(AppDataUsageActivity.this);
        adapter.updateList(mList);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Each choice clears the rows, shows the progress bar, relabels tvType and queues its load
        // behind any still running. Because posts arrive in queue order, the last choice's list is
        // the one left on screen.
        int id = menuItem.getItemId();
        if (id == R.id.mn_all) {
            adapter.clearRecycleView();
            binding.pb.setVisibility(View.VISIBLE);
            binding.tvType.setText(R.string.text_all);
            setRecycleView();
        } else if (id == R.id.mn_mobile) {
            adapter.clearRecycleView();
            binding.pb.setVisibility(View.VISIBLE);
            binding.tvType.setText(R.string.text_mobile);
            setRecycleViewByMobile();
        } else if (id == R.id.mn_wifi) {
            adapter.clearRecycleView();
            binding.pb.setVisibility(View.VISIBLE);
            binding.tvType.setText(R.string.text_wifi);
            setRecycleViewByWifi();
        }
        // The click is reported as handled for every item, including ids that match none of the
        // three branches.
        return true;
    }

    /**
     * Same steps as setRecycleView, but both the device total and each app's values come from the
     * mobile-only queries.
     */
    private void setRecycleViewByMobile() {
        List<AppDataUsageModel> loaded = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            List<AppDataUsageModel> list = DatabaseHandler.getInstance(this).getUsageList();
            try {
                deviceTotal = NetworkStatsHelper.getMobileDataUsageFromString(AppDataUsageActivity.this, date)[2];
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < list.size() ;i++) {
                AppDataUsageModel m = list.get(i);
                try {
                    Long[] outAll = NetworkStatsHelper.getAppMobileDataUsage(AppDataUsageActivity.this, m.getUid(),date);
                    Long up = outAll[0];
                    Long down = outAll[1];
                    if (up > 0 || down > 0) {
                        AppDataUsageModel appDataUsageModel = new AppDataUsageModel();
                        appDataUsageModel.setAppName(m.getAppName());
                        appDataUsageModel.setPackageName(m.getPackageName());
                        appDataUsageModel.setUid(m.getUid());
                        // Mobile up and down go into the same sent and received fields the other
                        // loads use, so the adapter reads every mode the same way.
                        appDataUsageModel.setSentMobile(up);
                        appDataUsageModel.setReceivedMobile(down);
                        Long t = up + down;
                        double percent = t.doubleValue() / deviceTotal.doubleValue() * 100 * 2;
                        int p = (int) percent;
                        appDataUsageModel.setProgress(p);
                        loaded.add(appDataUsageModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            Collections.sort(loaded, new Comparator<AppDataUsageModel>() {
                @Override
                public int compare(AppDataUsageModel item, AppDataUsageModel item1) {
                    item.setMobileTotal((item.getSentMobile() + item.getReceivedMobile())/ 1024f);
                    item1.setMobileTotal((item1.getSentMobile() + item1.getReceivedMobile())/ 1024f);
                    return item.getMobileTotal().compareTo(item1.getMobileTotal());
                }
            });
            Collections.reverse(loaded);
            handler.post(() -> {
                binding.tvTotal.setText(NetworkStatsHelper.formatData(deviceTotal));
                binding.pb.setVisibility(View.GONE);
                adapter.updateList(loaded);
            });
        });
    }

    /**
     * Same steps as setRecycleView, using the Wi-Fi queries; the Wi-Fi values are still stored
     * through setSentMobile and setReceivedMobile.
     */
    private void setRecycleViewByWifi() {
        List<AppDataUsageModel> loaded = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            List<AppDataUsageModel> list = DatabaseHandler.getInstance(this).getUsageList();
            try {
                deviceTotal = NetworkStatsHelper.getWifiDataUsageFromString(AppDataUsageActivity.this, date)[2];
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < list.size() ;i++) {
                AppDataUsageModel m = list.get(i);
                try {
                    Long[] outAll = NetworkStatsHelper.getAppWifiDataUsage(AppDataUsageActivity.this, m.getUid(),date);
                    Long up = outAll[0];
                    Long down = outAll[1];
                    if (up > 0 || down > 0) {
                        AppDataUsageModel appDataUsageModel = new AppDataUsageModel();
                        appDataUsageModel.setAppName(m.getAppName());
                        appDataUsageModel.setPackageName(m.getPackageName());
                        appDataUsageModel.setUid(m.getUid());
                        appDataUsageModel.setSentMobile(up);
                        appDataUsageModel.setReceivedMobile(down);
                        Long t = up + down;
                        double percent = t.doubleValue() / deviceTotal.doubleValue() * 100 * 2;
                        int p = (int) percent;
                        appDataUsageModel.setProgress(p);
                        loaded.add(appDataUsageModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            Collections.sort(loaded, new Comparator<AppDataUsageModel>() {
                @Override
                public int compare(AppDataUsageModel item, AppDataUsageModel item1) {
                    item.setMobileTotal((item.getSentMobile() + item.getReceivedMobile())/ 1024f);
                    item1.setMobileTotal((item1.getSentMobile() + item1.getReceivedMobile())/ 1024f);
                    return item.getMobileTotal().compareTo(item1.getMobileTotal());
                }
            });
            Collections.reverse(loaded);
            handler.post(() -> {
                binding.tvTotal.setText(NetworkStatsHelper.formatData(deviceTotal));
                binding.pb.setVisibility(View.GONE);
                adapter.updateList(loaded);
            });
        });
    }
}
