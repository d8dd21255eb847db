/*
 * Binds the teaser item layout, a CoordinatorLayout with one image child, to typed fields. inflate
 * creates the hierarchy and calls bind, which looks up the image by id, casts the root and builds
 * the binding. If the image is missing, a NullPointerException names its id.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class ItemContentTeaserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView contentTeaserImage;

  /**
   * Same CoordinatorLayout as rootView.
   */
  @NonNull
  public final CoordinatorLayout contentTeaserLayoutRoot;

  private ItemContentTeaserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView contentTeaserImage,
      @NonNull CoordinatorLayout contentTeaserLayoutRoot) {
    this.rootView = rootView;
    this.contentTeaserImage = contentTeaserImage;
    this.contentTeaserLayoutRoot = contentTeaserLayoutRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens in addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_content_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTeaserBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.content_teaser_image when the block is left by
    // break.
    int id;
    missingId: {
      id = R.id.content_teaser_image;
      AppCompatImageView contentTeaserImage = ViewBindings.findChildViewById(rootView, id);
      if (contentTeaserImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout contentTeaserLayoutRoot = (CoordinatorLayout) rootView;

      return new ItemContentTeaserBinding((CoordinatorLayout) rootView, contentTeaserImage,
          contentTeaserLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
