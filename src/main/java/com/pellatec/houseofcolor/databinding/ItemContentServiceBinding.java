/*
 * Binds the service item layout, a ConstraintLayout holding two images, a FrameLayout content area
 * and a title TextView, into typed fields. Both inflate overloads create the hierarchy and call
 * bind. bind resolves the four children by id in the order check, image, content layout, title,
 * and casts the root before the title lookup. The first missing child stops binding with a
 * NullPointerException naming its id, so any returned binding has every field non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class ItemContentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contentServiceCheck;

  @NonNull
  public final AppCompatImageView contentServiceImage;

  @NonNull
  public final FrameLayout contentServiceLayoutContent;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout contentServiceLayoutRoot;

  @NonNull
  public final TextView contentServiceTitle;

  private ItemContentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contentServiceCheck,
      @NonNull AppCompatImageView contentServiceImage,
      @NonNull FrameLayout contentServiceLayoutContent,
      @NonNull ConstraintLayout contentServiceLayoutRoot, @NonNull TextView contentServiceTitle) {
    this.rootView = rootView;
    this.contentServiceCheck = contentServiceCheck;
    this.contentServiceImage = contentServiceImage;
    this.contentServiceLayoutContent = contentServiceLayoutContent;
    this.contentServiceLayoutRoot = contentServiceLayoutRoot;
    this.contentServiceTitle = contentServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; when attachToParent is true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_content_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentServiceBinding bind(@NonNull View rootView) {
    // Reassigned before each of the four lookups; after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.content_service_check;
      AppCompatImageView contentServiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (contentServiceCheck == null) {
        break missingId;
      }

      id = R.id.content_service_image;
      AppCompatImageView contentServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (contentServiceImage == null) {
        break missingId;
      }

      id = R.id.content_service_layout_content;
      FrameLayout contentServiceLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (contentServiceLayoutContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is reached only
      // after the first three children were found.
      ConstraintLayout contentServiceLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.content_service_title;
      TextView contentServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentServiceTitle == null) {
        break missingId;
      }

      return new ItemContentServiceBinding((ConstraintLayout) rootView, contentServiceCheck,
          contentServiceImage, contentServiceLayoutContent, contentServiceLayoutRoot,
          contentServiceTitle);
    }
    // Example: check, image and content layout are found but the title is absent, so id equals
    // R.id.content_service_title and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
