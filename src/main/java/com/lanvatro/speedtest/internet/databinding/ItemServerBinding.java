/*
 * Turns the item_server layout into a set of typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order, then
 * either builds an instance holding all of them or throws, naming the first id it could not find.
 * The root must be a ConstraintLayout, and the ll field is that same root object. Callers fill the
 * row through the public fields and attach it through getRoot.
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

public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btServerBusy;

  @NonNull
  public final AppCompatButton btServerOk;

  /**
   * Obtained by casting the root instead of by id lookup, so it cannot be absent once the cast in
   * bind succeeds.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llDisplayItem;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvServerLocation;

  @NonNull
  public final TextView tvSponsor;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ItemServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btServerBusy, @NonNull AppCompatButton btServerOk,
      @NonNull ConstraintLayout ll, @NonNull LinearLayout llDisplayItem,
      @NonNull TextView tvDistance, @NonNull TextView tvNull, @NonNull TextView tvServerLocation,
      @NonNull TextView tvSponsor) {
    this.rootView = rootView;
    this.btServerBusy = btServerBusy;
    this.btServerOk = btServerOk;
    this.ll = ll;
    this.llDisplayItem = llDisplayItem;
    this.tvDistance = tvDistance;
    this.tvNull = tvNull;
    this.tvServerLocation = tvServerLocation;
    this.tvSponsor = tvSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    // Lookups run in field order, so if both bt_server_busy and tv_sponsor are absent, the error
    // names bt_server_busy.
    missingId: {
      id = R.id.bt_server_busy;
      AppCompatButton btServerBusy = ViewBindings.findChildViewById(rootView, id);
      if (btServerBusy == null) {
        break missingId;
      }

      id = R.id.bt_server_ok;
      AppCompatButton btServerOk = ViewBindings.findChildViewById(rootView, id);
      if (btServerOk == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.ll_display_item;
      LinearLayout llDisplayItem = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayItem == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_server_location;
      TextView tvServerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvServerLocation == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      return new ItemServerBinding((ConstraintLayout) rootView, btServerBusy, btServerOk, ll,
          llDisplayItem, tvDistance, tvNull, tvServerLocation, tvSponsor);
    }
    // Converts the int id into its resource name, such as package:id/tv_sponsor, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
