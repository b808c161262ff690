/*
 * Exposes the permission request screen's views as final fields: an enable button, a centred
 * container, an animation view and three text views (content, skip and title). Any creation path
 * ends in bind. Bind checks the six ids in the order the fields are declared and stops at the
 * first one that is absent, so at most one missing view is reported per failure.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvatro.speedtest.internet.R;

public final class ActivityRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btEnable;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final LottieAnimationView iv;

  @NonNull
  public final AppCompatTextView tvContentPermission;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTitlePermission;

  /**
   * Reached only from bind, which has already resolved every argument to a non-null view.
   */
  private ActivityRequestPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btEnable, @NonNull ConstraintLayout clCenter,
      @NonNull LottieAnimationView iv, @NonNull AppCompatTextView tvContentPermission,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvTitlePermission) {
    this.rootView = rootView;
    this.btEnable = btEnable;
    this.clCenter = clCenter;
    this.iv = iv;
    this.tvContentPermission = tvContentPermission;
    this.tvSkip = tvSkip;
    this.tvTitlePermission = tvTitlePermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment, so the returned root has no layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params
    // without adding it. The boolean decides whether addView runs next, and when it is true a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both the button and the skip text are missing, the
      // error names the button.
      id = R.id.bt_enable;
      AppCompatButton btEnable = ViewBindings.findChildViewById(rootView, id);
      if (btEnable == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.iv;
      LottieAnimationView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_content_permission;
      AppCompatTextView tvContentPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPermission == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title_permission;
      AppCompatTextView tvTitlePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePermission == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ActivityRequestPermissionBinding((ConstraintLayout) rootView, btEnable, clCenter,
          iv, tvContentPermission, tvSkip, tvTitlePermission);
    }
    // id still holds the last id assigned before the break, which is the id of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
