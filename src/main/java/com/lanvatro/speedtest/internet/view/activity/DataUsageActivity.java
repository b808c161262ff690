/*
 * Lists data use per day over the last 30, 7 or 1 days, with mobile, Wi-Fi and combined totals,
 * and needs usage access to read it. onCreate sets 30 days and an empty adapter, wires the
 * controls and shows a permission dialog if access is missing. onResume, which also runs after
 * onCreate and after returning from settings, hides the allow button once access is granted and
 * reloads. A reload runs NetworkStatsHelper.updateOverview on the single worker, reverses the
 * list, then refreshes the rows and totals on the main thread. Tapping a day goes through an
 * interstitial and opens AppDataUsageActivity with that day's date string.
 */
package com.lanvatro.speedtest.internet.view.activity;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.adapter.DataUsageAdapter;
import com.lanvatro.speedtest.internet.ads.LoadInterstitialAds;
import com.lanvatro.speedtest.internet.databinding.ActivityDataUsageBinding;
import com.lanvatro.speedtest.internet.databinding.DialogPermissionBinding;
import com.lanvatro.speedtest.internet.model.OverviewModel;
import com.lanvatro.speedtest.internet.my_interface.DataUsageOnClickListener;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.utils.NetworkStatsHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataUsageActivity extends AppCompatActivity implements DataUsageOnClickListener {
    private ActivityDataUsageBinding binding;
    /**
     * Number of days passed to updateOverview: 30 at start, or 7 or 1 from the radio group.
     */
    private int days;
    private DataUsageAdapter adapter;
    /**
     * Replaced by each load on the worker and read on the main thread by the totals and by
     * onClick; a row position indexes straight into it.
     */
    private List<OverviewModel> listOverView;
    /** One worker for the screen, so reloads finish in the order they were asked for. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDataUsageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initMain();
    }

    @Override
    protected void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate too, so the first load starts here rather than in initMain.
        if (checkUsageStatsPermission()) {
            binding.btAllow.setVisibility(View.GONE);
        }
        updateRecycleView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initMain() {
        initView();
        addEvent();
        // The dialog is offered only at creation; coming back from settings without granting
        // access does not show it again.
        if (!checkUsageStatsPermission()) {
            requestUsageStatsPermission();
        }
    }

    private void initView() {
        binding.tb.setTitle(R.string.text_data_usage);
        binding.tb.setTitleTextColor(getResources().getColor(R.color.color_text_default));
        binding.tb.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(binding.tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        days = 30;
        listOverView = new ArrayList<>();
        adapter = new DataUsageAdapter(DataUsageActivity.this);
        adapter.updateList(listOverView);
        adapter.setListener(this);
        binding.rv.setAdapter(adapter);
    }
    private void addEvent() {
        // Tapping the days row toggles the picker and its overlay v together, so the two are
        // always shown or hidden as a pair.
        binding.llDays.setOnClickListener(v -> {
            if (binding.rg.getVisibility() == View.VISIBLE) {
                binding.rg.setVisibility(View.GONE);
                binding.v.setVisibility(View.GONE);
            } else {
                binding.rg.setVisibility(View.VISIBLE);
                binding.v.setVisibility(View.VISIBLE);
            }
        });
        binding.btAllow.setOnClickListener(view -> {
            try {
                // If no activity handles the settings intent, the exception is printed and no
                // toast is shown, because the toast line is never reached.
                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                Toast.makeText(DataUsageActivity.this,
                        getResources().getString(R.string.text_permission_use), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int item) {
                // Each choice stores its day count and reloads at once, and the reload also hides
                // the picker.
                if (item == R.id.rb_30) {
                    days = 30;
                    binding.rg.check(R.id.rb_30);
                    updateRecycleView();
                } else if (item == R.id.rb_7) {
                    days = 7;
                    binding.rg.check(R.id.rb_7);
                    updateRecycleView();
                } else if (item == R.id.rb_1) {
                    days = 1;
                    binding.rg.check(R.id.rb_1);
                    updateRecycleView();
                }
            }
        });
        // Tapping the overlay closes the picker without changing days.
        binding.v.setOnClickListener(view -> {
            binding.v.setVisibility(View.GONE);
            binding.rg.setVisibility(View.GONE);
        });
    }
    private void updateRecycleView() {
        // The progress bar is shown and the picker closed before the background work is queued.
        binding.pb.setVisibility(View.VISIBLE);
        binding.rg.setVisibility(View.GONE);
        binding.v.setVisibility(View.GONE);
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                // If either exception is thrown, listOverView keeps its previous contents. The
                // posted block still runs, hiding the progress bar and showing that earlier list
                // and its totals again.
                listOverView = NetworkStatsHelper.updateOverview(this, days);
                Collections.reverse(listOverView);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            handler.post(() -> {
                binding.pb.setVisibility(View.GONE);
                adapter.updateList(listOverView);
                updateTotalDataUsage();
            });
        });
    }

    /**
     * Adds up each day's mobile, Wi-Fi and overall values; an empty list leaves all three sums at
     * 0.
     */
    private void updateTotalDataUsage() {
        Long totalMobile = 0L;
        Long totalWifi = 0L;
        Long totalAll = 0L;
        for (OverviewModel item : listOverView) {
            totalMobile += item.getTotalMobile();
            totalWifi += item.getTotalWifi();
            totalAll += item.getTotalDataUsage();
        }
        // Each sum is scaled by 1048576 (1024 × 1024, MB to bytes), then halved, before
        // formatting. Example: a sum of 21 becomes 21 × 1048576 / 2 = 11010048 bytes; scaling
        // first keeps an odd megabyte's half.
        totalMobile = totalMobile * 1048576L;
        totalMobile = totalMobile / 2;
        totalWifi = totalWifi * 1048576L;
        totalWifi = totalWifi / 2;
        totalAll = totalAll * 1048576L;
        totalAll = totalAll / 2;
        // Only element 2 of formatData's result is shown for each total.
        String mobile = NetworkStatsHelper.formatData(totalMobile,totalMobile)[2];
        String wifi = NetworkStatsHelper.formatData(totalWifi,totalWifi)[2];
        String all = NetworkStatsHelper.formatData(totalAll,totalAll)[2];
        binding.tvMobileTotal.setText(mobile);
        binding.tvWifiTotal.setText(wifi);
        binding.tvTotal.setText(all);
    }
    private boolean checkUsageStatsPermission() {
        // checkOpNoThrow reports a mode instead of throwing, and only MODE_ALLOWED counts as
        // granted, so MODE_DEFAULT or MODE_IGNORED return false.
        AppOpsManager mAppOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        int mode = mAppOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                getApplicationInfo().uid, getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private void requestUsageStatsPermission() {
        showDialogPermission();
    }

    private void showDialogPermission() {
        final Dialog dialog = new Dialog(DataUsageActivity.this,
                R.style.WideDialog);
        // The window background is made transparent so only the inflated dialog layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogPermissionBinding bindingDialog = DialogPermissionBinding.inflate(getLayoutInflater());
        dialog.setContentView(bindingDialog.getRoot());
        // Back presses and outside touches cannot close the dialog; only the close icon or the
        // allow button dismiss it.
        dialog.setCancelable(false);
        bindingDialog.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        bindingDialog.btAllow.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                Toast.makeText(DataUsageActivity.this,
                        getResources().getString(R.string.text_permission_use), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dialog closes whether or not the settings screen could be opened.
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onClick(int pos) {
        // The date is looked up in listOverView at the moment the callback runs, not at the tap,
        // so a reload that finishes in between changes which day pos refers to.
        LoadInterstitialAds.getInstance().openAdsThenOpenActivity(this, () -> {
            Intent intent = new Intent(this, AppDataUsageActivity.class);
            intent.putExtra(Constant.EXTRA_DATE_STRING, listOverView.get(pos).getDate());
            startActivity(intent);
        });
    }
}
