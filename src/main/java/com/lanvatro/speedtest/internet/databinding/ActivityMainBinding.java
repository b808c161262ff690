/*
 * Gives the main screen typed access to its views: a bottom navigation bar, an ad placeholder
 * frame, a navigation drawer view, a toolbar and a page pager, all inside a drawer layout root.
 * Both inflate overloads load the layout and pass its root to bind. Bind looks up each child by id
 * and builds the object only when every required view is found, so a caller never holds a
 * half-filled instance.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvatro.speedtest.internet.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bnvMenuMain;

  /**
   * This is the same object as rootView, because bind assigns the root itself here. The drawer is
   * the layout's top view, not a child that has to be searched for.
   */
  @NonNull
  public final DrawerLayout dlMain;

  @NonNull
  public final FrameLayout flAdPlaceholderMain;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The constructor is private, so instances come only from bind, after every view lookup has
   * succeeded.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bnvMenuMain, @NonNull DrawerLayout dlMain,
      @NonNull FrameLayout flAdPlaceholderMain, @NonNull NavigationView navView,
      @NonNull Toolbar tb, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.bnvMenuMain = bnvMenuMain;
    this.dlMain = dlMain;
    this.flAdPlaceholderMain = flAdPlaceholderMain;
    this.navView = navView;
    this.tb = tb;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is forced off, so the parent only supplies layout params
    // and the adding is done explicitly below. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bnv_menu_main;
      BottomNavigationView bnvMenuMain = ViewBindings.findChildViewById(rootView, id);
      if (bnvMenuMain == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a DrawerLayout. It runs only after
      // the bottom navigation lookup, so a wrong root that also lacks that view fails with the
      // NullPointerException below instead.
      DrawerLayout dlMain = (DrawerLayout) rootView;

      id = R.id.fl_ad_placeholder_main;
      FrameLayout flAdPlaceholderMain = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholderMain == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bnvMenuMain, dlMain,
          flAdPlaceholderMain, navView, tb, vp2);
    }
    // getResourceName returns the full package:type/entry form, so a missing toolbar produces a
    // message ending in ":id/tb". An id with no resource entry would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
