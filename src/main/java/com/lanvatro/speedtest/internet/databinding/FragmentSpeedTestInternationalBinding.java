/*
 * Holds typed references to every view with an id that this speed-test screen's layout requires,
 * so callers reach buttons, charts, the speedometer and text fields without repeated id lookups.
 * The two inflate methods build the view tree from the layout resource and hand its root to bind.
 * bind looks up each required child by id in a fixed order and only then calls the private
 * constructor. If any lookup returns null, bind throws before an instance exists, so a caller gets
 * either an object with every field filled or an exception naming the first missing id. The tree's
 * root must be a ConstraintLayout; it is kept privately and reached through getRoot.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final, so the references never change and stay tied to the one view tree they
 * were found in.
 */
public final class FragmentSpeedTestInternationalBinding implements ViewBinding {
  /**
   * The root of the bound tree is the same object bind received, cast to ConstraintLayout, and
   * getRoot is the only way it leaves the class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and each public field below hold the view bind found for the matching id; none is null in
   * a built instance, because bind throws before calling the constructor whenever a lookup comes
   * back null.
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
  public final ConstraintLayout clContainServerList;

  @NonNull
  public final ConstraintLayout clContainSpeedTest;

  @NonNull
  public final ConstraintLayout clContainStart;

  @NonNull
  public final ConstraintLayout clContainTop;

  @NonNull
  public final ConstraintLayout clLineChart;

  @NonNull
  public final ImageView ivMore;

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
  public final LinearLayout llContainListServer;

  @NonNull
  public final LinearLayout llContainPing;

  @NonNull
  public final LinearLayout llContainTitleDownload;

  @NonNull
  public final LinearLayout llContainTitleUpload;

  @NonNull
  public final LinearLayout llServerList;

  @NonNull
  public final ProgressBar pbServerList;

  @NonNull
  public final PointerSpeedometer sp;

  @NonNull
  public final TextView tvChooseServer;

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
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerSponsor;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUploadUnit;

  @NonNull
  public final TextView tvUploadValue;

  /**
   * Stores each argument in the field of the same name without checking it; the NonNull markers
   * are only annotations, so the guarantee that nothing is null comes from bind, its only caller.
   */
  private FragmentSpeedTestInternationalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bt, @NonNull AppCompatButton bt1, @NonNull AppCompatButton bt2,
      @NonNull ConstraintLayout clContainInfoDownload, @NonNull ConstraintLayout clContainInfoTest,
      @NonNull ConstraintLayout clContainInfoUpload, @NonNull ConstraintLayout clContainServerList,
      @NonNull ConstraintLayout clContainSpeedTest, @NonNull ConstraintLayout clContainStart,
      @NonNull ConstraintLayout clContainTop, @NonNull ConstraintLayout clLineChart,
      @NonNull ImageView ivMore, @NonNull ImageView ivPhone, @NonNull ImageView ivServer,
      @NonNull LottieAnimationView lavLoading, @NonNull LineChart lcDownload,
      @NonNull LineChart lcUpload, @NonNull LinearLayout llContainContentDownload,
      @NonNull LinearLayout llContainContentUpload, @NonNull LinearLayout llContainListServer,
      @NonNull LinearLayout llContainPing, @NonNull LinearLayout llContainTitleDownload,
      @NonNull LinearLayout llContainTitleUpload, @NonNull LinearLayout llServerList,
      @NonNull ProgressBar pbServerList, @NonNull PointerSpeedometer sp,
      @NonNull TextView tvChooseServer, @NonNull TextView tvDownloadUnit,
      @NonNull TextView tvDownloadValue, @NonNull TextView tvJitter, @NonNull TextView tvJitterUnit,
      @NonNull TextView tvJitterValue, @NonNull TextView tvLoss, @NonNull TextView tvLossUnit,
      @NonNull TextView tvLossValue, @NonNull TextView tvPing, @NonNull TextView tvPingUnit,
      @NonNull TextView tvPingValue, @NonNull TextView tvServerName,
      @NonNull TextView tvServerSponsor, @NonNull TextView tvStart, @NonNull TextView tvUploadUnit,
      @NonNull TextView tvUploadValue) {
    this.rootView = rootView;
    this.bt = bt;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.clContainInfoDownload = clContainInfoDownload;
    this.clContainInfoTest = clContainInfoTest;
    this.clContainInfoUpload = clContainInfoUpload;
    this.clContainServerList = clContainServerList;
    this.clContainSpeedTest = clContainSpeedTest;
    this.clContainStart = clContainStart;
    this.clContainTop = clContainTop;
    this.clLineChart = clLineChart;
    this.ivMore = ivMore;
    this.ivPhone = ivPhone;
    this.ivServer = ivServer;
    this.lavLoading = lavLoading;
    this.lcDownload = lcDownload;
    this.lcUpload = lcUpload;
    this.llContainContentDownload = llContainContentDownload;
    this.llContainContentUpload = llContainContentUpload;
    this.llContainListServer = llContainListServer;
    this.llContainPing = llContainPing;
    this.llContainTitleDownload = llContainTitleDownload;
    this.llContainTitleUpload = llContainTitleUpload;
    this.llServerList = llServerList;
    this.pbServerList = pbServerList;
    this.sp = sp;
    this.tvChooseServer = tvChooseServer;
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
    this.tvServerName = tvServerName;
    this.tvServerSponsor = tvServerSponsor;
    this.tvStart = tvStart;
    this.tvUploadUnit = tvUploadUnit;
    this.tvUploadValue = tvUploadValue;
  }

  /**
   * Returns the view stored at construction, typed as ConstraintLayout, which narrows the plain
   * View return type of the ViewBinding interface method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; with a null parent the inflater has no parent to build
   * layout params from, so the root's own layout attributes are not applied here.
   */
  @NonNull
  public static FragmentSpeedTestInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from the fragment_speed_test_international layout and binds it; in both
   * attach cases the result's getRoot is the newly inflated root, not the parent.
   */
  @NonNull
  public static FragmentSpeedTestInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent, which is the view bind
    // must receive, while a non-null parent still lets the inflater create layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_speed_test_international, parent, false);
    // Attaching is done by hand after inflating; if attachToParent is true, parent must be
    // non-null, or addView on it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any already inflated tree can be passed, but its root must be a ConstraintLayout, and that is
   * only checked by the cast after every lookup has succeeded.
   */
  @NonNull
  public static FragmentSpeedTestInternationalBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The label lets any failed lookup jump past the return straight to the error code after the
    // block, with id still holding the id that failed; the block cannot end normally because its
    // last statement is a return.
    missingId: {
      // Each step sets id before the lookup, so at a break id names exactly the view that was not
      // found; if the assignment came after the lookup, the error would report the previous id
      // instead.
      id = R.id.bt;
      // The result is cast to the local's declared type by generic inference, so a view that
      // exists under this id but is of another class fails with ClassCastException rather than
      // producing null.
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

      id = R.id.cl_contain_server_list;
      ConstraintLayout clContainServerList = ViewBindings.findChildViewById(rootView, id);
      if (clContainServerList == null) {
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

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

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

      id = R.id.ll_contain_list_server;
      LinearLayout llContainListServer = ViewBindings.findChildViewById(rootView, id);
      if (llContainListServer == null) {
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

      id = R.id.ll_server_list;
      LinearLayout llServerList = ViewBindings.findChildViewById(rootView, id);
      if (llServerList == null) {
        break missingId;
      }

      id = R.id.pb_server_list;
      ProgressBar pbServerList = ViewBindings.findChildViewById(rootView, id);
      if (pbServerList == null) {
        break missingId;
      }

      id = R.id.sp;
      PointerSpeedometer sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.tv_choose_server;
      TextView tvChooseServer = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseServer == null) {
        break missingId;
      }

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

      // Example: if every view up to tv_jitter_value is found but tv_loss is absent, id holds
      // R.id.tv_loss at the break, none of the lookups after it run, and the exception message
      // ends with the resource name of tv_loss.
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

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_server_sponsor;
      TextView tvServerSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvServerSponsor == null) {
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

      // This is the last lookup; once it passes no break remains, and control reaches the
      // constructor call below.
      id = R.id.tv_upload_value;
      TextView tvUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadValue == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup above passed; the cast of rootView is
      // the only check on the root's type and throws ClassCastException if the layout's root is
      // another kind of view.
      return new FragmentSpeedTestInternationalBinding((ConstraintLayout) rootView, bt, bt1, bt2,
          clContainInfoDownload, clContainInfoTest, clContainInfoUpload, clContainServerList,
          clContainSpeedTest, clContainStart, clContainTop, clLineChart, ivMore, ivPhone, ivServer,
          lavLoading, lcDownload, lcUpload, llContainContentDownload, llContainContentUpload,
          llContainListServer, llContainPing, llContainTitleDownload, llContainTitleUpload,
          llServerList, pbServerList, sp, tvChooseServer, tvDownloadUnit, tvDownloadValue, tvJitter,
          tvJitterUnit, tvJitterValue, tvLoss, tvLossUnit, tvLossValue, tvPing, tvPingUnit,
          tvPingValue, tvServerName, tvServerSponsor, tvStart, tvUploadUnit, tvUploadValue);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller catching other exception
    // types around bind or inflate will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
