/*
 * Binds the item_content_billboard_primary layout, a MaterialCardView root with a background
 * image, a foreground image, a title, a button, a content ConstraintLayout and two Guidelines.
 * inflate creates the card and passes it to bind. bind looks up each required child by id in a
 * fixed order. The first child not found ends the lookups and raises a NullPointerException naming
 * that id; otherwise the private constructor stores every reference in a final field.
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

public final class ItemContentBillboardPrimaryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView contentBillboardBackground;

  @NonNull
  public final MaterialButton contentBillboardButton;

  @NonNull
  public final ConstraintLayout contentBillboardContentLayout;

  /**
   * Guidelines are invisible positioning helpers inside the ConstraintLayout, yet bind treats them
   * as required like any other child.
   */
  @NonNull
  public final Guideline contentBillboardGuidelineHorizontal;

  @NonNull
  public final Guideline contentBillboardGuidelineVertical;

  @NonNull
  public final AppCompatImageView contentBillboardImage;

  /**
   * Refers to the same card as rootView; no separate id lookup backs it.
   */
  @NonNull
  public final MaterialCardView contentBillboardLayoutRoot;

  @NonNull
  public final TextView contentBillboardTitle;

  /**
   * Private, so instances come only from bind, after every child has been confirmed non-null.
   */
  private ItemContentBillboardPrimaryBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView contentBillboardBackground,
      @NonNull MaterialButton contentBillboardButton,
      @NonNull ConstraintLayout contentBillboardContentLayout,
      @NonNull Guideline contentBillboardGuidelineHorizontal,
      @NonNull Guideline contentBillboardGuidelineVertical,
      @NonNull AppCompatImageView contentBillboardImage,
      @NonNull MaterialCardView contentBillboardLayoutRoot,
      @NonNull TextView contentBillboardTitle) {
    this.rootView = rootView;
    this.contentBillboardBackground = contentBillboardBackground;
    this.contentBillboardButton = contentBillboardButton;
    this.contentBillboardContentLayout = contentBillboardContentLayout;
    this.contentBillboardGuidelineHorizontal = contentBillboardGuidelineHorizontal;
    this.contentBillboardGuidelineVertical = contentBillboardGuidelineVertical;
    this.contentBillboardImage = contentBillboardImage;
    this.contentBillboardLayoutRoot = contentBillboardLayoutRoot;
    this.contentBillboardTitle = contentBillboardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBillboardPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBillboardPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when asked, is a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_billboard_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBillboardPrimaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.content_billboard_background;
      // Returns null when no view carries this id, which leads to the break. A view with this id
      // but another type fails the assignment with ClassCastException instead.
      AppCompatImageView contentBillboardBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardBackground == null) {
        break missingId;
      }

      id = R.id.content_billboard_button;
      // The lookup order sets which id is reported. If both the button and the title were absent,
      // id would still be content_billboard_button at the break, so that is the one named.
      MaterialButton contentBillboardButton = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardButton == null) {
        break missingId;
      }

      id = R.id.content_billboard_content_layout;
      ConstraintLayout contentBillboardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardContentLayout == null) {
        break missingId;
      }

      id = R.id.content_billboard_guideline_horizontal;
      Guideline contentBillboardGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.content_billboard_guideline_vertical;
      Guideline contentBillboardGuidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardGuidelineVertical == null) {
        break missingId;
      }

      id = R.id.content_billboard_image;
      AppCompatImageView contentBillboardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardImage == null) {
        break missingId;
      }

      // Taken by cast between two lookups rather than by id. The root is always present, so this
      // step cannot break out; a root that is not a card throws ClassCastException.
      MaterialCardView contentBillboardLayoutRoot = (MaterialCardView) rootView;

      id = R.id.content_billboard_title;
      TextView contentBillboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentBillboardTitle == null) {
        break missingId;
      }

      return new ItemContentBillboardPrimaryBinding((MaterialCardView) rootView,
          contentBillboardBackground, contentBillboardButton, contentBillboardContentLayout,
          contentBillboardGuidelineHorizontal, contentBillboardGuidelineVertical,
          contentBillboardImage, contentBillboardLayoutRoot, contentBillboardTitle);
    }
    // Reached only through a break, so id names exactly one missing view, even if others later in
    // the order are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
