/*
 * Wraps the three views of one connected-device row: an image and two text views. inflate creates
 * the layout and passes it to bind. bind looks up each required child and builds the binding only
 * if all three are found, and otherwise throws. The stored references never change after
 * construction.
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

/**
 * Binding for R.layout.item_devices_connected, one device on the network.
 */
public final class ItemDevicesConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvWifiName;

  private ItemDevicesConnectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvIp, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvIp = tvIp;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicesConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the root is attached separately, and only on
    // request.
    View root = inflater.inflate(R.layout.item_devices_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesConnectedBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break jumps past the return, and id still holds the id that was just
    // searched for.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      // Reached only when all three lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new ItemDevicesConnectedBinding((LinearLayout) rootView, iv, tvIp, tvWifiName);
    }
    // Reports the missing view by its resource name rather than its raw int, so the failure points
    // at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
