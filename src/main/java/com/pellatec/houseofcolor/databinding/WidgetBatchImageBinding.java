/*
 * Binds the widget_batch_image views inside a caller's container rather than under a new root.
 * inflate adds the layout to the parent, and bind then treats the parent itself as the root,
 * finding the image and the zoom action beneath it.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellatec.houseofcolor.R;

public final class WidgetBatchImageBinding implements ViewBinding {
  /**
   * The container given to inflate or bind, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView widgetZoomImageImage;

  @NonNull
  public final ImageView widgetZoomImageZoomAction;

  private WidgetBatchImageBinding(@NonNull View rootView,
      @NonNull ShapeableImageView widgetZoomImageImage,
      @NonNull ImageView widgetZoomImageZoomAction) {
    this.rootView = rootView;
    this.widgetZoomImageImage = widgetZoomImageImage;
    this.widgetZoomImageZoomAction = widgetZoomImageZoomAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into a
    // NullPointerException with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind receives parent
    // and not the inflate result.
    inflater.inflate(R.layout.widget_batch_image, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBatchImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_zoom_image_image;
      ShapeableImageView widgetZoomImageImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetZoomImageImage == null) {
        break missingId;
      }

      id = R.id.widget_zoom_image_zoom_action;
      ImageView widgetZoomImageZoomAction = ViewBindings.findChildViewById(rootView, id);
      if (widgetZoomImageZoomAction == null) {
        break missingId;
      }

      return new WidgetBatchImageBinding(rootView, widgetZoomImageImage, widgetZoomImageZoomAction);
    }
    // For example, if the image is found but the zoom action is not, id is
    // widget_zoom_image_zoom_action and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
