/*
 * Holds typed references to one app row: an icon, a name text, a data-usage text and a
 * ProgressView. bind looks up the four children below the root in a fixed order and takes the root
 * itself as ll, so the rootView field and ll refer to one and the same LinearLayout. It either
 * returns the binding or throws naming the first absent id.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;
import com.skydoves.progressview.ProgressView;

/**
 * Binding for R.layout.item_app_list, one app with its share bar.
 */
public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressView pv;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDataUsage;

  private ItemAppListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout ll, @NonNull ProgressView pv, @NonNull TextView tvAppName,
      @NonNull TextView tvDataUsage) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ll = ll;
    this.pv = pv;
    this.tvAppName = tvAppName;
    this.tvDataUsage = tvDataUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root itself is returned; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    // When attaching, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // ll is the root cast, not a lookup, so it can never take the missing-id path; a root that
      // is not a LinearLayout throws ClassCastException here, after the icon lookup.
      LinearLayout ll = (LinearLayout) rootView;

      // A view with the pv id that is not a ProgressView throws ClassCastException on this
      // assignment.
      id = R.id.pv;
      ProgressView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_data_usage;
      TextView tvDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUsage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as ll.
      return new ItemAppListBinding((LinearLayout) rootView, ivAppIcon, ll, pv, tvAppName,
          tvDataUsage);
    }
    // Names the first id whose lookup returned null, for the exception thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
