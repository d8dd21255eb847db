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
import com.google.android.material.tabs.TabLayout;
import com.pellatec.houseofcolor.R;

/**
 * Binds fragment_color_service. Unlike the sibling bindings, it has no separate field aliasing the
 * root layout, so getRoot is the only path to it.
 */
public final class FragmentColorServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout colorServiceAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout colorServiceCollapsingToolbar;

  @NonNull
  public final TabLayout colorServicePageTabs;

  @NonNull
  public final ViewPager2 colorServicePager;

  @NonNull
  public final MaterialToolbar colorServiceToolbar;

  private FragmentColorServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout colorServiceAppbarLayout,
      @NonNull CollapsingToolbarLayout colorServiceCollapsingToolbar,
      @NonNull TabLayout colorServicePageTabs, @NonNull ViewPager2 colorServicePager,
      @NonNull MaterialToolbar colorServiceToolbar) {
    this.rootView = rootView;
    this.colorServiceAppbarLayout = colorServiceAppbarLayout;
    this.colorServiceCollapsingToolbar = colorServiceCollapsingToolbar;
    this.colorServicePageTabs = colorServicePageTabs;
    this.colorServicePager = colorServicePager;
    this.colorServiceToolbar = colorServiceToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, so bind sees the layout it expects.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_color_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no root-layout field, the only root cast is in the constructor call. A root of the wrong
   * type passes all five lookups and fails there with ClassCastException.
   */
  @NonNull
  public static FragmentColorServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.color_service_appbar_layout;
      AppBarLayout colorServiceAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorServiceAppbarLayout == null) {
        break missingId;
      }

      id = R.id.color_service_collapsing_toolbar;
      CollapsingToolbarLayout colorServiceCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colorServiceCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.color_service_page_tabs;
      TabLayout colorServicePageTabs = ViewBindings.findChildViewById(rootView, id);
      if (colorServicePageTabs == null) {
        break missingId;
      }

      id = R.id.color_service_pager;
      ViewPager2 colorServicePager = ViewBindings.findChildViewById(rootView, id);
      if (colorServicePager == null) {
        break missingId;
      }

      id = R.id.color_service_toolbar;
      MaterialToolbar colorServiceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colorServiceToolbar == null) {
        break missingId;
      }

      // Reached only after all five views were found, so every field is non-null.
      return new FragmentColorServiceBinding((CoordinatorLayout) rootView,
          colorServiceAppbarLayout, colorServiceCollapsingToolbar, colorServicePageTabs,
          colorServicePager, colorServiceToolbar);
    }
    // Each check breaks before the next id is assigned, so id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
