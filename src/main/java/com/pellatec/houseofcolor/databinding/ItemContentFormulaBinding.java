/*
 * Binds the formula item layout, a MaterialCardView holding a text body, a LinearLayout and an
 * image icon, into one object with a typed field per view. Both inflate overloads lead into bind,
 * which resolves the three children by id in a fixed order and then casts the root. The first id
 * not found is reported in a NullPointerException, so a binding is returned only when all fields
 * are set.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellatec.houseofcolor.R;

public final class ItemContentFormulaBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView contentFormulaBody;

  @NonNull
  public final LinearLayout contentFormulaContentLayout;

  @NonNull
  public final AppCompatImageView contentFormulaIcon;

  /**
   * Refers to the same card as rootView.
   */
  @NonNull
  public final MaterialCardView contentFormulaLayoutRoot;

  private ItemContentFormulaBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView contentFormulaBody,
      @NonNull LinearLayout contentFormulaContentLayout,
      @NonNull AppCompatImageView contentFormulaIcon,
      @NonNull MaterialCardView contentFormulaLayoutRoot) {
    this.rootView = rootView;
    this.contentFormulaBody = contentFormulaBody;
    this.contentFormulaContentLayout = contentFormulaContentLayout;
    this.contentFormulaIcon = contentFormulaIcon;
    this.contentFormulaLayoutRoot = contentFormulaLayoutRoot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; addView
    // below then attaches, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_content_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentFormulaBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was
    // missing, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.content_formula_body;
      TextView contentFormulaBody = ViewBindings.findChildViewById(rootView, id);
      if (contentFormulaBody == null) {
        break missingId;
      }

      id = R.id.content_formula_content_layout;
      LinearLayout contentFormulaContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFormulaContentLayout == null) {
        break missingId;
      }

      id = R.id.content_formula_icon;
      AppCompatImageView contentFormulaIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentFormulaIcon == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a MaterialCardView; this is reached only
      // after all three children were found.
      MaterialCardView contentFormulaLayoutRoot = (MaterialCardView) rootView;

      return new ItemContentFormulaBinding((MaterialCardView) rootView, contentFormulaBody,
          contentFormulaContentLayout, contentFormulaIcon, contentFormulaLayoutRoot);
    }
    // Example: if the body and content layout are found but the icon is not, id still equals
    // R.id.content_formula_icon here, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
