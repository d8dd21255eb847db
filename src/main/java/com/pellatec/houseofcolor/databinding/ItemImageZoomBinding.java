/*
 * Binds the item_image_zoom layout, whose root is itself the ImageView, so there are no child
 * lookups and bind can fail only on a null root or a root of another type.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatec.houseofcolor.R;

public final class ItemImageZoomBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView; the root view and the zoom image are one view.
   */
  @NonNull
  public final ImageView zoomImage;

  private ItemImageZoomBinding(@NonNull ImageView rootView, @NonNull ImageView zoomImage) {
    this.rootView = rootView;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageZoomBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so without this check a binding with null fields
    // could be built; the check makes a null root fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView zoomImage = (ImageView) rootView;

    return new ItemImageZoomBinding((ImageView) rootView, zoomImage);
  }
}
