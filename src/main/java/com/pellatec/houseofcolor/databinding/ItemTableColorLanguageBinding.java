/*
 * Binds the item_table_color_language layout: a LinearLayout root holding two column TextViews and
 * a spacer view, all required. inflate builds the tree and delegates to bind, which checks the
 * three children in the order column 1, column 2, spacer and reports the first one missing. The
 * root is exposed both through getRoot and as colorLanguageTableItemLayoutRoot, so either
 * reference reaches the same LinearLayout.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class ItemTableColorLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorLanguageTableItemColumn1;

  @NonNull
  public final TextView colorLanguageTableItemColumn2;

  /**
   * Same object as rootView; bind casts the root once and passes it in both positions.
   */
  @NonNull
  public final LinearLayout colorLanguageTableItemLayoutRoot;

  /**
   * Typed as plain View, so any view class carrying the spacer id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View colorLanguageTableItemSpacer;

  private ItemTableColorLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colorLanguageTableItemColumn1,
      @NonNull TextView colorLanguageTableItemColumn2,
      @NonNull LinearLayout colorLanguageTableItemLayoutRoot,
      @NonNull View colorLanguageTableItemSpacer) {
    this.rootView = rootView;
    this.colorLanguageTableItemColumn1 = colorLanguageTableItemColumn1;
    this.colorLanguageTableItemColumn2 = colorLanguageTableItemColumn2;
    this.colorLanguageTableItemLayoutRoot = colorLanguageTableItemLayoutRoot;
    this.colorLanguageTableItemSpacer = colorLanguageTableItemSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableColorLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller attaches the root later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableColorLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params without adding the view; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_table_color_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableColorLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.color_language_table_item_column_1;
      TextView colorLanguageTableItemColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (colorLanguageTableItemColumn1 == null) {
        break missingId;
      }

      id = R.id.color_language_table_item_column_2;
      TextView colorLanguageTableItemColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (colorLanguageTableItemColumn2 == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type is reported only if both columns
      // were found; a missing column is reported first.
      LinearLayout colorLanguageTableItemLayoutRoot = (LinearLayout) rootView;

      id = R.id.color_language_table_item_spacer;
      View colorLanguageTableItemSpacer = ViewBindings.findChildViewById(rootView, id);
      if (colorLanguageTableItemSpacer == null) {
        break missingId;
      }

      return new ItemTableColorLanguageBinding((LinearLayout) rootView,
          colorLanguageTableItemColumn1, colorLanguageTableItemColumn2,
          colorLanguageTableItemLayoutRoot, colorLanguageTableItemSpacer);
    }
    // For example, if the layout has both columns but no spacer, the first two checks pass, id is
    // then set to the spacer id, that lookup returns null, and this line names the spacer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
