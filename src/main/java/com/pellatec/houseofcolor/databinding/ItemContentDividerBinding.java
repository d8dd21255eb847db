/*
 * Wraps the inflated divider item layout, whose root is a CoordinatorLayout, and holds typed
 * references to that root and to one child view. Both inflate overloads create the view hierarchy
 * and hand it to bind. bind looks up the child by id and throws a NullPointerException naming the
 * id when the child is absent.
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

import com.pellatec.houseofcolor.R;

public final class ItemContentDividerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same CoordinatorLayout as rootView, exposed publicly; bind casts the root once for
   * each of the two fields.
   */
  @NonNull
  public final CoordinatorLayout contentDividerLayoutRoot;

  @NonNull
  public final View contentDividerView;

  private ItemContentDividerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentDividerLayoutRoot, @NonNull View contentDividerView) {
    this.rootView = rootView;
    this.contentDividerLayoutRoot = contentDividerLayoutRoot;
    this.contentDividerView = contentDividerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_content_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentDividerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a CoordinatorLayout.
    CoordinatorLayout contentDividerLayoutRoot = (CoordinatorLayout) rootView;

    View contentDividerView = ViewBindings.findChildViewById(rootView, R.id.content_divider_view);
    // A missing child aborts binding with a message carrying the full resource name of the id.
    if (contentDividerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content_divider_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemContentDividerBinding((CoordinatorLayout) rootView, contentDividerLayoutRoot,
        contentDividerView);
  }
}
