/*
 * Binds the item_search_result layout, a ConstraintLayout root with an icon and a text. inflate
 * yields the tree, and bind resolves the icon, then the text, by ID. It returns a binding with
 * final fields only when both exist; otherwise it throws, naming the first missing ID.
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

import com.pellatec.houseofcolor.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSearchResultIcon;

  /**
   * The root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemSearchResultRoot;

  @NonNull
  public final TextView itemSearchResultText;

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSearchResultIcon, @NonNull ConstraintLayout itemSearchResultRoot,
      @NonNull TextView itemSearchResultText) {
    this.rootView = rootView;
    this.itemSearchResultIcon = itemSearchResultIcon;
    this.itemSearchResultRoot = itemSearchResultRoot;
    this.itemSearchResultText = itemSearchResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params from it;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_search_result_icon;
      ImageView itemSearchResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchResultIcon == null) {
        break missingId;
      }

      // The cast comes after the icon check, so a missing icon is reported before a root of the
      // wrong type throws ClassCastException.
      ConstraintLayout itemSearchResultRoot = (ConstraintLayout) rootView;

      id = R.id.item_search_result_text;
      TextView itemSearchResultText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchResultText == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((ConstraintLayout) rootView, itemSearchResultIcon,
          itemSearchResultRoot, itemSearchResultText);
    }
    // If the icon is present and the text is missing, id is R.id.item_search_result_text at this
    // point, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
