/*
 * Holds typed references to the seven views the wifi analyzer layout requires, including a
 * BarChart from the MPAndroidChart library and a RecyclerView. The inflate methods build the tree
 * from fragment_wifi_analyzer and hand its root to bind. bind looks up each id in a fixed order
 * and calls the private constructor only when all seven are found. Otherwise it throws
 * NullPointerException with the first missing id's resource name. The root must be a
 * ConstraintLayout and is exposed through getRoot.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentWifiAnalyzerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart bc;

  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final ConstraintLayout clContainPermissionCountry;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitleBc;

  private FragmentWifiAnalyzerBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart bc,
      @NonNull AppCompatButton btAccept, @NonNull ConstraintLayout clContainPermissionCountry,
      @NonNull ProgressBar pb, @NonNull RecyclerView rv, @NonNull TextView tv,
      @NonNull TextView tvTitleBc) {
    this.rootView = rootView;
    this.bc = bc;
    this.btAccept = btAccept;
    this.clContainPermissionCountry = clContainPermissionCountry;
    this.pb = pb;
    this.rv = rv;
    this.tv = tv;
    this.tvTitleBc = tvTitleBc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root rather than parent;
    // attaching happens through addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wifi_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiAnalyzerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // A failed lookup breaks out of this block with id left at the missing view's id, skipping the
    // remaining lookups and the return.
    missingId: {
      // The lookup result is cast to the local's type, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      id = R.id.bc;
      BarChart bc = ViewBindings.findChildViewById(rootView, id);
      if (bc == null) {
        break missingId;
      }

      id = R.id.bt_accept;
      AppCompatButton btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.cl_contain_permission_country;
      ConstraintLayout clContainPermissionCountry = ViewBindings.findChildViewById(rootView, id);
      if (clContainPermissionCountry == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title_bc;
      TextView tvTitleBc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBc == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; the cast of rootView throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentWifiAnalyzerBinding((ConstraintLayout) rootView, bc, btAccept,
          clContainPermissionCountry, pb, rv, tv, tvTitleBc);
    }
    // Resolves the failing numeric id to a name such as package:id/tv_title_bc, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
