/*
 * Holds typed references to the result screen's root and its twenty-four required child views, so
 * callers read them as fields instead of looking them up. Both inflate forms inflate
 * R.layout.activity_result and hand the new root to bind; bind can also be called on a root
 * inflated elsewhere. bind looks up each child in a fixed order and either passes all of them to
 * the private constructor or throws, naming the first id it could not find. Apart from these final
 * references the binding keeps no state.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

/**
 * Binding for R.layout.activity_result: the result of one test, its server list and the ad placeholders.
 */
public final class ActivityResultBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btWifiConnected;

  @NonNull
  public final ConstraintLayout clContainRestartTest;

  /**
   * The NativeAds methods take a container id but only run their callback, so a frame whose id is
   * passed to them gets no child from them.
   */
  @NonNull
  public final FrameLayout flAdPlaceholderResultBottom;

  @NonNull
  public final FrameLayout flAdPlaceholderResultTop;

  @NonNull
  public final LinearLayout llContainNetworkType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar tb;

  /**
   * Unit and value are separate views, so a caller sets the number and its unit apart for both
   * download and upload.
   */
  @NonNull
  public final TextView tvDownloadUnit;

  @NonNull
  public final TextView tvDownloadValue;

  @NonNull
  public final TextView tvJitterValue;

  @NonNull
  public final TextView tvLossValue;

  @NonNull
  public final TextView tvNetworkType;

  @NonNull
  public final TextView tvPingValue;

  @NonNull
  public final TextView tvUploadUnit;

  @NonNull
  public final TextView tvUploadValue;

  @NonNull
  public final TextView tvValueBandwidth;

  @NonNull
  public final TextView tvValueCountry;

  @NonNull
  public final TextView tvValueDistance;

  @NonNull
  public final TextView tvValueIpExternal;

  @NonNull
  public final TextView tvValueIpInternal;

  @NonNull
  public final TextView tvValueIsp;

  @NonNull
  public final TextView tvValueServerLocation;

  @NonNull
  public final TextView tvValueServerName;

  @NonNull
  public final TextView tvValueWifiName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is final and set once here.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btWifiConnected, @NonNull ConstraintLayout clContainRestartTest,
      @NonNull FrameLayout flAdPlaceholderResultBottom,
      @NonNull FrameLayout flAdPlaceholderResultTop, @NonNull LinearLayout llContainNetworkType,
      @NonNull RecyclerView rv, @NonNull Toolbar tb, @NonNull TextView tvDownloadUnit,
      @NonNull TextView tvDownloadValue, @NonNull TextView tvJitterValue,
      @NonNull TextView tvLossValue, @NonNull TextView tvNetworkType, @NonNull TextView tvPingValue,
      @NonNull TextView tvUploadUnit, @NonNull TextView tvUploadValue,
      @NonNull TextView tvValueBandwidth, @NonNull TextView tvValueCountry,
      @NonNull TextView tvValueDistance, @NonNull TextView tvValueIpExternal,
      @NonNull TextView tvValueIpInternal, @NonNull TextView tvValueIsp,
      @NonNull TextView tvValueServerLocation, @NonNull TextView tvValueServerName,
      @NonNull TextView tvValueWifiName) {
    this.rootView = rootView;
    this.btWifiConnected = btWifiConnected;
    this.clContainRestartTest = clContainRestartTest;
    this.flAdPlaceholderResultBottom = flAdPlaceholderResultBottom;
    this.flAdPlaceholderResultTop = flAdPlaceholderResultTop;
    this.llContainNetworkType = llContainNetworkType;
    this.rv = rv;
    this.tb = tb;
    this.tvDownloadUnit = tvDownloadUnit;
    this.tvDownloadValue = tvDownloadValue;
    this.tvJitterValue = tvJitterValue;
    this.tvLossValue = tvLossValue;
    this.tvNetworkType = tvNetworkType;
    this.tvPingValue = tvPingValue;
    this.tvUploadUnit = tvUploadUnit;
    this.tvUploadValue = tvUploadValue;
    this.tvValueBandwidth = tvValueBandwidth;
    this.tvValueCountry = tvValueCountry;
    this.tvValueDistance = tvValueDistance;
    this.tvValueIpExternal = tvValueIpExternal;
    this.tvValueIpInternal = tvValueIpInternal;
    this.tvValueIsp = tvValueIsp;
    this.tvValueServerLocation = tvValueServerLocation;
    this.tvValueServerName = tvValueServerName;
    this.tvValueWifiName = tvValueWifiName;
  }

  /**
   * Returns the same root for the whole life of the binding, typed as ConstraintLayout rather than
   * the plain View of the interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; a given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id fails here, at inflation, instead of later when a field is
    // used.
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup leaves this labeled block with break; getting through the whole block
    // means every view was found and the method has returned.
    missingId: {
      id = R.id.bt_wifi_connected;
      // findChildViewById searches only below the root, not the root itself, and returns null when
      // the root is not a ViewGroup, so such a root fails at this first lookup.
      AppCompatButton btWifiConnected = ViewBindings.findChildViewById(rootView, id);
      if (btWifiConnected == null) {
        break missingId;
      }

      id = R.id.cl_contain_restart_test;
      ConstraintLayout clContainRestartTest = ViewBindings.findChildViewById(rootView, id);
      if (clContainRestartTest == null) {
        break missingId;
      }

      id = R.id.fl_ad_placeholder_result_bottom;
      FrameLayout flAdPlaceholderResultBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholderResultBottom == null) {
        break missingId;
      }

      id = R.id.fl_ad_placeholder_result_top;
      FrameLayout flAdPlaceholderResultTop = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholderResultTop == null) {
        break missingId;
      }

      id = R.id.ll_contain_network_type;
      LinearLayout llContainNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (llContainNetworkType == null) {
        break missingId;
      }

      // The first child subtree holding a view with this id wins, so a second view with the same
      // id further on is never bound.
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

      id = R.id.tv_download_unit;
      TextView tvDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUnit == null) {
        break missingId;
      }

      id = R.id.tv_download_value;
      TextView tvDownloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadValue == null) {
        break missingId;
      }

      // Lookups stop at the first absent view: if tv_jitter_value were absent, the nine lookups
      // before it succeed, this tenth one breaks, and later ids are never checked.
      id = R.id.tv_jitter_value;
      TextView tvJitterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJitterValue == null) {
        break missingId;
      }

      id = R.id.tv_loss_value;
      TextView tvLossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLossValue == null) {
        break missingId;
      }

      id = R.id.tv_network_type;
      TextView tvNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkType == null) {
        break missingId;
      }

      id = R.id.tv_ping_value;
      TextView tvPingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPingValue == null) {
        break missingId;
      }

      id = R.id.tv_upload_unit;
      TextView tvUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadUnit == null) {
        break missingId;
      }

      id = R.id.tv_upload_value;
      TextView tvUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadValue == null) {
        break missingId;
      }

      id = R.id.tv_value_bandwidth;
      TextView tvValueBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBandwidth == null) {
        break missingId;
      }

      id = R.id.tv_value_country;
      TextView tvValueCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCountry == null) {
        break missingId;
      }

      id = R.id.tv_value_distance;
      TextView tvValueDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDistance == null) {
        break missingId;
      }

      id = R.id.tv_value_ip_external;
      TextView tvValueIpExternal = ViewBindings.findChildViewById(rootView, id);
      if (tvValueIpExternal == null) {
        break missingId;
      }

      id = R.id.tv_value_ip_internal;
      TextView tvValueIpInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvValueIpInternal == null) {
        break missingId;
      }

      id = R.id.tv_value_isp;
      TextView tvValueIsp = ViewBindings.findChildViewById(rootView, id);
      if (tvValueIsp == null) {
        break missingId;
      }

      id = R.id.tv_value_server_location;
      TextView tvValueServerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvValueServerLocation == null) {
        break missingId;
      }

      id = R.id.tv_value_server_name;
      TextView tvValueServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueServerName == null) {
        break missingId;
      }

      id = R.id.tv_value_wifi_name;
      TextView tvValueWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWifiName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new ActivityResultBinding((ConstraintLayout) rootView, btWifiConnected,
          clContainRestartTest, flAdPlaceholderResultBottom, flAdPlaceholderResultTop,
          llContainNetworkType, rv, tb, tvDownloadUnit, tvDownloadValue, tvJitterValue, tvLossValue,
          tvNetworkType, tvPingValue, tvUploadUnit, tvUploadValue, tvValueBandwidth, tvValueCountry,
          tvValueDistance, tvValueIpExternal, tvValueIpInternal, tvValueIsp, tvValueServerLocation,
          tvValueServerName, tvValueWifiName);
    }
    // getResourceName gives the full name, such as package:id/tv_value_isp, and itself throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an exception, never a partial binding or a null return, so every field of a
    // binding that exists is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
