/*
 * Binds the fragment_home layout, whose CoordinatorLayout root contains a custom home toolbar, a
 * TabLayout and a ViewPager2. inflate builds the tree and hands it to bind. bind resolves three
 * children by id and either returns a binding with every field set or throws a
 * NullPointerException naming the missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.appbar.HocHomeToolbar;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout homeRoot;

  @NonNull
  public final HocHomeToolbar homeToolbar;

  @NonNull
  public final TabLayout teaserPageTabs;

  @NonNull
  public final ViewPager2 teaserPager;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout homeRoot, @NonNull HocHomeToolbar homeToolbar,
      @NonNull TabLayout teaserPageTabs, @NonNull ViewPager2 teaserPager) {
    this.rootView = rootView;
    this.homeRoot = homeRoot;
    this.homeToolbar = homeToolbar;
    this.teaserPageTabs = teaserPageTabs;
    this.teaserPager = teaserPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the caller must add getRoot() to a container. When it is true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any id check, so a root that is not a CoordinatorLayout fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      CoordinatorLayout homeRoot = (CoordinatorLayout) rootView;

      id = R.id.home_toolbar;
      HocHomeToolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.teaser_page_tabs;
      TabLayout teaserPageTabs = ViewBindings.findChildViewById(rootView, id);
      if (teaserPageTabs == null) {
        break missingId;
      }

      id = R.id.teaser_pager;
      ViewPager2 teaserPager = ViewBindings.findChildViewById(rootView, id);
      if (teaserPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((CoordinatorLayout) rootView, homeRoot, homeToolbar,
          teaserPageTabs, teaserPager);
    }
    // Reached only through break, with id naming the lookup that came back null. If teaser_pager
    // is absent, for example, the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
