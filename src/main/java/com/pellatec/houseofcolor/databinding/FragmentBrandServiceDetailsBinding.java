/*
 * Gives typed access to the fragment_brand_service_details layout: an app bar, a toolbar and a
 * content RecyclerView under a CoordinatorLayout root. inflate creates the tree and hands it to
 * bind. bind looks up the three children by id in order and builds the holder only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

public final class FragmentBrandServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout brandServiceDetailsAppBarLayout;

  @NonNull
  public final RecyclerView brandServiceDetailsContentRecyclerView;

  /**
   * This is always the same instance as rootView.
   */
  @NonNull
  public final CoordinatorLayout brandServiceDetailsRootLayout;

  @NonNull
  public final MaterialToolbar brandServiceDetailsToolbar;

  private FragmentBrandServiceDetailsBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout brandServiceDetailsAppBarLayout,
      @NonNull final RecyclerView brandServiceDetailsContentRecyclerView,
      @NonNull final CoordinatorLayout brandServiceDetailsRootLayout,
      @NonNull final MaterialToolbar brandServiceDetailsToolbar) {
    this.rootView = rootView;
    this.brandServiceDetailsAppBarLayout = brandServiceDetailsAppBarLayout;
    this.brandServiceDetailsContentRecyclerView = brandServiceDetailsContentRecyclerView;
    this.brandServiceDetailsRootLayout = brandServiceDetailsRootLayout;
    this.brandServiceDetailsToolbar = brandServiceDetailsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandServiceDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandServiceDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it below.
    final View root = inflater.inflate(R.layout.fragment_brand_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandServiceDetailsBinding bind(@NonNull final View rootView) {
    // id tracks the lookup in progress. Together with the labeled block, it lets one error path
    // serve every missing view.
    int id;
    missingId: {
      id = R.id.brand_service_details_app_bar_layout;
      final AppBarLayout brandServiceDetailsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandServiceDetailsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.brand_service_details_content_recycler_view;
      final RecyclerView brandServiceDetailsContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandServiceDetailsContentRecyclerView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast throws
      // ClassCastException if the inflated root is not a CoordinatorLayout.
      final CoordinatorLayout brandServiceDetailsRootLayout = (CoordinatorLayout) rootView;

      id = R.id.brand_service_details_toolbar;
      final MaterialToolbar brandServiceDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (brandServiceDetailsToolbar == null) {
        break missingId;
      }

      return new FragmentBrandServiceDetailsBinding((CoordinatorLayout) rootView,
          brandServiceDetailsAppBarLayout, brandServiceDetailsContentRecyclerView,
          brandServiceDetailsRootLayout, brandServiceDetailsToolbar);
    }
    // Example: with the toolbar absent, the first two lookups succeed and id ends as
    // R.id.brand_service_details_toolbar. The message then reads "Missing required view with ID: "
    // followed by that id's package:type/entry name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
