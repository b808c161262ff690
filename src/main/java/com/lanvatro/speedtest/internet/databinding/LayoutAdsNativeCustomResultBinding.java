/*
 * Binds the native ad result layout, whose root is a NativeAdView, to typed references for its
 * call-to-action button, icon, open-control row, and body and headline texts. Both inflation paths
 * end in bind, which fetches children by id in a fixed order. It returns a holder only if every
 * child exists, and otherwise throws a NullPointerException carrying the missing id's resource
 * name. nadView is not looked up: it is the root itself, so nadView and getRoot refer to one
 * object.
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

public final class LayoutAdsNativeCustomResultBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton btAdCallToAction;

  @NonNull
  public final ImageView ivAdAppIcon;

  @NonNull
  public final LinearLayout llOpenControl;

  /**
   * Holds the root view under a second name; no separate child id is searched for it.
   */
  @NonNull
  public final NativeAdView nadView;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdHeadline;

  private LayoutAdsNativeCustomResultBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton btAdCallToAction, @NonNull ImageView ivAdAppIcon,
      @NonNull LinearLayout llOpenControl, @NonNull NativeAdView nadView, @NonNull TextView tvAdBody,
      @NonNull TextView tvAdHeadline) {
    this.rootView = rootView;
    this.btAdCallToAction = btAdCallToAction;
    this.ivAdAppIcon = ivAdAppIcon;
    this.llOpenControl = llOpenControl;
    this.nadView = nadView;
    this.tvAdBody = tvAdBody;
    this.tvAdHeadline = tvAdHeadline;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeCustomResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeCustomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added manually only when requested. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ads_native_custom_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeCustomResultBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_open_control;
      LinearLayout llOpenControl = ViewBindings.findChildViewById(rootView, id);
      if (llOpenControl == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a NativeAdView throws ClassCastException
      // here, even if tv_ad_body or tv_ad_headline are also absent. When one of the earlier three
      // lookups fails first, the missing-id error is thrown instead.
      NativeAdView nadView = (NativeAdView) rootView;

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

      return new LayoutAdsNativeCustomResultBinding((NativeAdView) rootView, btAdCallToAction,
          ivAdAppIcon, llOpenControl, nadView, tvAdBody, tvAdHeadline);
    }
    // The reported name takes the form "package:id/entry", e.g.
    // "com.lanvatro.speedtest.internet:id/tv_ad_headline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
