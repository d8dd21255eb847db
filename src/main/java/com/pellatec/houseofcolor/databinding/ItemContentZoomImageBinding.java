/*
 * Wraps the views of the item_content_zoom_image layout, a card root with one image widget inside
 * it. Either inflate builds the view tree and hands it to bind, or a caller passes an already
 * inflated tree straight to bind. bind looks the image widget up by ID and stores the references
 * in final fields, so callers reach child views without their own lookups.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.imageview.BatchImageWidget;

public final class ItemContentZoomImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same card object as rootView; the layout root is exposed under this public name too.
   */
  @NonNull
  public final MaterialCardView contentZoomImageLayoutRoot;

  @NonNull
  public final BatchImageWidget contentZoomImageView;

  private ItemContentZoomImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView contentZoomImageLayoutRoot,
      @NonNull BatchImageWidget contentZoomImageView) {
    this.rootView = rootView;
    this.contentZoomImageLayoutRoot = contentZoomImageLayoutRoot;
    this.contentZoomImageView = contentZoomImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params; the next
    // step does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentZoomImageBinding bind(@NonNull View rootView) {
    // The root is cast without a check, so a root that is not a MaterialCardView throws
    // ClassCastException here.
    MaterialCardView contentZoomImageLayoutRoot = (MaterialCardView) rootView;

    BatchImageWidget contentZoomImageView = ViewBindings.findChildViewById(rootView, R.id.content_zoom_image_view);
    if (contentZoomImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_zoom_image_view)));
    }

    return new ItemContentZoomImageBinding((MaterialCardView) rootView, contentZoomImageLayoutRoot,
        contentZoomImageView);
  }
}
