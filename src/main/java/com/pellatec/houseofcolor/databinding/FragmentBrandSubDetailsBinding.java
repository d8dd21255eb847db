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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pellatec.houseofcolor.R;

/**
 * Typed, final references to the views of fragment_brand_sub_details. bind sets them once, so a
 * binding never switches to different views.
 */
public final class FragmentBrandSubDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 brandSubDetailsPager;

  @NonNull
  public final TabLayout brandSubDetailsTabs;

  @NonNull
  public final AppBarLayout brandTabDetailsAppBarLayout;

  @NonNull
  public final CoordinatorLayout brandTabDetailsRootLayout;

  @NonNull
  public final MaterialToolbar brandTabDetailsToolbar;

  private FragmentBrandSubDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 brandSubDetailsPager, @NonNull TabLayout brandSubDetailsTabs,
      @NonNull AppBarLayout brandTabDetailsAppBarLayout,
      @NonNull CoordinatorLayout brandTabDetailsRootLayout,
      @NonNull MaterialToolbar brandTabDetailsToolbar) {
    this.rootView = rootView;
    this.brandSubDetailsPager = brandSubDetailsPager;
    this.brandSubDetailsTabs = brandSubDetailsTabs;
    this.brandTabDetailsAppBarLayout = brandTabDetailsAppBarLayout;
    this.brandTabDetailsRootLayout = brandTabDetailsRootLayout;
    this.brandTabDetailsToolbar = brandTabDetailsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentBrandSubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandSubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent's layout params apply while still
    // returning the inflated root, which bind needs. Attaching is done by hand just after.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brand_sub_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandSubDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.brand_sub_details_pager;
      ViewPager2 brandSubDetailsPager = ViewBindings.findChildViewById(rootView, id);
      if (brandSubDetailsPager == null) {
        break missingId;
      }

      id = R.id.brand_sub_details_tabs;
      TabLayout brandSubDetailsTabs = ViewBindings.findChildViewById(rootView, id);
      if (brandSubDetailsTabs == null) {
        break missingId;
      }

      id = R.id.brand_tab_details_app_bar_layout;
      AppBarLayout brandTabDetailsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandTabDetailsAppBarLayout == null) {
        break missingId;
      }

      // The root layout field is the same object as rootView. The cast throws ClassCastException
      // if bind gets anything but a CoordinatorLayout.
      CoordinatorLayout brandTabDetailsRootLayout = (CoordinatorLayout) rootView;

      id = R.id.brand_tab_details_toolbar;
      MaterialToolbar brandTabDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (brandTabDetailsToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no field is ever null.
      return new FragmentBrandSubDetailsBinding((CoordinatorLayout) rootView, brandSubDetailsPager,
          brandSubDetailsTabs, brandTabDetailsAppBarLayout, brandTabDetailsRootLayout,
          brandTabDetailsToolbar);
    }
    // id still holds the first lookup that failed, since each check breaks before the next id is
    // set. The message then reads like "Missing required view with ID:
    // <package>:id/brand_sub_details_tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
