/*
 * Binds the item_table_color_number_guide layout, a LinearLayout root with four required TextViews
 * arranged as two text and value pairs. inflate creates the tree and hands it to bind, which casts
 * the root first and then looks up text 1, text 2, value 1 and value 2 in that order. The first
 * child that cannot be found stops the lookup and is named in a NullPointerException, so a
 * successful bind guarantees every field is non-null.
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

public final class ItemTableColorNumberGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorNumberGuideTableItemLayoutRoot;

  @NonNull
  public final TextView colorNumberGuideTableItemText1;

  @NonNull
  public final TextView colorNumberGuideTableItemText2;

  @NonNull
  public final TextView colorNumberGuideTableItemValue1;

  @NonNull
  public final TextView colorNumberGuideTableItemValue2;

  private ItemTableColorNumberGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorNumberGuideTableItemLayoutRoot,
      @NonNull TextView colorNumberGuideTableItemText1,
      @NonNull TextView colorNumberGuideTableItemText2,
      @NonNull TextView colorNumberGuideTableItemValue1,
      @NonNull TextView colorNumberGuideTableItemValue2) {
    this.rootView = rootView;
    this.colorNumberGuideTableItemLayoutRoot = colorNumberGuideTableItemLayoutRoot;
    this.colorNumberGuideTableItemText1 = colorNumberGuideTableItemText1;
    this.colorNumberGuideTableItemText2 = colorNumberGuideTableItemText2;
    this.colorNumberGuideTableItemValue1 = colorNumberGuideTableItemValue1;
    this.colorNumberGuideTableItemValue2 = colorNumberGuideTableItemValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableColorNumberGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableColorNumberGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_table_color_number_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableColorNumberGuideBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is checked.
    LinearLayout colorNumberGuideTableItemLayoutRoot = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, which keeps id equal to the id of whichever
      // view was last looked for.
      id = R.id.color_number_guide_table_item_text_1;
      TextView colorNumberGuideTableItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (colorNumberGuideTableItemText1 == null) {
        break missingId;
      }

      id = R.id.color_number_guide_table_item_text_2;
      TextView colorNumberGuideTableItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (colorNumberGuideTableItemText2 == null) {
        break missingId;
      }

      // Values are checked only after both texts, so a layout missing text 2 and value 1 reports
      // text 2.
      id = R.id.color_number_guide_table_item_value_1;
      TextView colorNumberGuideTableItemValue1 = ViewBindings.findChildViewById(rootView, id);
      if (colorNumberGuideTableItemValue1 == null) {
        break missingId;
      }

      id = R.id.color_number_guide_table_item_value_2;
      TextView colorNumberGuideTableItemValue2 = ViewBindings.findChildViewById(rootView, id);
      if (colorNumberGuideTableItemValue2 == null) {
        break missingId;
      }

      return new ItemTableColorNumberGuideBinding((LinearLayout) rootView,
          colorNumberGuideTableItemLayoutRoot, colorNumberGuideTableItemText1,
          colorNumberGuideTableItemText2, colorNumberGuideTableItemValue1,
          colorNumberGuideTableItemValue2);
    }
    // For example, if every view but value 2 exists, three checks pass, id becomes the value 2 id,
    // its lookup returns null, and the resource name of that id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
