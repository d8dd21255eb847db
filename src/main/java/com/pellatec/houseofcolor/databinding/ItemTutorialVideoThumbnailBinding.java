/*
 * Binds the item_tutorial_video_thumbnail layout, a ConstraintLayout root holding a
 * ShapeableImageView, a nested ConstraintLayout for the media area and a TextView, all required.
 * inflate builds the tree and passes it to bind, which checks image, media root and text in that
 * order and throws a NullPointerException naming the first one missing. The outer root is exposed
 * twice, as getRoot and as itemTutorialVideoRoot, while itemTutorialVideoMediaRoot is a separate
 * view found by id.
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

public final class ItemTutorialVideoThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemTutorialVideoImage;

  @NonNull
  public final ConstraintLayout itemTutorialVideoMediaRoot;

  @NonNull
  public final ConstraintLayout itemTutorialVideoRoot;

  @NonNull
  public final TextView itemTutorialVideoText;

  private ItemTutorialVideoThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemTutorialVideoImage,
      @NonNull ConstraintLayout itemTutorialVideoMediaRoot,
      @NonNull ConstraintLayout itemTutorialVideoRoot, @NonNull TextView itemTutorialVideoText) {
    this.rootView = rootView;
    this.itemTutorialVideoImage = itemTutorialVideoImage;
    this.itemTutorialVideoMediaRoot = itemTutorialVideoMediaRoot;
    this.itemTutorialVideoRoot = itemTutorialVideoRoot;
    this.itemTutorialVideoText = itemTutorialVideoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to addView below, which runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_video_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialVideoThumbnailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_tutorial_video_image;
      ShapeableImageView itemTutorialVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoImage == null) {
        break missingId;
      }

      id = R.id.item_tutorial_video_media_root;
      // The result is cast to ConstraintLayout, so a view with this id of another class fails with
      // ClassCastException here.
      ConstraintLayout itemTutorialVideoMediaRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoMediaRoot == null) {
        break missingId;
      }

      // Cast after the image and media lookups, so either of those missing is reported before a
      // wrong root type.
      ConstraintLayout itemTutorialVideoRoot = (ConstraintLayout) rootView;

      id = R.id.item_tutorial_video_text;
      TextView itemTutorialVideoText = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoText == null) {
        break missingId;
      }

      return new ItemTutorialVideoThumbnailBinding((ConstraintLayout) rootView,
          itemTutorialVideoImage, itemTutorialVideoMediaRoot, itemTutorialVideoRoot,
          itemTutorialVideoText);
    }
    // For example, if the image and media root exist but the text does not, id holds the text id
    // when the block is left, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
