/*
 * Binds the item_search_text layout, a ConstraintLayout root with one text view. bind finds the
 * text by ID, fails with its resource name if it is absent, and wraps it together with the root.
 * inflate builds the tree first and may attach it to a parent before binding.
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

import com.pellatec.houseofcolor.R;

public final class ItemSearchTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSearchText;

  /**
   * The root again, the same object as rootView, exposed under a public name.
   */
  @NonNull
  public final ConstraintLayout itemSearchTextRoot;

  private ItemSearchTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSearchText, @NonNull ConstraintLayout itemSearchTextRoot) {
    this.rootView = rootView;
    this.itemSearchText = itemSearchText;
    this.itemSearchTextRoot = itemSearchTextRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_search_text;
      TextView itemSearchText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchText == null) {
        break missingId;
      }

      // The cast happens only after the text lookup succeeds; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemSearchTextRoot = (ConstraintLayout) rootView;

      return new ItemSearchTextBinding((ConstraintLayout) rootView, itemSearchText,
          itemSearchTextRoot);
    }
    // The sole break comes from the one lookup, so the message always names R.id.item_search_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
