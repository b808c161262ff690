/*
 * Wraps the Wi-Fi analyzer layout and exposes only its toolbar, plus the ConstraintLayout root
 * through getRoot. The inflate overloads delegate to bind, which requires the toolbar and throws
 * naming its id if it is absent.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

public final class ActivityWifiAnalyzerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar tb;

  private ActivityWifiAnalyzerBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar tb) {
    this.rootView = rootView;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wifi_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiAnalyzerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is the same resource used by the main screen's toolbar. The search is scoped to
      // this rootView, so the shared id does not pick up views from other layouts.
      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityWifiAnalyzerBinding((ConstraintLayout) rootView, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
