/*
 * Turns the layout_ads_native_custom_medium layout into typed references for a medium native ad: a
 * call button, a logo image, a title container, a MediaView and name and description texts.
 * inflate creates the tree and routes it through bind. bind checks all six child ids in order,
 * throwing on the first absent one, and casts the root to NativeAdView only when building the
 * result. No field aliases the root; it is reached only through getRoot.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutAdsNativeCustomMediumBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton btCallAction;

  @NonNull
  public final ImageView ivLogoAds;

  @NonNull
  public final LinearLayout llContainTitle;

  @NonNull
  public final MediaView mvAds;

  @NonNull
  public final TextView tvDesAds;

  @NonNull
  public final TextView tvNameAds;

  /**
   * Only bind calls this, with references already checked non-null.
   */
  private LayoutAdsNativeCustomMediumBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton btCallAction, @NonNull ImageView ivLogoAds,
      @NonNull LinearLayout llContainTitle, @NonNull MediaView mvAds, @NonNull TextView tvDesAds,
      @NonNull TextView tvNameAds) {
    this.rootView = rootView;
    this.btCallAction = btCallAction;
    this.ivLogoAds = ivLogoAds;
    this.llContainTitle = llContainTitle;
    this.mvAds = mvAds;
    this.tvDesAds = tvDesAds;
    this.tvNameAds = tvNameAds;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeCustomMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the ad view detached, with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeCustomMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the view parent's layout params without attaching it.
    View root = inflater.inflate(R.layout.layout_ads_native_custom_medium, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeCustomMediumBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    // Lookups go bt_call_action, iv_logo_ads, ll_contain_title, mv_ads, tv_des_ads, tv_name_ads,
    // so an absent mv_ads is reported only if the first three were found.
    missingId: {
      id = R.id.bt_call_action;
      AppCompatButton btCallAction = ViewBindings.findChildViewById(rootView, id);
      if (btCallAction == null) {
        break missingId;
      }

      id = R.id.iv_logo_ads;
      ImageView ivLogoAds = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAds == null) {
        break missingId;
      }

      id = R.id.ll_contain_title;
      LinearLayout llContainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContainTitle == null) {
        break missingId;
      }

      id = R.id.mv_ads;
      // Typed as the ad library's MediaView, so a view with this id that has another class fails
      // the assignment with ClassCastException.
      MediaView mvAds = ViewBindings.findChildViewById(rootView, id);
      if (mvAds == null) {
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

      // The root cast happens only here, after every child lookup has passed, so a root of the
      // wrong type with all children present throws ClassCastException.
      return new LayoutAdsNativeCustomMediumBinding((NativeAdView) rootView, btCallAction,
          ivLogoAds, llContainTitle, mvAds, tvDesAds, tvNameAds);
    }
    // Converts the int id that stopped the lookups into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
