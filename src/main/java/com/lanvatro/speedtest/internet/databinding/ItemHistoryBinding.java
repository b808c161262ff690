/*
 * Binds one history row: a LinearLayout root and five text views for date, download, status,
 * upload and network name. inflate builds the layout and calls bind, and bind resolves the five
 * text views by id before constructing. A lookup that returns null ends construction with an
 * exception naming the missing id. The root is exposed twice, through getRoot and through the
 * public field ll.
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
 * Binding for R.layout.item_history, one saved result.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, as bind shows; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvWifiName;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvDate, @NonNull TextView tvDownload, @NonNull TextView tvStatus,
      @NonNull TextView tvUpload, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvDate = tvDate;
    this.tvDownload = tvDownload;
    this.tvStatus = tvStatus;
    this.tvUpload = tvUpload;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll needs no lookup because it is the root itself; if the root is not a LinearLayout, this
      // cast throws ClassCastException rather than reaching the missing-view message.
      LinearLayout ll = (LinearLayout) rootView;

      // Each id is assigned before its search, so after any break id holds the id that could not
      // be found.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // rootView and ll are the same object, so getRoot() and ll return the same LinearLayout.
      return new ItemHistoryBinding((LinearLayout) rootView, ll, tvDate, tvDownload, tvStatus,
          tvUpload, tvWifiName);
    }
    // Builds the error text from the resource name of the id that failed, then throws it as an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
