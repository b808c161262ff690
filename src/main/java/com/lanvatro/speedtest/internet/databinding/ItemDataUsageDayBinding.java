/*
 * Holds typed references to one day's usage row: a LinearLayout root and four TextViews for the
 * day, mobile, total and wifi figures. bind takes the root itself as ll and looks the TextViews up
 * below it in the order tv_day, tv_mobile, tv_total, tv_wifi. It returns the binding or throws,
 * naming the first id it could not find.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

/**
 * Binding for R.layout.item_data_usage_day, the usage of one day.
 */
public final class ItemDataUsageDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWifi;

  private ItemDataUsageDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvDay, @NonNull TextView tvMobile, @NonNull TextView tvTotal,
      @NonNull TextView tvWifi) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvDay = tvDay;
    this.tvMobile = tvMobile;
    this.tvTotal = tvTotal;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataUsageDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataUsageDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_usage_day, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataUsageDayBinding bind(@NonNull View rootView) {
    // id is first set at tv_day; the ll step has no break, so every break comes after an
    // assignment and the message always names a lookup that was tried.
    int id;
    missingId: {
      // Not a lookup: a root that is not a LinearLayout throws ClassCastException here, before any
      // child is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // tv_total is checked before tv_wifi, so if both were absent only tv_total is reported.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as ll.
      return new ItemDataUsageDayBinding((LinearLayout) rootView, ll, tvDay, tvMobile, tvTotal,
          tvWifi);
    }
    // Full resource name of the absent view, used in the message of the exception thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
