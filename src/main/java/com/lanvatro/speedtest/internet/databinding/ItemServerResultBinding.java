/*
 * Turns the item_server_result layout into typed view references for a row with a test button,
 * name and sponsor text, and a nested list container. inflate creates the views and always routes
 * through bind. bind checks six child ids in order and throws on the first one it cannot find. The
 * ConstraintLayout root doubles as the ll field.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

public final class ItemServerResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btTest;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llDisplayItem;

  @NonNull
  public final LinearLayout llServerList;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvSponsor;

  /**
   * Reached only from bind, once every child has been found.
   */
  private ItemServerResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btTest, @NonNull ConstraintLayout ll,
      @NonNull LinearLayout llDisplayItem, @NonNull LinearLayout llServerList,
      @NonNull TextView tvNull, @NonNull TextView tvServerName, @NonNull TextView tvSponsor) {
    this.rootView = rootView;
    this.btTest = btTest;
    this.ll = ll;
    this.llDisplayItem = llDisplayItem;
    this.llServerList = llServerList;
    this.tvNull = tvNull;
    this.tvServerName = tvServerName;
    this.tvSponsor = tvSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false; parent only supplies layout params here, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_server_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerResultBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    // bt_test is checked first, so a layout lacking every child reports bt_test.
    missingId: {
      id = R.id.bt_test;
      AppCompatButton btTest = ViewBindings.findChildViewById(rootView, id);
      if (btTest == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException before ll_display_item is checked.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.ll_display_item;
      LinearLayout llDisplayItem = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayItem == null) {
        break missingId;
      }

      id = R.id.ll_server_list;
      LinearLayout llServerList = ViewBindings.findChildViewById(rootView, id);
      if (llServerList == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      return new ItemServerResultBinding((ConstraintLayout) rootView, btTest, ll, llDisplayItem,
          llServerList, tvNull, tvServerName, tvSponsor);
    }
    // Only the first absent id reaches this point; any later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
