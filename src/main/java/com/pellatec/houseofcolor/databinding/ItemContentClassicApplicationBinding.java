/*
 * Binds the item_content_classic_application layout, a MaterialCardView with a background image, a
 * foreground image, a title, a subtitle, a content ConstraintLayout and one Guideline, but no
 * button. inflate creates the card and passes it to bind. bind resolves six children by id in a
 * fixed order and uses the card itself as the seventh bound view. Any child not found ends the
 * lookups and leads to a NullPointerException naming its id; otherwise the private constructor
 * stores the references in final fields.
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

import com.google.android.material.card.MaterialCardView;
import com.pellatec.houseofcolor.R;

public final class ItemContentClassicApplicationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView contentBillboardBackground;

  @NonNull
  public final ConstraintLayout contentBillboardContentLayout;

  @NonNull
  public final Guideline contentBillboardGuideline;

  @NonNull
  public final AppCompatImageView contentBillboardImage;

  /**
   * Points at the same card as rootView, as set in bind.
   */
  @NonNull
  public final MaterialCardView contentBillboardLayoutRoot;

  @NonNull
  public final TextView contentBillboardSubtitle;

  @NonNull
  public final TextView contentBillboardTitle;

  private ItemContentClassicApplicationBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView contentBillboardBackground,
      @NonNull ConstraintLayout contentBillboardContentLayout,
      @NonNull Guideline contentBillboardGuideline,
      @NonNull AppCompatImageView contentBillboardImage,
      @NonNull MaterialCardView contentBillboardLayoutRoot,
      @NonNull TextView contentBillboardSubtitle, @NonNull TextView contentBillboardTitle) {
    this.rootView = rootView;
    this.contentBillboardBackground = contentBillboardBackground;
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
  public static ItemContentClassicApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentClassicApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes layout params. With true, the view is
    // added via addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_classic_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentClassicApplicationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.content_billboard_background;
      // Null from the lookup means no view carries this id and leads to the break. A match of the
      // wrong type instead throws ClassCastException on assignment.
      AppCompatImageView contentBillboardBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardBackground == null) {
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

      // Obtained by cast between lookups, so it can never cause a break. A root of another type
      // throws ClassCastException here, after four lookups have already succeeded.
      MaterialCardView contentBillboardLayoutRoot = (MaterialCardView) rootView;

      id = R.id.content_billboard_subtitle;
      TextView contentBillboardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardSubtitle == null) {
        break missingId;
      }

      id = R.id.content_billboard_title;
      // Title is the last check. If only it is missing, id is content_billboard_title at the break
      // and the message names it.
      TextView contentBillboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardTitle == null) {
        break missingId;
      }

      return new ItemContentClassicApplicationBinding((MaterialCardView) rootView,
          contentBillboardBackground, contentBillboardContentLayout, contentBillboardGuideline,
          contentBillboardImage, contentBillboardLayoutRoot, contentBillboardSubtitle,
          contentBillboardTitle);
    }
    // A break skips the return, so execution arrives here with id set to the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
