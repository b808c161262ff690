/*
 * Binds the splash screen layout, whose root is a frame, to typed fields: a background image, a
 * logo image, a progress bar and title and content text views. inflate turns the layout into views
 * and delegates to bind. Bind resolves the five ids in turn and either returns a full binding or
 * throws naming the first id it could not find.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogSplash;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvContentSplash;

  @NonNull
  public final TextView tvTitleSplash;

  /**
   * Every argument is non-null here, because bind breaks out before this call whenever any lookup
   * returns null.
   */
  private ActivitySplashScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLogSplash, @NonNull ProgressBar pbLoader,
      @NonNull TextView tvContentSplash, @NonNull TextView tvTitleSplash) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLogSplash = ivLogSplash;
    this.pbLoader = pbLoader;
    this.tvContentSplash = tvContentSplash;
    this.tvTitleSplash = tvTitleSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the frame root carries no container layout params after inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent causes a NullPointerException on addView. Inflation
    // always passes false, so the parent is only used for layout params.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // Each result is cast to the declared field type. A view with this id but a different class
      // makes the assignment throw ClassCastException rather than taking the missing-view path.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_log_splash;
      ImageView ivLogSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivLogSplash == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tv_content_splash;
      TextView tvContentSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSplash == null) {
        break missingId;
      }

      id = R.id.tv_title_splash;
      TextView tvTitleSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSplash == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast is checked only once all five children have been
      // found.
      return new ActivitySplashScreenBinding((FrameLayout) rootView, ivBg, ivLogSplash, pbLoader,
          tvContentSplash, tvTitleSplash);
    }
    // For a missing loader, the message ends with ":id/pb_loader" because the resource name
    // carries package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
