/*
 * Binds the item_normal_trait layout, a ConstraintLayout root with a shapeable image and a text
 * label. bind first casts the root, then looks up the image and the label by ID in that order, and
 * builds the binding only when both are found. The first missing view aborts with an exception
 * naming its resource. inflate produces the tree and routes it through bind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pellatec.houseofcolor.R;

public final class ItemNormalTraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root under another name; the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemServicePathSelectionRoot;

  @NonNull
  public final ShapeableImageView pathSelectionItemImage;

  @NonNull
  public final TextView pathSelectionItemLabel;

  private ItemNormalTraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemServicePathSelectionRoot,
      @NonNull ShapeableImageView pathSelectionItemImage,
      @NonNull TextView pathSelectionItemLabel) {
    this.rootView = rootView;
    this.itemServicePathSelectionRoot = itemServicePathSelectionRoot;
    this.pathSelectionItemImage = pathSelectionItemImage;
    this.pathSelectionItemLabel = pathSelectionItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_normal_trait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalTraitBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // ahead of any missing-view error.
    ConstraintLayout itemServicePathSelectionRoot = (ConstraintLayout) rootView;

    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.path_selection_item_image;
      ShapeableImageView pathSelectionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (pathSelectionItemImage == null) {
        break missingId;
      }

      id = R.id.path_selection_item_label;
      TextView pathSelectionItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (pathSelectionItemLabel == null) {
        break missingId;
      }

      return new ItemNormalTraitBinding((ConstraintLayout) rootView,
          itemServicePathSelectionRoot, pathSelectionItemImage, pathSelectionItemLabel);
    }
    // For example, an image that is found with no label leaves id at
    // R.id.path_selection_item_label, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
