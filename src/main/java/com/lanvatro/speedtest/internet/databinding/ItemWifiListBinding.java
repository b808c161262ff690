/*
 * Turns the item_wifi_list layout into typed references for a row with an image, a ProgressView
 * and three text fields. inflate creates the tree and passes its root to bind. bind requires a
 * LinearLayout root, which it also stores as ll, and looks up the ids iv, pv, tv_dbm_value, tv_mac
 * and tv_wifi_name in that order, throwing on the first one absent.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;
import com.skydoves.progressview.ProgressView;

public final class ItemWifiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * The root itself, cast in bind.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressView pv;

  @NonNull
  public final TextView tvDbmValue;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private; every argument comes from bind's checked lookups.
   */
  private ItemWifiListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull LinearLayout ll, @NonNull ProgressView pv, @NonNull TextView tvDbmValue,
      @NonNull TextView tvMac, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.pv = pv;
    this.tvDbmValue = tvDbmValue;
    this.tvMac = tvMac;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created detached, with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit parent without adding it.
    View root = inflater.inflate(R.layout.item_wifi_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    // iv is checked before the root cast, so a root with no iv child reports the missing view even
    // if the root is not a LinearLayout.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Only reached once iv exists; a root of another type throws ClassCastException here.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.pv;
      ProgressView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tv_dbm_value;
      TextView tvDbmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDbmValue == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      return new ItemWifiListBinding((LinearLayout) rootView, iv, ll, pv, tvDbmValue, tvMac,
          tvWifiName);
    }
    // Resolves the failing int id to a name such as package:id/tv_mac for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
