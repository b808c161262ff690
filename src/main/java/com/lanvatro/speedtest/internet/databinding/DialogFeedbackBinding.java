/*
 * Binds the feedback dialog layout: a text input, an animation view, a close image, two numbered
 * text views, and not-now and rate text views, all under a RelativeLayout root. Inflation defers
 * to bind. Bind finds each of the seven ids in declaration order and builds the binding only if
 * none is missing; otherwise it throws with the missing id's resource name.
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

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LottieAnimationView iv;

  @NonNull
  public final ImageView ivCloseRate;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvRate;

  /**
   * Every argument is already checked as non-null by bind, which alone calls this constructor.
   */
  private DialogFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull LottieAnimationView iv, @NonNull ImageView ivCloseRate, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvNotNow, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.et = et;
    this.iv = iv;
    this.ivCloseRate = ivCloseRate;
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
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root comes back with no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. When attachToParent is true the root is then
    // added, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et;
      // Each lookup searches only within rootView, so ids such as iv and tv_2, which other layouts
      // also use, resolve to this dialog's own views.
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // Here iv must be an animation view. The same id is declared as a plain image in the
      // permission dialog, and each binding casts to its own type.
      id = R.id.iv;
      LottieAnimationView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close_rate;
      ImageView ivCloseRate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRate == null) {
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

      // If several views are missing, only the first in this order is reported. For example, with
      // both tv_not_now and tv_rate absent, the message names tv_not_now.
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

      // Requires a RelativeLayout root; any other root type throws ClassCastException once all
      // seven lookups succeed.
      return new DialogFeedbackBinding((RelativeLayout) rootView, et, iv, ivCloseRate, tv1, tv2,
          tvNotNow, tvRate);
    }
    // id still holds the failed lookup's id. Its resource name, such as one ending in ":id/et", is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
