/*
 * Holds typed references to the rate-us dialog's RelativeLayout root and its nine required
 * children, among them the app's own BaseRatingBar and a LottieAnimationView. Both inflate forms
 * inflate R.layout.dialog_rate_us and pass the root to bind. bind looks the children up in a fixed
 * order, et first and tv_rate last, and returns a binding only when all exist; otherwise it throws
 * naming the first absent id.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.rating.BaseRatingBar;

/**
 * Binding for R.layout.dialog_rate_us: the star bar, the picture and texts that follow the rating, and the feedback box.
 */
public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCloseRate;

  @NonNull
  public final LottieAnimationView lav;

  /**
   * Assigning the lookup result inserts a cast, so a view of another class with the rb_rate id
   * throws ClassCastException in bind rather than returning a binding.
   */
  @NonNull
  public final BaseRatingBar rbRate;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvRate;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private DialogRateUsBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull ImageView iv, @NonNull ImageView ivCloseRate, @NonNull LottieAnimationView lav,
      @NonNull BaseRatingBar rbRate, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvNotNow, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.et = et;
    this.iv = iv;
    this.ivCloseRate = ivCloseRate;
    this.lav = lav;
    this.rbRate = rbRate;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNotNow = tvNotNow;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the dialog root itself is returned; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if lav were absent, et, iv and iv_close_rate pass, the
    // fourth lookup breaks, and the message names lav.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close_rate;
      ImageView ivCloseRate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRate == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.rb_rate;
      BaseRatingBar rbRate = ViewBindings.findChildViewById(rootView, id);
      if (rbRate == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogRateUsBinding((RelativeLayout) rootView, et, iv, ivCloseRate, lav, rbRate,
          tv1, tv2, tvNotNow, tvRate);
    }
    // Turns the stored id into its full resource name for the message of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
