/*
 * Wraps the native ad layout inflated from R.layout.layout_ads_native_custom_medium_no_image,
 * whose root is a NativeAdView, and keeps typed references to its six required child views. Both
 * inflate overloads end in bind. bind looks up each child by id and builds the holder only when
 * all of them exist; otherwise it throws a NullPointerException. The fields are final and set once
 * in the private constructor, so a holder always reflects the tree it was bound to, and getRoot
 * hands back that same root.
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
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutAdsNativeCustomMediumNoImageBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton btAdCallToAction;

  @NonNull
  public final ImageView ivAdAppIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdHeadline;

  private LayoutAdsNativeCustomMediumNoImageBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton btAdCallToAction, @NonNull ImageView ivAdAppIcon,
      @NonNull LinearLayout ll, @NonNull TextView tvAd, @NonNull TextView tvAdBody,
      @NonNull TextView tvAdHeadline) {
    this.rootView = rootView;
    this.btAdCallToAction = btAdCallToAction;
    this.ivAdAppIcon = ivAdAppIcon;
    this.ll = ll;
    this.tvAd = tvAd;
    this.tvAdBody = tvAdBody;
    this.tvAdHeadline = tvAdHeadline;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeCustomMediumNoImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeCustomMediumNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind sees the same root either
    // way; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_ads_native_custom_medium_no_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeCustomMediumNoImageBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the lookup; its id is reported.
    int id;
    missingId: {
      id = R.id.bt_ad_call_to_action;
      AppCompatButton btAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btAdCallToAction == null) {
        break missingId;
      }

      id = R.id.iv_ad_app_icon;
      ImageView ivAdAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdAppIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_body;
      TextView tvAdBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBody == null) {
        break missingId;
      }

      id = R.id.tv_ad_headline;
      TextView tvAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeadline == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root itself to be a
      // NativeAdView; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new LayoutAdsNativeCustomMediumNoImageBinding((NativeAdView) rootView, btAdCallToAction,
          ivAdAppIcon, ll, tvAd, tvAdBody, tvAdHeadline);
    }
    // getResourceName gives "package:type/entry", e.g. "com.lanvatro.speedtest.internet:id/tv_ad".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
