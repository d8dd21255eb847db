/*
 * Binds the video thumbnail item layout, a ConstraintLayout holding duration and title TextViews,
 * a play ImageView and a ShapeableImageView preview, to typed fields. inflate builds the hierarchy
 * and calls bind. bind resolves duration, play, preview and title in that order, casting the root
 * after the first lookup. The first child not found ends binding with a NullPointerException
 * naming its id, so a returned binding has all fields set.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellatec.houseofcolor.R;

public final class ItemContentVideoThumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentVideoThumbDuration;

  /**
   * Same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout contentVideoThumbLayoutRoot;

  @NonNull
  public final ImageView contentVideoThumbPlay;

  /**
   * Declared as ShapeableImageView, so the view under this id must be that type or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView contentVideoThumbPreview;

  @NonNull
  public final TextView contentVideoThumbTitle;

  private ItemContentVideoThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentVideoThumbDuration,
      @NonNull ConstraintLayout contentVideoThumbLayoutRoot,
      @NonNull ImageView contentVideoThumbPlay,
      @NonNull ShapeableImageView contentVideoThumbPreview,
      @NonNull TextView contentVideoThumbTitle) {
    this.rootView = rootView;
    this.contentVideoThumbDuration = contentVideoThumbDuration;
    this.contentVideoThumbLayoutRoot = contentVideoThumbLayoutRoot;
    this.contentVideoThumbPlay = contentVideoThumbPlay;
    this.contentVideoThumbPreview = contentVideoThumbPreview;
    this.contentVideoThumbTitle = contentVideoThumbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentVideoThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is separate and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_content_video_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentVideoThumbBinding bind(@NonNull View rootView) {
    // Reassigned before each of the four lookups, so a break leaves it on the missing view's id.
    int id;
    missingId: {
      id = R.id.content_video_thumb_duration;
      TextView contentVideoThumbDuration = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoThumbDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is reached only when
      // the duration view was found.
      ConstraintLayout contentVideoThumbLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.content_video_thumb_play;
      ImageView contentVideoThumbPlay = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoThumbPlay == null) {
        break missingId;
      }

      id = R.id.content_video_thumb_preview;
      ShapeableImageView contentVideoThumbPreview = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoThumbPreview == null) {
        break missingId;
      }

      id = R.id.content_video_thumb_title;
      TextView contentVideoThumbTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoThumbTitle == null) {
        break missingId;
      }

      return new ItemContentVideoThumbBinding((ConstraintLayout) rootView,
          contentVideoThumbDuration, contentVideoThumbLayoutRoot, contentVideoThumbPlay,
          contentVideoThumbPreview, contentVideoThumbTitle);
    }
    // Example: duration, play and preview are found but the title is absent, so id equals
    // R.id.content_video_thumb_title and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
