/*
 * Shows a Wi-Fi analyzer screen whose toolbar has a back arrow and a help item that opens a signal
 * strength dialog. onCreate inflates the layout and then calls initView, which makes the toolbar
 * the support action bar. onCreateOptionsMenu adds the help item, and onOptionsItemSelected sends
 * clicks either back or to the dialog.
 */
package com.lanvatro.speedtest.internet.view.activity;

import android.app.Dialog;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.adapter.WifiAdapter;
import com.lanvatro.speedtest.internet.databinding.ActivityWifiAnalyzerBinding;
import com.lanvatro.speedtest.internet.databinding.DialogSignalStrengthBinding;
import com.lanvatro.speedtest.internet.model.WifiData;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

public class WifiAnalyzerActivity extends AppCompatActivity {
    private ActivityWifiAnalyzerBinding binding;
    private WifiManager wifiManager;
    private List<WifiData> listWifi;
    private WifiAdapter adapter;
    private IndexAxisValueFormatter formatter;
    private String[] labels;
    private int selectedBarIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiAnalyzerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Asks for the options menu to be rebuilt, which makes the framework call
        // onCreateOptionsMenu to add the help item.
        invalidateMenu();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the up arrow enabled in initView, and it is handled as a
        // back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.mn_help) {
            showDialogWifiSignal();
            return true;
        }
        // Any other item id goes to the default handling, which returns false when nothing
        // consumes it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_help, menu);
        // Returning true is what lets the inflated menu be shown.
        return true;
    }

    private void initView() {
        binding.tb.setTitle(R.string.text_wifi_analyzer);
        binding.tb.setTitleTextColor(getResources().getColor(R.color.color_text_default));
        binding.tb.setNavigationIcon(R.drawable.ic_back);
        // The toolbar must become the support action bar first, or getSupportActionBar on the next
        // line would not return it.
        setSupportActionBar(binding.tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void showDialogWifiSignal() {
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        // The transparent window background lets only the shape drawn by the dialog layout show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogSignalStrengthBinding dialogSignalStrengthBinding = DialogSignalStrengthBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogSignalStrengthBinding.getRoot());
        // The dialog closes on back or an outside touch, and also on a tap on iv.
        dialog.setCancelable(true);
        dialogSignalStrengthBinding.iv.setOnClickListener((v) -> dialog.dismiss());
        dialog.show();
    }
}
