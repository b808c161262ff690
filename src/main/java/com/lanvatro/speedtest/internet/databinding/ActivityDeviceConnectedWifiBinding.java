/*
 * Binds the activity_device_connected_wifi layout. inflate builds the view tree, and bind resolves
 * eleven required child views by id and passes them with the ConstraintLayout root to the private
 * constructor, which stores them in public final fields. bind checks every view before building
 * the instance, so callers never see a partly filled binding. The first missing id ends it with a
 * NullPointerException naming that id.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

public final class ActivityDeviceConnectedWifiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout inside the tree, distinct from the private root: the root comes from
     * getRoot, and this view from R.id.cl_contain_wifi_info.
     */
    @NonNull
    public final ConstraintLayout clContainWifiInfo;

    @NonNull
    public final ImageView ivWifi;

    @NonNull
    public final LinearLayout llIp;

    @NonNull
    public final LinearLayout llWifiName;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Toolbar tb;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvDevices;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvWifiName;

    /**
     * Private and called only from bind, after every argument has been checked for null; it adds
     * no checks of its own.
     */
    private ActivityDeviceConnectedWifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainWifiInfo, @NonNull ImageView ivWifi,
            @NonNull LinearLayout llIp, @NonNull LinearLayout llWifiName,
            @NonNull ProgressBar pbLoader, @NonNull RecyclerView rv, @NonNull Toolbar tb,
            @NonNull TextView tv, @NonNull TextView tvDevices, @NonNull TextView tvIp,
            @NonNull TextView tvWifiName) {
        this.rootView = rootView;
        this.clContainWifiInfo = clContainWifiInfo;
        this.ivWifi = ivWifi;
        this.llIp = llIp;
        this.llWifiName = llWifiName;
        this.pbLoader = pbLoader;
        this.rv = rv;
        this.tb = tb;
        this.tv = tv;
        this.tvDevices = tvDevices;
        this.tvIp = tvIp;
        this.tvWifiName = tvWifiName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceConnectedWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent decides whether the root ends up inside parent. The inflater itself never
     * attaches, so bind always receives the inflated root.
     */
    @NonNull
    public static ActivityDeviceConnectedWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets LayoutParams matching that container even when it is
        // not attached; a null parent leaves them unset.
        View root = inflater.inflate(R.layout.activity_device_connected_wifi, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceConnectedWifiBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups follow the order below and stop at the first null, leaving id on that view. If
        // ll_ip and tv_ip were both missing, the break happens at ll_ip and the message names it.
        missingId: {
            id = R.id.cl_contain_wifi_info;
            ConstraintLayout clContainWifiInfo = ViewBindings.findChildViewById(rootView, id);
            if (clContainWifiInfo == null) {
                break missingId;
            }

            id = R.id.iv_wifi;
            ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.ll_ip;
            LinearLayout llIp = ViewBindings.findChildViewById(rootView, id);
            if (llIp == null) {
                break missingId;
            }

            id = R.id.ll_wifi_name;
            LinearLayout llWifiName = ViewBindings.findChildViewById(rootView, id);
            if (llWifiName == null) {
                break missingId;
            }

            id = R.id.pb_loader;
            ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tb;
            Toolbar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_devices;
            TextView tvDevices = ViewBindings.findChildViewById(rootView, id);
            if (tvDevices == null) {
                break missingId;
            }

            id = R.id.tv_ip;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_wifi_name;
            TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiName == null) {
                break missingId;
            }

            // Only reached with all eleven views found. The root cast throws ClassCastException if
            // the layout's top view is not a ConstraintLayout.
            return new ActivityDeviceConnectedWifiBinding((ConstraintLayout) rootView,
                    clContainWifiInfo, ivWifi, llIp, llWifiName, pbLoader, rv, tb, tv, tvDevices,
                    tvIp, tvWifiName);
        }
        // Turns id into its package:type/entry name, so a failed pb_loader lookup gives a message
        // ending in :id/pb_loader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
