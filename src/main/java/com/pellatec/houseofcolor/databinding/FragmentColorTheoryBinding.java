/*
 * Wraps the fragment_color_theory layout so a fragment reaches its app bar, toolbar, tabs, pager,
 * color wheel button and blur layout through typed final fields instead of repeated id lookups.
 * Both inflate methods end by calling bind, and bind also accepts a tree that is already inflated.
 * bind resolves each required child by id in a fixed order and builds the object only after all of
 * them are found. The first absent view stops the search with a NullPointerException naming that
 * view's resource. The root CoordinatorLayout is kept twice: privately for getRoot and publicly as
 * colorTheoryRootLayout.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.blur.BlurLayout;

/**
 * The constructor is private, so bind is the only source of instances, and each field is final and
 * set once there.
 */
public final class FragmentColorTheoryBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; bind passes this same object as colorTheoryRootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout colorTheoryAppBarLayout;

  @NonNull
  public final BlurLayout colorTheoryBlurLayout;

  @NonNull
  public final CollapsingToolbarLayout colorTheoryCollapsingToolbarLayout;

  @NonNull
  public final MaterialButton colorTheoryColorWheelButton;

  @NonNull
  public final ViewPager2 colorTheoryPager;

  @NonNull
  public final CoordinatorLayout colorTheoryRootLayout;

  @NonNull
  public final TabLayout colorTheoryTabs;

  @NonNull
  public final MaterialToolbar colorTheoryToolbar;

  private FragmentColorTheoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout colorTheoryAppBarLayout, @NonNull BlurLayout colorTheoryBlurLayout,
      @NonNull CollapsingToolbarLayout colorTheoryCollapsingToolbarLayout,
      @NonNull MaterialButton colorTheoryColorWheelButton, @NonNull ViewPager2 colorTheoryPager,
      @NonNull CoordinatorLayout colorTheoryRootLayout, @NonNull TabLayout colorTheoryTabs,
      @NonNull MaterialToolbar colorTheoryToolbar) {
    this.rootView = rootView;
    this.colorTheoryAppBarLayout = colorTheoryAppBarLayout;
    this.colorTheoryBlurLayout = colorTheoryBlurLayout;
    this.colorTheoryCollapsingToolbarLayout = colorTheoryCollapsingToolbarLayout;
    this.colorTheoryColorWheelButton = colorTheoryColorWheelButton;
    this.colorTheoryPager = colorTheoryPager;
    this.colorTheoryRootLayout = colorTheoryRootLayout;
    this.colorTheoryTabs = colorTheoryTabs;
    this.colorTheoryToolbar = colorTheoryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorTheoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach gives the root layout parameters
    // suited to that container, and attaching is done by hand below. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_color_theory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorTheoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break from any check below jumps past this block with id still holding the id that failed.
    // For example, if the app bar is found but the blur layout is not, id equals
    // R.id.color_theory_blur_layout when the message is built.
    missingId: {
      id = R.id.color_theory_app_bar_layout;
      AppBarLayout colorTheoryAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorTheoryAppBarLayout == null) {
        break missingId;
      }

      id = R.id.color_theory_blur_layout;
      BlurLayout colorTheoryBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorTheoryBlurLayout == null) {
        break missingId;
      }

      id = R.id.color_theory_collapsing_toolbar_layout;
      CollapsingToolbarLayout colorTheoryCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorTheoryCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.color_theory_color_wheel_button;
      MaterialButton colorTheoryColorWheelButton = ViewBindings.findChildViewById(rootView, id);
      if (colorTheoryColorWheelButton == null) {
        break missingId;
      }

      id = R.id.color_theory_pager;
      ViewPager2 colorTheoryPager = ViewBindings.findChildViewById(rootView, id);
      if (colorTheoryPager == null) {
        break missingId;
      }

      // The root layout is the view passed in, so it needs no lookup and id is not changed. A
      // rootView that is not a CoordinatorLayout throws ClassCastException here rather than the
      // missing-view error.
      CoordinatorLayout colorTheoryRootLayout = (CoordinatorLayout) rootView;

      id = R.id.color_theory_tabs;
      TabLayout colorTheoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (colorTheoryTabs == null) {
        break missingId;
      }

      id = R.id.color_theory_toolbar;
      MaterialToolbar colorTheoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colorTheoryToolbar == null) {
        break missingId;
      }

      return new FragmentColorTheoryBinding((CoordinatorLayout) rootView, colorTheoryAppBarLayout,
          colorTheoryBlurLayout, colorTheoryCollapsingToolbarLayout, colorTheoryColorWheelButton,
          colorTheoryPager, colorTheoryRootLayout, colorTheoryTabs, colorTheoryToolbar);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
