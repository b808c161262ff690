/*
 * Turns an inflated fragment_speed_test layout into one object whose final fields hold direct
 * references to its child views, so callers skip repeated id lookups. Control runs from either
 * inflate overload into bind, which looks up every required view in a fixed order and only then
 * calls the private constructor. A missing view stops the lookup with a NullPointerException
 * naming that id. The layout root must be a ConstraintLayout, because bind casts it and exposes it
 * both through getRoot and as clSpeedTest.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lanvatro.speedtest.internet.R;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Implements ViewBinding so code written against any binding can reach the layout root through
 * getRoot; every other view is reached through a public final field.
 */
public final class FragmentSpeedTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in clSpeedTest,
   * so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field can be marked non-null because bind calls the constructor only after
   * each lookup has returned a view; the references point into the tree passed to bind and are not
   * refreshed if that tree is later replaced.
   */
  @NonNull
  public final AppCompatButton bt;

  @NonNull
  public final AppCompatButton bt1;

  @NonNull
  public final AppCompatButton bt2;

  @NonNull
  public final ConstraintLayout clContainInfoDownload;

  @NonNull
  public final ConstraintLayout clContainInfoTest;

  @NonNull
  public final ConstraintLayout clContainInfoUpload;

  @NonNull
  public final ConstraintLayout clContainSpeedTest;

  @NonNull
  public final ConstraintLayout clContainStart;

  @NonNull
  public final ConstraintLayout clContainTop;

  @NonNull
  public final ConstraintLayout clLineChart;

  /**
   * Unlike the other containers, this is not a looked-up child: bind fills it by casting the root
   * view itself.
   */
  @NonNull
  public final ConstraintLayout clSpeedTest;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LineChart lcDownload;

  @NonNull
  public final LineChart lcUpload;

  @NonNull
  public final LinearLayout llContainContentDownload;

  @NonNull
  public final LinearLayout llContainContentUpload;

  @NonNull
  public final LinearLayout llContainPing;

  @NonNull
  public final LinearLayout llContainTitleDownload;

  @NonNull
  public final LinearLayout llContainTitleUpload;

  @NonNull
  public final PointerSpeedometer sp;

  @NonNull
  public final TextView tvDownloadUnit;

  @NonNull
  public final TextView tvDownloadValue;

  @NonNull
  public final TextView tvJitter;

  @NonNull
  public final TextView tvJitterUnit;

  @NonNull
  public final TextView tvJitterValue;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvLossUnit;

  @NonNull
  public final TextView tvLossValue;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvPingUnit;

  @NonNull
  public final TextView tvPingValue;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUploadUnit;

  @NonNull
  public final TextView tvUploadValue;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given,
   * relying on bind to have checked all of them for null.
   */
  private FragmentSpeedTestBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton bt,
      @NonNull AppCompatButton bt1, @NonNull AppCompatButton bt2,
      @NonNull ConstraintLayout clContainInfoDownload, @NonNull ConstraintLayout clContainInfoTest,
      @NonNull ConstraintLayout clContainInfoUpload, @NonNull ConstraintLayout clContainSpeedTest,
      @NonNull ConstraintLayout clContainStart, @NonNull ConstraintLayout clContainTop,
      @NonNull ConstraintLayout clLineChart, @NonNull ConstraintLayout clSpeedTest,
      @NonNull ImageView ivPhone, @NonNull ImageView ivServer,
      @NonNull LottieAnimationView lavLoading, @NonNull LineChart lcDownload,
      @NonNull LineChart lcUpload, @NonNull LinearLayout llContainContentDownload,
      @NonNull LinearLayout llContainContentUpload, @NonNull LinearLayout llContainPing,
      @NonNull LinearLayout llContainTitleDownload, @NonNull LinearLayout llContainTitleUpload,
      @NonNull PointerSpeedometer sp, @NonNull TextView tvDownloadUnit,
      @NonNull TextView tvDownloadValue, @NonNull TextView tvJitter, @NonNull TextView tvJitterUnit,
      @NonNull TextView tvJitterValue, @NonNull TextView tvLoss, @NonNull TextView tvLossUnit,
      @NonNull TextView tvLossValue, @NonNull TextView tvPing, @NonNull TextView tvPingUnit,
      @NonNull TextView tvPingValue, @NonNull TextView tvStart, @NonNull TextView tvUploadUnit,
      @NonNull TextView tvUploadValue) {
    // Many parameters share a type, so swapping two same-typed arguments at the call in bind would
    // still compile but leave fields holding the wrong views.
    this.rootView = rootView;
    this.bt = bt;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.clContainInfoDownload = clContainInfoDownload;
    this.clContainInfoTest = clContainInfoTest;
    this.clContainInfoUpload = clContainInfoUpload;
    this.clContainSpeedTest = clContainSpeedTest;
    this.clContainStart = clContainStart;
    this.clContainTop = clContainTop;
    this.clLineChart = clLineChart;
    this.clSpeedTest = clSpeedTest;
    this.ivPhone = ivPhone;
    this.ivServer = ivServer;
    this.lavLoading = lavLoading;
    this.lcDownload = lcDownload;
    this.lcUpload = lcUpload;
    this.llContainContentDownload = llContainContentDownload;
    this.llContainContentUpload = llContainContentUpload;
    this.llContainPing = llContainPing;
    this.llContainTitleDownload = llContainTitleDownload;
    this.llContainTitleUpload = llContainTitleUpload;
    this.sp = sp;
    this.tvDownloadUnit = tvDownloadUnit;
    this.tvDownloadValue = tvDownloadValue;
    this.tvJitter = tvJitter;
    this.tvJitterUnit = tvJitterUnit;
    this.tvJitterValue = tvJitterValue;
    this.tvLoss = tvLoss;
    this.tvLossUnit = tvLossUnit;
    this.tvLossValue = tvLossValue;
    this.tvPing = tvPing;
    this.tvPingUnit = tvPingUnit;
    this.tvPingValue = tvPingValue;
    this.tvStart = tvStart;
    this.tvUploadUnit = tvUploadUnit;
    this.tvUploadValue = tvUploadValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built detached; with no parent the inflater has
   * no parent type from which to create LayoutParams for the root.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams suited to that parent, even though inflate
   * itself is always told not to attach. A true attachToParent needs a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than the parent, and
    // that root is the view bind needs for its lookups and its cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_speed_test, parent, false);
    // The view is appended as parent's last child, keeping the LayoutParams that inflate already
    // assigned from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedTestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out and reports its id.
    int id;
    // Each failed check jumps past the constructor call to the throw below. Because id is written
    // just before every lookup, after the jump it still holds the id that was being sought.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this sequence is reported; for example, with both tv_loss and
      // tv_start missing, the message names tv_loss.
      id = R.id.bt;
      AppCompatButton bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.bt1;
      AppCompatButton bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      AppCompatButton bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.cl_contain_info_download;
      ConstraintLayout clContainInfoDownload = ViewBindings.findChildViewById(rootView, id);
      if (clContainInfoDownload == null) {
        break missingId;
      }

      id = R.id.cl_contain_info_test;
      ConstraintLayout clContainInfoTest = ViewBindings.findChildViewById(rootView, id);
      if (clContainInfoTest == null) {
        break missingId;
      }

      id = R.id.cl_contain_info_upload;
      ConstraintLayout clContainInfoUpload = ViewBindings.findChildViewById(rootView, id);
      if (clContainInfoUpload == null) {
        break missingId;
      }

      id = R.id.cl_contain_speed_test;
      ConstraintLayout clContainSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (clContainSpeedTest == null) {
        break missingId;
      }

      id = R.id.cl_contain_start;
      ConstraintLayout clContainStart = ViewBindings.findChildViewById(rootView, id);
      if (clContainStart == null) {
        break missingId;
      }

      id = R.id.cl_contain_top;
      ConstraintLayout clContainTop = ViewBindings.findChildViewById(rootView, id);
      if (clContainTop == null) {
        break missingId;
      }

      id = R.id.cl_line_chart;
      ConstraintLayout clLineChart = ViewBindings.findChildViewById(rootView, id);
      if (clLineChart == null) {
        break missingId;
      }

      // Uses no lookup and no id assignment: the root itself is cast. A root of another type
      // therefore fails with ClassCastException here rather than with the missing-view message.
      ConstraintLayout clSpeedTest = (ConstraintLayout) rootView;

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_server;
      ImageView ivServer = ViewBindings.findChildViewById(rootView, id);
      if (ivServer == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.lc_download;
      LineChart lcDownload = ViewBindings.findChildViewById(rootView, id);
      if (lcDownload == null) {
        break missingId;
      }

      id = R.id.lc_upload;
      LineChart lcUpload = ViewBindings.findChildViewById(rootView, id);
      if (lcUpload == null) {
        break missingId;
      }

      id = R.id.ll_contain_content_download;
      LinearLayout llContainContentDownload = ViewBindings.findChildViewById(rootView, id);
      if (llContainContentDownload == null) {
        break missingId;
      }

      id = R.id.ll_contain_content_upload;
      LinearLayout llContainContentUpload = ViewBindings.findChildViewById(rootView, id);
      if (llContainContentUpload == null) {
        break missingId;
      }

      id = R.id.ll_contain_ping;
      LinearLayout llContainPing = ViewBindings.findChildViewById(rootView, id);
      if (llContainPing == null) {
        break missingId;
      }

      id = R.id.ll_contain_title_download;
      LinearLayout llContainTitleDownload = ViewBindings.findChildViewById(rootView, id);
      if (llContainTitleDownload == null) {
        break missingId;
      }

      id = R.id.ll_contain_title_upload;
      LinearLayout llContainTitleUpload = ViewBindings.findChildViewById(rootView, id);
      if (llContainTitleUpload == null) {
        break missingId;
      }

      id = R.id.sp;
      PointerSpeedometer sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      // From here on every view is a TextView. Moving a lookup to a different position only
      // changes which id gets reported when several are missing, not the binding that succeeds.
      id = R.id.tv_download_unit;
      TextView tvDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUnit == null) {
        break missingId;
      }

      id = R.id.tv_download_value;
      TextView tvDownloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadValue == null) {
        break missingId;
      }

      id = R.id.tv_jitter;
      TextView tvJitter = ViewBindings.findChildViewById(rootView, id);
      if (tvJitter == null) {
        break missingId;
      }

      id = R.id.tv_jitter_unit;
      TextView tvJitterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJitterUnit == null) {
        break missingId;
      }

      id = R.id.tv_jitter_value;
      TextView tvJitterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJitterValue == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_loss_unit;
      TextView tvLossUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLossUnit == null) {
        break missingId;
      }

      id = R.id.tv_loss_value;
      TextView tvLossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLossValue == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_ping_unit;
      TextView tvPingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPingUnit == null) {
        break missingId;
      }

      id = R.id.tv_ping_value;
      TextView tvPingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPingValue == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_upload_unit;
      TextView tvUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadUnit == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every check in the block passed.
      id = R.id.tv_upload_value;
      TextView tvUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadValue == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and also passed as clSpeedTest, so both
      // constructor slots receive the same object.
      return new FragmentSpeedTestBinding((ConstraintLayout) rootView, bt, bt1, bt2,
          clContainInfoDownload, clContainInfoTest, clContainInfoUpload, clContainSpeedTest,
          clContainStart, clContainTop, clLineChart, clSpeedTest, ivPhone, ivServer, lavLoading,
          lcDownload, lcUpload, llContainContentDownload, llContainContentUpload, llContainPing,
          llContainTitleDownload, llContainTitleUpload, sp, tvDownloadUnit, tvDownloadValue, tvJitter,
          tvJitterUnit, tvJitterValue, tvLoss, tvLossUnit, tvLossValue, tvPing, tvPingUnit,
          tvPingValue, tvStart, tvUploadUnit, tvUploadValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // "package:id/name" form, such as one ending in ":id/tv_loss", so the message shows the layout
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to handle it.
    // Any layout edit that removes or renames one of these ids makes every bind on that layout
    // fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
