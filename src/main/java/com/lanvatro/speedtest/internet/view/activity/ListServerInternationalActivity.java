/*
 * Lets the user pick a speed-test server from the servers passed in by the caller plus those
 * stored in the local database, and returns the choice as an activity result. initMain reads the
 * intent extras and the database list, then either shows a permission panel or asks LocationGetter
 * for the current location. The list is built only when onLocationReceived fires: every entry gets
 * a distance, the database entries are sorted and appended after the caller's entries, and then
 * the adapter and search filter are attached. Tapping a server sends back its position and info
 * with RESULT_OK and finishes.
 */
package com.lanvatro.speedtest.internet.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.adapter.ServerListAdapter;
import com.lanvatro.speedtest.internet.databinding.ActivityListServerBinding;
import com.lanvatro.speedtest.internet.model.AddressInfo;
import com.lanvatro.speedtest.internet.my_interface.ServerListOnClickItemListener;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.utils.DatabaseUtils;
import com.lanvatro.speedtest.internet.utils.LocationGetter;
import com.lanvatro.speedtest.internet.utils.PermissionManagers;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

public class ListServerInternationalActivity extends AppCompatActivity implements LocationGetter.OnLocationReceivedListener {
    private ActivityListServerBinding binding;
    /**
     * Servers from the launching intent. The database servers are appended to this same list in
     * setRecycleView, so adapter positions cover both groups.
     */
    private List<AddressInfo> listServer;
    private List<AddressInfo> listServerIn;
    /**
     * Position of the server already in use, passed to the adapter; it is Constant.NOT_DATA when
     * the extra is absent.
     */
    private int positionServerReady;
    private Location currentLocation;
    private ServerListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListServerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initMain();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            this.onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    private void initMain() {
        binding.tb.setTitle(R.string.text_change_server);
        binding.tb.setTitleTextColor(getResources().getColor(R.color.color_text_default));
        binding.tb.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(binding.tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getData();
        getListAddressServer();
        // Without location permission the list is not built yet. The accept button requests fine
        // and coarse location under request code 100, which onRequestPermissionsResult handles.
        if (!PermissionManagers.isLocationGranted(this)) {
            binding.clContainPermissionCountry.setVisibility(View.VISIBLE);
            binding.btAccept.setOnClickListener(view -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100));
        } else {
            LocationGetter getter = new LocationGetter(this);
            getter.getCurrentLocation(this);
        }
    }

    private void getData() {
        // A failure here is only logged; any field not yet read keeps its default (null for
        // listServer, 0 for positionServerReady).
        try {
            listServer = getIntent().getParcelableArrayListExtra(Constant.EXTRA_SERVER_LIST);
            positionServerReady = getIntent().getIntExtra(Constant.POSITION_SERVER_READY, Constant.NOT_DATA);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    private void setFilterServer() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (listServer.size() > 0)
                        adapter.getFilter().filter(binding.etSearch.getText());

                } catch (Exception e) {
                    Log.d("Error Select", e.toString());
                }

            }
        });

    }

    private void getListAddressServer() {
        listServerIn = DatabaseUtils.getListAddressServer(this);
    }

    private void setRecycleView() {
        try {
            // Distances are computed only when a location is known; otherwise the entries keep
            // whatever distance they already hold.
            if (currentLocation != null) {
                for (AddressInfo info : listServer)
                    info.setCalDistance(this, currentLocation);

                for (AddressInfo info : listServerIn)
                    info.setCalDistance(this, currentLocation);
            }
            // The order comes from AddressInfo's own comparison, and only the database entries are
            // sorted. They follow the caller's entries, which keep their order: with 3 passed-in
            // servers at positions 0-2, the sorted database servers start at position 3.
            Collections.sort(listServerIn);
            listServer.addAll(listServerIn);
            adapter = new ServerListAdapter(this, listServer, positionServerReady, new ServerListOnClickItemListener() {
                @Override
                public void serverClick(int position, AddressInfo info) {
                    Intent intent = new Intent();
                    intent.putExtra(Constant.POSITION_SERVER_READY_BACK, position);
                    intent.putExtra(Constant.EXTRA_SERVER_INFO_BACK, info);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            binding.rv.setAdapter(adapter);
            binding.pb.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // Indexes 0 and 1 follow the order of the request made by the accept button, fine then
            // coarse. Both must be granted before the panel hides and a location is requested;
            // otherwise a short snackbar asks for permission and the panel stays.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                binding.clContainPermissionCountry.setVisibility(View.GONE);
                LocationGetter getter = new LocationGetter(this);
                getter.getCurrentLocation(this);
            } else {
                Snackbar.make(findViewById(android.R.id.content), R.string.text_need_permission, Snackbar.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLocationReceived(Location location) {
        // Builds the list: hides the permission panel and stores the location so setRecycleView
        // can compute distances. The adapter is created before the search watcher is added,
        // because the watcher filters through it.
        binding.clContainPermissionCountry.setVisibility(View.GONE);
        currentLocation = location;
        setRecycleView();
        setFilterServer();
    }

    @Override
    public void onLocationFailed(String errorMessage) {

    }
}
