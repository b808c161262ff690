/*
 * Turns the layout_ads_native_custom_medium_new layout into typed references for a native ad with
 * a media area, a logo, a name, a description, an extra text view and a call button. inflate
 * creates the tree and passes its root to bind. bind checks eight child ids in order and throws
 * naming the first one absent. Here ll is a child found by the id ll, not the root, and the
 * NativeAdView root is reached only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutAdsNativeCustomMediumNewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton btCallAction;

  /**
   * A child ConstraintLayout found by the id cl_contain_media.
   */
  @NonNull
  public final ConstraintLayout clContainMedia;

  @NonNull
  public final ImageView ivLogoAds;

  /**
   * A child found by id; unlike ll in the item bindings, it is not the root, so it can be absent.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MediaView mvAds;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvDesAds;

  @NonNull
  public final TextView tvNameAds;

  /**
   * Private; bind supplies the eight references after checking each one.
   */
  private LayoutAdsNativeCustomMediumNewBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton btCallAction, @NonNull ConstraintLayout clContainMedia,
      @NonNull ImageView ivLogoAds, @NonNull LinearLayout ll, @NonNull MediaView mvAds,
      @NonNull TextView tvAd, @NonNull TextView tvDesAds, @NonNull TextView tvNameAds) {
    this.rootView = rootView;
    this.btCallAction = btCallAction;
    this.clContainMedia = clContainMedia;
    this.ivLogoAds = ivLogoAds;
    this.ll = ll;
    this.mvAds = mvAds;
    this.tvAd = tvAd;
    this.tvDesAds = tvDesAds;
    this.tvNameAds = tvNameAds;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeCustomMediumNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ad view is created detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeCustomMediumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_ads_native_custom_medium_new, parent, false);
    if (attachToParent) {
      // parent must not be null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeCustomMediumNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    // Ids are checked from bt_call_action to tv_name_ads, so if both cl_contain_media and tv_ad
    // are absent, the error names cl_contain_media.
    missingId: {
      id = R.id.bt_call_action;
      AppCompatButton btCallAction = ViewBindings.findChildViewById(rootView, id);
      if (btCallAction == null) {
        break missingId;
      }

      id = R.id.cl_contain_media;
      ConstraintLayout clContainMedia = ViewBindings.findChildViewById(rootView, id);
      if (clContainMedia == null) {
        break missingId;
      }

      id = R.id.iv_logo_ads;
      ImageView ivLogoAds = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAds == null) {
        break missingId;
      }

      // Reported as missing like any other child, because ll here is looked up rather than cast
      // from the root.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mv_ads;
      // Must actually be a MediaView; a view of another class under mv_ads throws
      // ClassCastException instead of the missing-view error.
      MediaView mvAds = ViewBindings.findChildViewById(rootView, id);
      if (mvAds == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_des_ads;
      TextView tvDesAds = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAds == null) {
        break missingId;
      }

      id = R.id.tv_name_ads;
      TextView tvNameAds = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAds == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a NativeAdView
      // throws ClassCastException at this point.
      return new LayoutAdsNativeCustomMediumNewBinding((NativeAdView) rootView, btCallAction,
          clContainMedia, ivLogoAds, ll, mvAds, tvAd, tvDesAds, tvNameAds);
    }
    // Resolves the failing id to a name such as package:id/tv_ad for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
