/*
 * Binds the item_content_billboard_secondary layout, a MaterialCardView holding a background
 * image, a foreground image, title and subtitle texts, a button, a content ConstraintLayout and
 * one Guideline. The inflate overloads build the card and route it into bind. bind resolves seven
 * children by id in declared order and takes the card itself as the eighth bound view. It wraps
 * them in a holder only when all are found, and otherwise throws with the first missing id. Every
 * field is final and set once in the private constructor.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellatec.houseofcolor.R;

public final class ItemContentBillboardSecondaryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView contentBillboardBackground;

  @NonNull
  public final MaterialButton contentBillboardButton;

  @NonNull
  public final ConstraintLayout contentBillboardContentLayout;

  @NonNull
  public final Guideline contentBillboardGuideline;

  @NonNull
  public final AppCompatImageView contentBillboardImage;

  /**
   * The same object as rootView, returned by getRoot; it is obtained by cast, not by id.
   */
  @NonNull
  public final MaterialCardView contentBillboardLayoutRoot;

  @NonNull
  public final TextView contentBillboardSubtitle;

  @NonNull
  public final TextView contentBillboardTitle;

  /**
   * Only bind calls this, and only after all seven id lookups have succeeded, so no field is null.
   */
  private ItemContentBillboardSecondaryBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView contentBillboardBackground,
      @NonNull MaterialButton contentBillboardButton,
      @NonNull ConstraintLayout contentBillboardContentLayout,
      @NonNull Guideline contentBillboardGuideline,
      @NonNull AppCompatImageView contentBillboardImage,
      @NonNull MaterialCardView contentBillboardLayoutRoot,
      @NonNull TextView contentBillboardSubtitle, @NonNull TextView contentBillboardTitle) {
    this.rootView = rootView;
    this.contentBillboardBackground = contentBillboardBackground;
    this.contentBillboardButton = contentBillboardButton;
    this.contentBillboardContentLayout = contentBillboardContentLayout;
    this.contentBillboardGuideline = contentBillboardGuideline;
    this.contentBillboardImage = contentBillboardImage;
    this.contentBillboardLayoutRoot = contentBillboardLayoutRoot;
    this.contentBillboardSubtitle = contentBillboardSubtitle;
    this.contentBillboardTitle = contentBillboardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBillboardSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBillboardSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params for it. The explicit
    // addView then attaches, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_content_billboard_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBillboardSecondaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.content_billboard_background;
      // A null result routes to the break. A view of the wrong type with this id throws
      // ClassCastException at the assignment instead of being reported as missing.
      AppCompatImageView contentBillboardBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardBackground == null) {
        break missingId;
      }

      id = R.id.content_billboard_button;
      MaterialButton contentBillboardButton = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardButton == null) {
        break missingId;
      }

      id = R.id.content_billboard_content_layout;
      ConstraintLayout contentBillboardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardContentLayout == null) {
        break missingId;
      }

      id = R.id.content_billboard_guideline;
      Guideline contentBillboardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardGuideline == null) {
        break missingId;
      }

      id = R.id.content_billboard_image;
      AppCompatImageView contentBillboardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardImage == null) {
        break missingId;
      }

      // Casting the root needs no lookup and cannot trigger a break. A root that is not a
      // MaterialCardView throws ClassCastException at this point.
      MaterialCardView contentBillboardLayoutRoot = (MaterialCardView) rootView;

      id = R.id.content_billboard_subtitle;
      // Subtitle is checked before title, so with both gone the message names
      // content_billboard_subtitle.
      TextView contentBillboardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardSubtitle == null) {
        break missingId;
      }

      id = R.id.content_billboard_title;
      TextView contentBillboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardTitle == null) {
        break missingId;
      }

      return new ItemContentBillboardSecondaryBinding((MaterialCardView) rootView,
          contentBillboardBackground, contentBillboardButton, contentBillboardContentLayout,
          contentBillboardGuideline, contentBillboardImage, contentBillboardLayoutRoot,
          contentBillboardSubtitle, contentBillboardTitle);
    }
    // Only a break reaches this point, and each break follows its own assignment to id, so the
    // message matches the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
