/*
 * Binds the item_hair_trait layout, a ConstraintLayout root with an image widget and a label. bind
 * resolves the image, then the label, by ID under the given root, and only then builds the
 * binding, so a binding exists only when both children were found. inflate produces the tree first
 * and may attach it to a parent.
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

public final class ItemHairTraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatchImageWidget zoomImageItemImage;

  @NonNull
  public final TextView zoomImageItemLabel;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout zoomImageItemRoot;

  private ItemHairTraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatchImageWidget zoomImageItemImage, @NonNull TextView zoomImageItemLabel,
      @NonNull ConstraintLayout zoomImageItemRoot) {
    this.rootView = rootView;
    this.zoomImageItemImage = zoomImageItemImage;
    this.zoomImageItemLabel = zoomImageItemLabel;
    this.zoomImageItemRoot = zoomImageItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only lends layout params; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_hair_trait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairTraitBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.zoom_image_item_image;
      BatchImageWidget zoomImageItemImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageItemImage == null) {
        break missingId;
      }

      id = R.id.zoom_image_item_label;
      TextView zoomImageItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageItemLabel == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type passes the child checks and
      // then fails here with ClassCastException.
      ConstraintLayout zoomImageItemRoot = (ConstraintLayout) rootView;

      return new ItemHairTraitBinding((ConstraintLayout) rootView, zoomImageItemImage,
          zoomImageItemLabel, zoomImageItemRoot);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
