/*
 * Turns the layout_ads_native_custom_1 layout into typed references for a native ad card: a
 * call-to-action button, an app icon, a headline, a body text and a LinearLayout container.
 * inflate creates the tree and passes it to bind. bind looks up five child ids in order and throws
 * on the first absent one. The root must be a NativeAdView, and nadView is that same root object.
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

public final class LayoutAdsNativeCustom1Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton btAdCallToAction;

  @NonNull
  public final ImageView ivAdAppIcon;

  @NonNull
  public final LinearLayout llOpenControl;

  /**
   * The root cast to NativeAdView, not a child found by id.
   */
  @NonNull
  public final NativeAdView nadView;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdHeadline;

  /**
   * Reached only after bind has found all five children.
   */
  private LayoutAdsNativeCustom1Binding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton btAdCallToAction, @NonNull ImageView ivAdAppIcon,
      @NonNull LinearLayout llOpenControl, @NonNull NativeAdView nadView,
      @NonNull TextView tvAdBody, @NonNull TextView tvAdHeadline) {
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
  public static LayoutAdsNativeCustom1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ad view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeCustom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; adding the view is the separate step below.
    View root = inflater.inflate(R.layout.layout_ads_native_custom_1, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeCustom1Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    // The order of checks fixes which id is reported: bt_ad_call_to_action first, tv_ad_headline
    // last.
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

      // This cast follows three lookups, so a root of the wrong type that also lacks
      // bt_ad_call_to_action reports the missing view instead of a ClassCastException.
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

      return new LayoutAdsNativeCustom1Binding((NativeAdView) rootView, btAdCallToAction,
          ivAdAppIcon, llOpenControl, nadView, tvAdBody, tvAdHeadline);
    }
    // The resource name, such as package:id/tv_ad_body, identifies the absent child in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
