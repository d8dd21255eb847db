/*
 * Binds the item_colorworld_trait layout, a ConstraintLayout root holding an image widget and a
 * text label. inflate builds the view tree and hands it to bind. bind resolves the two children in
 * a fixed order and stops at the first one missing. Nothing is cached between calls, so each bind
 * produces an independent holder.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.imageview.BatchImageWidget;

public final class ItemColorworldTraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout colorWorldTraitRoot;

  @NonNull
  public final BatchImageWidget zoomImageItemImage;

  @NonNull
  public final TextView zoomImageItemLabel;

  private ItemColorworldTraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorWorldTraitRoot, @NonNull BatchImageWidget zoomImageItemImage,
      @NonNull TextView zoomImageItemLabel) {
    this.rootView = rootView;
    this.colorWorldTraitRoot = colorWorldTraitRoot;
    this.zoomImageItemImage = zoomImageItemImage;
    this.zoomImageItemLabel = zoomImageItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorworldTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorworldTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though it is not attached here, so attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_colorworld_trait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorworldTraitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // colorWorldTraitRoot is the root itself, so it and getRoot return the same
      // ConstraintLayout.
      ConstraintLayout colorWorldTraitRoot = (ConstraintLayout) rootView;

      id = R.id.zoom_image_item_image;
      // The image is checked before the label, so when both are absent the message names
      // zoom_image_item_image, the value still held in id at the break.
      BatchImageWidget zoomImageItemImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageItemImage == null) {
        break missingId;
      }

      id = R.id.zoom_image_item_label;
      TextView zoomImageItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageItemLabel == null) {
        break missingId;
      }

      return new ItemColorworldTraitBinding((ConstraintLayout) rootView, colorWorldTraitRoot,
          zoomImageItemImage, zoomImageItemLabel);
    }
    // Each break happens right after its own lookup, so id always holds the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
