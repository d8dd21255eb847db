/*
 * Binds the item_hair_color_thumb layout, a FrameLayout holding an image and a text value. inflate
 * creates the tree, and bind checks that both children exist, image first and then value, before
 * wrapping them with the root in a binding whose fields are final. A missing child ends in a
 * NullPointerException naming its ID.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class ItemHairColorThumbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView hairColorThumbItemImage;

  /**
   * Same object as rootView: the FrameLayout root under a public name.
   */
  @NonNull
  public final FrameLayout hairColorThumbItemLayoutRoot;

  @NonNull
  public final TextView hairColorThumbItemValue;

  private ItemHairColorThumbBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView hairColorThumbItemImage,
      @NonNull FrameLayout hairColorThumbItemLayoutRoot,
      @NonNull TextView hairColorThumbItemValue) {
    this.rootView = rootView;
    this.hairColorThumbItemImage = hairColorThumbItemImage;
    this.hairColorThumbItemLayoutRoot = hairColorThumbItemLayoutRoot;
    this.hairColorThumbItemValue = hairColorThumbItemValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairColorThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairColorThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so it only shapes the root's layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_hair_color_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairColorThumbBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.hair_color_thumb_item_image;
      AppCompatImageView hairColorThumbItemImage = ViewBindings.findChildViewById(rootView, id);
      if (hairColorThumbItemImage == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing image is reported before a wrong root
      // type is found, while a root that is not a FrameLayout throws ClassCastException before the
      // value text is looked up.
      FrameLayout hairColorThumbItemLayoutRoot = (FrameLayout) rootView;

      id = R.id.hair_color_thumb_item_value;
      TextView hairColorThumbItemValue = ViewBindings.findChildViewById(rootView, id);
      if (hairColorThumbItemValue == null) {
        break missingId;
      }

      return new ItemHairColorThumbBinding((FrameLayout) rootView, hairColorThumbItemImage,
          hairColorThumbItemLayoutRoot, hairColorThumbItemValue);
    }
    // id holds the last ID tried, which is the missing one; with the image present but no value
    // view, it names R.id.hair_color_thumb_item_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
