/*
 * Wraps the teaser tile layout's views so callers reach its two images and three text views as
 * typed fields instead of repeated lookups. inflate adds the layout to a supplied parent and then
 * hands that parent to bind. bind finds each child by ID and builds an instance only when all five
 * are present; otherwise it throws, naming the first absent ID.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pellatec.houseofcolor.R;

public final class WidgetTeaserTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView chevronImage;

  @NonNull
  public final MaterialTextView comingSoonText;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView preHeaderText;

  @NonNull
  public final AppCompatImageView teaserImage;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every field was found and is non-null.
   */
  private WidgetTeaserTileBinding(@NonNull View rootView, @NonNull AppCompatImageView chevronImage,
      @NonNull MaterialTextView comingSoonText, @NonNull MaterialTextView headerText,
      @NonNull MaterialTextView preHeaderText, @NonNull AppCompatImageView teaserImage) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.comingSoonText = comingSoonText;
    this.headerText = headerText;
    this.preHeaderText = preHeaderText;
    this.teaserImage = teaserImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated straight into the parent, and bind is then run on the parent itself
   * rather than on a new view, so getRoot returns the parent.
   */
  @NonNull
  public static WidgetTeaserTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_teaser_tile, parent);
    return WidgetTeaserTileBinding.bind(parent);
  }

  @NonNull
  public static WidgetTeaserTileBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break out of the labelled block, it
    // still holds the ID whose view was missing.
    int id;
    missingId: {
      id = R.id.chevron_image;
      AppCompatImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.coming_soon_text;
      MaterialTextView comingSoonText = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonText == null) {
        break missingId;
      }

      id = R.id.header_text;
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.pre_header_text;
      MaterialTextView preHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (preHeaderText == null) {
        break missingId;
      }

      id = R.id.teaser_image;
      AppCompatImageView teaserImage = ViewBindings.findChildViewById(rootView, id);
      if (teaserImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new WidgetTeaserTileBinding(rootView, chevronImage, comingSoonText, headerText,
          preHeaderText, teaserImage);
    }
    // Converts the failing ID to its resource name for the message. For example, if chevron_image
    // is found but coming_soon_text is not, id equals R.id.coming_soon_text and the message names
    // that resource. Lookups stop at the first missing view, so any later absences go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
