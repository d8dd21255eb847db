/*
 * Gives typed references to the views of the item_tutorial_video_thumbnail_placeholder layout, so
 * callers avoid repeated lookups. Both inflate overloads end in bind, and a caller can also pass
 * an already inflated view straight to bind. bind finds each required child by ID in a fixed
 * order. It builds the holder only when all five exist; otherwise it throws, naming the first ID
 * it could not find. The root must be a ShimmerFrameLayout, because bind casts to that type before
 * any lookup.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.pellatec.houseofcolor.R;

public final class ItemTutorialVideoThumbnailPlaceholderBinding implements ViewBinding {
  /**
   * The layout's top view. It is the same object as itemTutorialShimmerRoot, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout itemTutorialShimmerRoot;

  @NonNull
  public final ShapeableImageView itemTutorialVideoPlaceholderImage;

  @NonNull
  public final ConstraintLayout itemTutorialVideoPlaceholderMediaRoot;

  @NonNull
  public final ConstraintLayout itemTutorialVideoPlaceholderRoot;

  @NonNull
  public final View itemTutorialVideoPlaceholderText1;

  @NonNull
  public final View itemTutorialVideoPlaceholderText2;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private ItemTutorialVideoThumbnailPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout itemTutorialShimmerRoot,
      @NonNull ShapeableImageView itemTutorialVideoPlaceholderImage,
      @NonNull ConstraintLayout itemTutorialVideoPlaceholderMediaRoot,
      @NonNull ConstraintLayout itemTutorialVideoPlaceholderRoot,
      @NonNull View itemTutorialVideoPlaceholderText1,
      @NonNull View itemTutorialVideoPlaceholderText2) {
    this.rootView = rootView;
    this.itemTutorialShimmerRoot = itemTutorialShimmerRoot;
    this.itemTutorialVideoPlaceholderImage = itemTutorialVideoPlaceholderImage;
    this.itemTutorialVideoPlaceholderMediaRoot = itemTutorialVideoPlaceholderMediaRoot;
    this.itemTutorialVideoPlaceholderRoot = itemTutorialVideoPlaceholderRoot;
    this.itemTutorialVideoPlaceholderText1 = itemTutorialVideoPlaceholderText1;
    this.itemTutorialVideoPlaceholderText2 = itemTutorialVideoPlaceholderText2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemTutorialVideoThumbnailPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialVideoThumbnailPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's layout params,
    // while attaching is left to addView below. If attachToParent is true and parent is null, that
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tutorial_video_thumbnail_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialVideoThumbnailPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the ID that failed.
    missingId: {
      // The cast comes before every lookup, so a root of another type throws ClassCastException
      // before any child is searched.
      ShimmerFrameLayout itemTutorialShimmerRoot = (ShimmerFrameLayout) rootView;

      id = R.id.item_tutorial_video_placeholder_image;
      ShapeableImageView itemTutorialVideoPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.item_tutorial_video_placeholder_media_root;
      ConstraintLayout itemTutorialVideoPlaceholderMediaRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoPlaceholderMediaRoot == null) {
        break missingId;
      }

      id = R.id.item_tutorial_video_placeholder_root;
      ConstraintLayout itemTutorialVideoPlaceholderRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoPlaceholderRoot == null) {
        break missingId;
      }

      id = R.id.item_tutorial_video_placeholder_text1;
      View itemTutorialVideoPlaceholderText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoPlaceholderText1 == null) {
        break missingId;
      }

      id = R.id.item_tutorial_video_placeholder_text2;
      View itemTutorialVideoPlaceholderText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoPlaceholderText2 == null) {
        break missingId;
      }

      return new ItemTutorialVideoThumbnailPlaceholderBinding((ShimmerFrameLayout) rootView,
          itemTutorialShimmerRoot, itemTutorialVideoPlaceholderImage,
          itemTutorialVideoPlaceholderMediaRoot, itemTutorialVideoPlaceholderRoot,
          itemTutorialVideoPlaceholderText1, itemTutorialVideoPlaceholderText2);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, if
    // the image is found but the media root is not, id still holds
    // item_tutorial_video_placeholder_media_root, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
