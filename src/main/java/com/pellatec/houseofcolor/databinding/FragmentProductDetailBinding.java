/*
 * Gives typed access to the views of the fragment_product_detail layout: an app bar, a toolbar and
 * a RecyclerView below a CoordinatorLayout root. inflate creates the layout and calls bind. bind
 * looks up the three children by id, takes productDetailRoot from the root itself and raises a
 * NullPointerException naming the first absent id. The fields are final and fixed once bind
 * returns.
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

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout productDetailAppBarLayout;

  @NonNull
  public final RecyclerView productDetailRecyclerView;

  /**
   * The same object as rootView. bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final CoordinatorLayout productDetailRoot;

  @NonNull
  public final MaterialToolbar productDetailToolbar;

  private FragmentProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout productDetailAppBarLayout,
      @NonNull RecyclerView productDetailRecyclerView,
      @NonNull CoordinatorLayout productDetailRoot,
      @NonNull MaterialToolbar productDetailToolbar) {
    this.rootView = rootView;
    this.productDetailAppBarLayout = productDetailAppBarLayout;
    this.productDetailRecyclerView = productDetailRecyclerView;
    this.productDetailRoot = productDetailRoot;
    this.productDetailToolbar = productDetailToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Inflating with parent but false lets the inflater build layout params
    // for that container without adding the view.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // Checks run app bar layout, recycler view, then toolbar. When the recycler and toolbar are
    // both absent, only the recycler is reported.
    missingId: {
      id = R.id.product_detail_app_bar_layout;
      AppBarLayout productDetailAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAppBarLayout == null) {
        break missingId;
      }

      id = R.id.product_detail_recycler_view;
      RecyclerView productDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailRecyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast. A root of
      // another class throws a ClassCastException here.
      CoordinatorLayout productDetailRoot = (CoordinatorLayout) rootView;

      id = R.id.product_detail_toolbar;
      MaterialToolbar productDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productDetailToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is passed twice, once as rootView
      // and once as productDetailRoot.
      return new FragmentProductDetailBinding((CoordinatorLayout) rootView,
          productDetailAppBarLayout, productDetailRecyclerView, productDetailRoot,
          productDetailToolbar);
    }
    // getResourceName gives package:type/entry, so a missing toolbar yields a message ending in
    // id/product_detail_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
