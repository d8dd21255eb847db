/*
 * Binds the item_settings_button layout, a ConstraintLayout root with an arrow image and a title
 * text. bind casts the root, then resolves the arrow and the title by ID in that order, and builds
 * the binding only if both are present. The first missing view aborts with its resource name.
 * inflate produces the tree and hands it to bind.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pellatec.houseofcolor.R;

public final class ItemSettingsButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root under a public name; the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView settingsItemArrow;

  @NonNull
  public final MaterialTextView settingsItemTitle;

  private ItemSettingsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView settingsItemArrow,
      @NonNull MaterialTextView settingsItemTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.settingsItemArrow = settingsItemArrow;
    this.settingsItemTitle = settingsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsButtonBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // before missing children are checked.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.settings_item_arrow;
      AppCompatImageView settingsItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemArrow == null) {
        break missingId;
      }

      id = R.id.settings_item_title;
      MaterialTextView settingsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemTitle == null) {
        break missingId;
      }

      return new ItemSettingsButtonBinding((ConstraintLayout) rootView, itemRoot, settingsItemArrow,
          settingsItemTitle);
    }
    // For example, an arrow that is found with no title leaves id at R.id.settings_item_title,
    // which getResourceName turns into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
