/*
 * Holds typed references to the history layout's ConstraintLayout root and its four required
 * children: a start-test button, an inner ConstraintLayout, a LinearLayout and a RecyclerView.
 * Both inflate forms inflate R.layout.fragment_history and pass the root to bind. bind checks the
 * children in the order bt_start_test, cl, ll_contain_first, rv and returns a binding or throws
 * naming the first absent one.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

/**
 * Binding for R.layout.fragment_history: the list of results and the empty state.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btStartTest;

  /**
   * A child ConstraintLayout found below the root, a separate view from the root, which is reached
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout llContainFirst;

  @NonNull
  public final RecyclerView rv;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btStartTest, @NonNull ConstraintLayout cl,
      @NonNull LinearLayout llContainFirst, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btStartTest = btStartTest;
    this.cl = cl;
    this.llContainFirst = llContainFirst;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // Attaching happens by hand; parent must be non-null when attachToParent is true, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // id holds the lookup being tried; if ll_contain_first were absent, bt_start_test and cl pass,
    // the third lookup breaks, and rv is never checked.
    int id;
    missingId: {
      id = R.id.bt_start_test;
      AppCompatButton btStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btStartTest == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ll_contain_first;
      LinearLayout llContainFirst = ViewBindings.findChildViewById(rootView, id);
      if (llContainFirst == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, btStartTest, cl,
          llContainFirst, rv);
    }
    // The failure surfaces as a NullPointerException carrying the full resource name, never as a
    // null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
