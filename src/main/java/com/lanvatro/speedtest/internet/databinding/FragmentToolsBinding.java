/*
 * Holds typed references to the four LinearLayout views the tools layout requires, each found once
 * by id. The inflate methods build the tree from fragment_tools and pass its root to bind. bind
 * looks up each id in order and either returns a fully filled instance or throws
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * and getRoot returns it.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContainVirus;

  @NonNull
  public final LinearLayout llContainWhoConnect;

  @NonNull
  public final LinearLayout llContainWifiAnalyzer;

  @NonNull
  public final LinearLayout llUseData;

  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContainVirus, @NonNull LinearLayout llContainWhoConnect,
      @NonNull LinearLayout llContainWifiAnalyzer, @NonNull LinearLayout llUseData) {
    this.rootView = rootView;
    this.llContainVirus = llContainVirus;
    this.llContainWhoConnect = llContainWhoConnect;
    this.llContainWifiAnalyzer = llContainWifiAnalyzer;
    this.llUseData = llUseData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, which bind needs; when attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it holds the id that was not found; for
      // example, if ll_contain_who_connect is missing, the message names it, and
      // ll_contain_wifi_analyzer and ll_use_data are never searched.
      id = R.id.ll_contain_virus;
      LinearLayout llContainVirus = ViewBindings.findChildViewById(rootView, id);
      if (llContainVirus == null) {
        break missingId;
      }

      id = R.id.ll_contain_who_connect;
      LinearLayout llContainWhoConnect = ViewBindings.findChildViewById(rootView, id);
      if (llContainWhoConnect == null) {
        break missingId;
      }

      id = R.id.ll_contain_wifi_analyzer;
      LinearLayout llContainWifiAnalyzer = ViewBindings.findChildViewById(rootView, id);
      if (llContainWifiAnalyzer == null) {
        break missingId;
      }

      id = R.id.ll_use_data;
      LinearLayout llUseData = ViewBindings.findChildViewById(rootView, id);
      if (llUseData == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentToolsBinding((ConstraintLayout) rootView, llContainVirus,
          llContainWhoConnect, llContainWifiAnalyzer, llUseData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
