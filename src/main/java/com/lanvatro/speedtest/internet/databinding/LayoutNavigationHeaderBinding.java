/*
 * Binds the navigation header layout, rooted at a NestedScrollView, to final references for 26
 * required child views: six ConstraintLayout containers, twelve ImageViews and eight TextViews.
 * Both inflate overloads inflate the tree detached and then delegate to bind. bind looks up every
 * child by id, in the same order the fields are declared, and constructs the holder only after all
 * 26 are found. A lookup that comes back empty becomes a NullPointerException, so a returned
 * holder never contains a null view. getRoot exposes the scroll view so the caller can place it.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

public final class LayoutNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainMnAddApp;

  @NonNull
  public final ConstraintLayout clContainMnFeedback;

  @NonNull
  public final ConstraintLayout clContainMnPrivacy;

  @NonNull
  public final ConstraintLayout clContainMnReviews;

  @NonNull
  public final ConstraintLayout clContainMnShare;

  @NonNull
  public final ConstraintLayout clContainUnit;

  @NonNull
  public final ImageView ivLogNav;

  @NonNull
  public final ImageView ivMn1;

  @NonNull
  public final ImageView ivMn1More;

  @NonNull
  public final ImageView ivMn4;

  @NonNull
  public final ImageView ivMn4More;

  @NonNull
  public final ImageView ivMn5;

  @NonNull
  public final ImageView ivMn5More;

  @NonNull
  public final ImageView ivMn6;

  @NonNull
  public final ImageView ivMn6More;

  @NonNull
  public final ImageView ivMn7;

  @NonNull
  public final ImageView ivMn7More;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMbps;

  @NonNull
  public final TextView tvMbs;

  @NonNull
  public final TextView tvMn1;

  @NonNull
  public final TextView tvMn4;

  @NonNull
  public final TextView tvMn5;

  @NonNull
  public final TextView tvMn6;

  @NonNull
  public final TextView tvMn7;

  /**
   * Private, so holders come only from bind. Arguments follow the field order, so swapping two of
   * the same type would still compile yet bind views to the wrong fields.
   */
  private LayoutNavigationHeaderBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContainMnAddApp,
      @NonNull ConstraintLayout clContainMnFeedback, @NonNull ConstraintLayout clContainMnPrivacy,
      @NonNull ConstraintLayout clContainMnReviews, @NonNull ConstraintLayout clContainMnShare,
      @NonNull ConstraintLayout clContainUnit, @NonNull ImageView ivLogNav,
      @NonNull ImageView ivMn1, @NonNull ImageView ivMn1More, @NonNull ImageView ivMn4,
      @NonNull ImageView ivMn4More, @NonNull ImageView ivMn5, @NonNull ImageView ivMn5More,
      @NonNull ImageView ivMn6, @NonNull ImageView ivMn6More, @NonNull ImageView ivMn7,
      @NonNull ImageView ivMn7More, @NonNull ImageView ivUnit, @NonNull TextView tvAppName,
      @NonNull TextView tvMbps, @NonNull TextView tvMbs, @NonNull TextView tvMn1,
      @NonNull TextView tvMn4, @NonNull TextView tvMn5, @NonNull TextView tvMn6,
      @NonNull TextView tvMn7) {
    this.rootView = rootView;
    this.clContainMnAddApp = clContainMnAddApp;
    this.clContainMnFeedback = clContainMnFeedback;
    this.clContainMnPrivacy = clContainMnPrivacy;
    this.clContainMnReviews = clContainMnReviews;
    this.clContainMnShare = clContainMnShare;
    this.clContainUnit = clContainUnit;
    this.ivLogNav = ivLogNav;
    this.ivMn1 = ivMn1;
    this.ivMn1More = ivMn1More;
    this.ivMn4 = ivMn4;
    this.ivMn4More = ivMn4More;
    this.ivMn5 = ivMn5;
    this.ivMn5More = ivMn5More;
    this.ivMn6 = ivMn6;
    this.ivMn6More = ivMn6More;
    this.ivMn7 = ivMn7;
    this.ivMn7More = ivMn7More;
    this.ivUnit = ivUnit;
    this.tvAppName = tvAppName;
    this.tvMbps = tvMbps;
    this.tvMbs = tvMbs;
    this.tvMn1 = tvMn1;
    this.tvMn4 = tvMn4;
    this.tvMn5 = tvMn5;
    this.tvMn6 = tvMn6;
    this.tvMn7 = tvMn7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Same instance that was passed to bind; nothing in this class replaces it.
    return rootView;
  }

  @NonNull
  public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added afterwards only when asked, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so both paths perform the
    // same 26 checks.
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationHeaderBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the lookup; its id is reported.
    int id;
    // Lookups run in field declaration order: containers first, then images, then texts. For
    // example, with iv_mn_4 and tv_mn_7 both absent, iv_mn_4 is checked earlier and is the one
    // reported.
    missingId: {
      id = R.id.cl_contain_mn_add_app;
      // The lookup result is assigned to the declared type. A view that has the id but a different
      // class fails with ClassCastException at this assignment rather than with the missing-view
      // error.
      ConstraintLayout clContainMnAddApp = ViewBindings.findChildViewById(rootView, id);
      if (clContainMnAddApp == null) {
        break missingId;
      }

      id = R.id.cl_contain_mn_feedback;
      ConstraintLayout clContainMnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clContainMnFeedback == null) {
        break missingId;
      }

      id = R.id.cl_contain_mn_privacy;
      ConstraintLayout clContainMnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clContainMnPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_contain_mn_reviews;
      ConstraintLayout clContainMnReviews = ViewBindings.findChildViewById(rootView, id);
      if (clContainMnReviews == null) {
        break missingId;
      }

      id = R.id.cl_contain_mn_share;
      ConstraintLayout clContainMnShare = ViewBindings.findChildViewById(rootView, id);
      if (clContainMnShare == null) {
        break missingId;
      }

      id = R.id.cl_contain_unit;
      ConstraintLayout clContainUnit = ViewBindings.findChildViewById(rootView, id);
      if (clContainUnit == null) {
        break missingId;
      }

      // The twelve image lookups start here, and each icon is checked right before its More
      // counterpart.
      id = R.id.iv_log_nav;
      ImageView ivLogNav = ViewBindings.findChildViewById(rootView, id);
      if (ivLogNav == null) {
        break missingId;
      }

      // iv_mn_1 and iv_mn_1_more are separate ids, and each must exist on its own; finding one
      // does not satisfy the other.
      id = R.id.iv_mn_1;
      ImageView ivMn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMn1 == null) {
        break missingId;
      }

      id = R.id.iv_mn_1_more;
      ImageView ivMn1More = ViewBindings.findChildViewById(rootView, id);
      if (ivMn1More == null) {
        break missingId;
      }

      id = R.id.iv_mn_4;
      ImageView ivMn4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMn4 == null) {
        break missingId;
      }

      id = R.id.iv_mn_4_more;
      ImageView ivMn4More = ViewBindings.findChildViewById(rootView, id);
      if (ivMn4More == null) {
        break missingId;
      }

      id = R.id.iv_mn_5;
      ImageView ivMn5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMn5 == null) {
        break missingId;
      }

      id = R.id.iv_mn_5_more;
      ImageView ivMn5More = ViewBindings.findChildViewById(rootView, id);
      if (ivMn5More == null) {
        break missingId;
      }

      id = R.id.iv_mn_6;
      ImageView ivMn6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMn6 == null) {
        break missingId;
      }

      id = R.id.iv_mn_6_more;
      ImageView ivMn6More = ViewBindings.findChildViewById(rootView, id);
      if (ivMn6More == null) {
        break missingId;
      }

      id = R.id.iv_mn_7;
      ImageView ivMn7 = ViewBindings.findChildViewById(rootView, id);
      if (ivMn7 == null) {
        break missingId;
      }

      id = R.id.iv_mn_7_more;
      ImageView ivMn7More = ViewBindings.findChildViewById(rootView, id);
      if (ivMn7More == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      // Eight text lookups close the sequence; tv_mbps and tv_mbs are distinct ids, and both must
      // be present.
      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_mbps;
      TextView tvMbps = ViewBindings.findChildViewById(rootView, id);
      if (tvMbps == null) {
        break missingId;
      }

      id = R.id.tv_mbs;
      TextView tvMbs = ViewBindings.findChildViewById(rootView, id);
      if (tvMbs == null) {
        break missingId;
      }

      id = R.id.tv_mn_1;
      TextView tvMn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMn1 == null) {
        break missingId;
      }

      id = R.id.tv_mn_4;
      TextView tvMn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMn4 == null) {
        break missingId;
      }

      id = R.id.tv_mn_5;
      TextView tvMn5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMn5 == null) {
        break missingId;
      }

      id = R.id.tv_mn_6;
      TextView tvMn6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMn6 == null) {
        break missingId;
      }

      id = R.id.tv_mn_7;
      // Last lookup; once tv_mn_7 is found, only the root cast can still fail before construction.
      TextView tvMn7 = ViewBindings.findChildViewById(rootView, id);
      if (tvMn7 == null) {
        break missingId;
      }

      // Reached only when all 26 locals are non-null. The cast demands a NestedScrollView root and
      // otherwise throws ClassCastException rather than the missing-view error.
      return new LayoutNavigationHeaderBinding((NestedScrollView) rootView, clContainMnAddApp,
          clContainMnFeedback, clContainMnPrivacy, clContainMnReviews, clContainMnShare,
          clContainUnit, ivLogNav, ivMn1, ivMn1More, ivMn4, ivMn4More, ivMn5, ivMn5More, ivMn6,
          ivMn6More, ivMn7, ivMn7More, ivUnit, tvAppName, tvMbps, tvMbs, tvMn1, tvMn4, tvMn5, tvMn6,
          tvMn7);
    }
    // getResourceName yields "package:id/entry", e.g.
    // "com.lanvatro.speedtest.internet:id/iv_mn_4_more". The failure is a NullPointerException, not
    // a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
