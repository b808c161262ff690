/*
 * Turns the item_territories layout into typed references: a ConstraintLayout root, exposed both
 * as getRoot and as ll, plus one TextView. inflate creates the view and passes it to bind. bind
 * needs only the tv_territories child and throws naming that id if it is absent.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

public final class ItemTerritoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, obtained by casting rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvTerritories;

  /**
   * Only bind calls this, after tv_territories has been found.
   */
  private ItemTerritoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ll,
      @NonNull TextView tvTerritories) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvTerritories = tvTerritories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerritoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerritoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it is done separately below.
    View root = inflater.inflate(R.layout.item_territories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerritoriesBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    // The only id checked is tv_territories, so it is the only name this error can report.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // first.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.tv_territories;
      TextView tvTerritories = ViewBindings.findChildViewById(rootView, id);
      if (tvTerritories == null) {
        break missingId;
      }

      return new ItemTerritoriesBinding((ConstraintLayout) rootView, ll, tvTerritories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
