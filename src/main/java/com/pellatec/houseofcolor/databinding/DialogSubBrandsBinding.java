/*
 * Gives typed access to the dialog_sub_brands layout: an app bar, a toolbar and a RecyclerView
 * under a ConstraintLayout root. inflate produces the tree and passes it to bind. bind finds the
 * three child views by id in order and builds the immutable holder only if none is missing;
 * otherwise it throws, naming the first absent id.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

public final class DialogSubBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout subBrandsAppBarLayout;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout subBrandsLayoutRoot;

  @NonNull
  public final RecyclerView subBrandsRecyclerView;

  @NonNull
  public final MaterialToolbar subBrandsToolbar;

  private DialogSubBrandsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppBarLayout subBrandsAppBarLayout,
      @NonNull final ConstraintLayout subBrandsLayoutRoot,
      @NonNull final RecyclerView subBrandsRecyclerView,
      @NonNull final MaterialToolbar subBrandsToolbar) {
    this.rootView = rootView;
    this.subBrandsAppBarLayout = subBrandsAppBarLayout;
    this.subBrandsLayoutRoot = subBrandsLayoutRoot;
    this.subBrandsRecyclerView = subBrandsRecyclerView;
    this.subBrandsToolbar = subBrandsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubBrandsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubBrandsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view; the addView
    // below does that. It requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.dialog_sub_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubBrandsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.sub_brands_app_bar_layout;
      final AppBarLayout subBrandsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (subBrandsAppBarLayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no null check is needed. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      final ConstraintLayout subBrandsLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.sub_brands_recycler_view;
      final RecyclerView subBrandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subBrandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sub_brands_toolbar;
      final MaterialToolbar subBrandsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subBrandsToolbar == null) {
        break missingId;
      }

      return new DialogSubBrandsBinding((ConstraintLayout) rootView, subBrandsAppBarLayout,
          subBrandsLayoutRoot, subBrandsRecyclerView, subBrandsToolbar);
    }
    // Reached only through a break. id holds the first id whose lookup returned null, for example
    // R.id.sub_brands_recycler_view when the list is missing. getResourceName turns it into a
    // readable name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
