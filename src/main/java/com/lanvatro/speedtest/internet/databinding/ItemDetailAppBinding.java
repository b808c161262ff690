/*
 * Holds typed references to one app's detail layout: a LinearLayout root, an open-settings button,
 * an icon and five TextViews for package, uid, data received, data sent and name. Both inflate
 * forms inflate R.layout.item_detail_app and pass the root to bind. bind checks the seven children
 * in a fixed order and returns a binding only when all exist, otherwise it throws naming the first
 * absent id. The binding keeps no state beyond these final references.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

/**
 * Binding for R.layout.item_detail_app, the detail sheet of one app.
 */
public final class ItemDetailAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with this id must be an AppCompatButton or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btAppOpenSettings;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppPackage;

  @NonNull
  public final TextView tvAppUid;

  @NonNull
  public final TextView tvDataReceived;

  @NonNull
  public final TextView tvDataSent;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, after checking every view for null.
   */
  private ItemDetailAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btAppOpenSettings, @NonNull ImageView ivIcon,
      @NonNull TextView tvAppPackage, @NonNull TextView tvAppUid, @NonNull TextView tvDataReceived,
      @NonNull TextView tvDataSent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btAppOpenSettings = btAppOpenSettings;
    this.ivIcon = ivIcon;
    this.tvAppPackage = tvAppPackage;
    this.tvAppUid = tvAppUid;
    this.tvDataReceived = tvDataReceived;
    this.tvDataSent = tvDataSent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied; pass a parent when one
    // exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the sheet root itself is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_detail_app, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAppBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if tv_data_received were absent, the first four lookups
    // pass, the fifth breaks, and tv_data_sent and tv_name are never checked.
    missingId: {
      id = R.id.bt_app_open_settings;
      AppCompatButton btAppOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btAppOpenSettings == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_package;
      TextView tvAppPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPackage == null) {
        break missingId;
      }

      id = R.id.tv_app_uid;
      TextView tvAppUid = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUid == null) {
        break missingId;
      }

      id = R.id.tv_data_received;
      TextView tvDataReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvDataReceived == null) {
        break missingId;
      }

      id = R.id.tv_data_sent;
      TextView tvDataSent = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all children
      // were found.
      return new ItemDetailAppBinding((LinearLayout) rootView, btAppOpenSettings, ivIcon,
          tvAppPackage, tvAppUid, tvDataReceived, tvDataSent, tvName);
    }
    // getResourceName turns the stored id into its full name, such as package:id/tv_name, and
    // itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a binding with all seven views or this exception, never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
