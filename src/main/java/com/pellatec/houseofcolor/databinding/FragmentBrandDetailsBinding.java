/*
 * Gives typed access to the fragment_brand_details layout: an app bar, a collapsing toolbar
 * layout, a toolbar, a teaser image, a blur layout, a content RecyclerView and a sub-brand button,
 * under a CoordinatorLayout root. inflate creates the view tree and forwards it to bind. bind
 * resolves these seven child views by id, one after another, and constructs the holder only when
 * every lookup succeeds. A missing view ends binding with a NullPointerException naming that
 * view's resource, so callers never receive a binding with null fields.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.blur.BlurLayout;

public final class FragmentBrandDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout brandDetailsAppBarLayout;

  @NonNull
  public final BlurLayout brandDetailsBlurLayout;

  @NonNull
  public final CollapsingToolbarLayout brandDetailsCollapsingToolbarLayout;

  @NonNull
  public final RecyclerView brandDetailsContentRecyclerView;

  /**
   * This is the same object as rootView, exposed under the layout's root name.
   */
  @NonNull
  public final CoordinatorLayout brandDetailsRootLayout;

  @NonNull
  public final MaterialButton brandDetailsSubbrandButton;

  @NonNull
  public final AppCompatImageView brandDetailsTeaser;

  @NonNull
  public final MaterialToolbar brandDetailsToolbar;

  private FragmentBrandDetailsBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout brandDetailsAppBarLayout,
      @NonNull final BlurLayout brandDetailsBlurLayout,
      @NonNull final CollapsingToolbarLayout brandDetailsCollapsingToolbarLayout,
      @NonNull final RecyclerView brandDetailsContentRecyclerView,
      @NonNull final CoordinatorLayout brandDetailsRootLayout,
      @NonNull final MaterialButton brandDetailsSubbrandButton,
      @NonNull final AppCompatImageView brandDetailsTeaser,
      @NonNull final MaterialToolbar brandDetailsToolbar) {
    this.rootView = rootView;
    this.brandDetailsAppBarLayout = brandDetailsAppBarLayout;
    this.brandDetailsBlurLayout = brandDetailsBlurLayout;
    this.brandDetailsCollapsingToolbarLayout = brandDetailsCollapsingToolbarLayout;
    this.brandDetailsContentRecyclerView = brandDetailsContentRecyclerView;
    this.brandDetailsRootLayout = brandDetailsRootLayout;
    this.brandDetailsSubbrandButton = brandDetailsSubbrandButton;
    this.brandDetailsTeaser = brandDetailsTeaser;
    this.brandDetailsToolbar = brandDetailsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    // A convenience overload with no parent and no attaching, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only supplies layout params.
    // A true attachToParent needs a non-null parent, because addView is called on it.
    final View root = inflater.inflate(R.layout.fragment_brand_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandDetailsBinding bind(@NonNull final View rootView) {
    // Updated before each lookup, so the error path knows which id was being searched when the
    // block was left.
    int id;
    missingId: {
      id = R.id.brand_details_app_bar_layout;
      // findChildViewById searches beneath rootView. A null result means the layout has no view
      // with this id, which stops binding at this step.
      final AppBarLayout brandDetailsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.brand_details_blur_layout;
      final BlurLayout brandDetailsBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailsBlurLayout == null) {
        break missingId;
      }

      id = R.id.brand_details_collapsing_toolbar_layout;
      final CollapsingToolbarLayout brandDetailsCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailsCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.brand_details_content_recycler_view;
      final RecyclerView brandDetailsContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailsContentRecyclerView == null) {
        break missingId;
      }

      // The root itself is used here, not searched for. The cast throws ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      final CoordinatorLayout brandDetailsRootLayout = (CoordinatorLayout) rootView;

      id = R.id.brand_details_subbrand_button;
      final MaterialButton brandDetailsSubbrandButton = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailsSubbrandButton == null) {
        break missingId;
      }

      id = R.id.brand_details_teaser;
      final AppCompatImageView brandDetailsTeaser = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailsTeaser == null) {
        break missingId;
      }

      id = R.id.brand_details_toolbar;
      final MaterialToolbar brandDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailsToolbar == null) {
        break missingId;
      }

      // Every view argument is non-null here, matching the @NonNull fields. rootView is passed
      // twice: once as the root and once as brandDetailsRootLayout.
      return new FragmentBrandDetailsBinding((CoordinatorLayout) rootView,
          brandDetailsAppBarLayout, brandDetailsBlurLayout, brandDetailsCollapsingToolbarLayout,
          brandDetailsContentRecyclerView, brandDetailsRootLayout, brandDetailsSubbrandButton,
          brandDetailsTeaser, brandDetailsToolbar);
    }
    // Example: with the teaser image missing, the first five lookups succeed, id ends as
    // R.id.brand_details_teaser, and the toolbar is never looked up. The exception message then
    // ends with that id's full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
