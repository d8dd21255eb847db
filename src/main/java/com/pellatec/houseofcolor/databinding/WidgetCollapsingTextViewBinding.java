/*
 * Binds the widget_collapsing_text_view layout inside a caller's container. inflate adds the
 * layout to the parent, and bind then uses the parent as the root to find the expand/collapse
 * icon, its label and the text view. bind can also be called on a container that already holds
 * these views. If any of the three is missing, it throws, naming the first absent ID in lookup
 * order.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class WidgetCollapsingTextViewBinding implements ViewBinding {
  /**
   * The container the views were bound under, not a view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView collapsingTextIconCollapseExpand;

  @NonNull
  public final TextView collapsingTextLabelCollapseExpand;

  @NonNull
  public final TextView collapsingTextView;

  private WidgetCollapsingTextViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView collapsingTextIconCollapseExpand,
      @NonNull TextView collapsingTextLabelCollapseExpand,
      @NonNull TextView collapsingTextView) {
    this.rootView = rootView;
    this.collapsingTextIconCollapseExpand = collapsingTextIconCollapseExpand;
    this.collapsingTextLabelCollapseExpand = collapsingTextLabelCollapseExpand;
    this.collapsingTextView = collapsingTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCollapsingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is stopped here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the parent is what gets bound.
    inflater.inflate(R.layout.widget_collapsing_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCollapsingTextViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress and decides which view the exception names. For
    // example, if the icon is found but the label is not, the label's ID is reported.
    int id;
    missingId: {
      id = R.id.collapsing_text_icon_collapse_expand;
      AppCompatImageView collapsingTextIconCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTextIconCollapseExpand == null) {
        break missingId;
      }

      id = R.id.collapsing_text_label_collapse_expand;
      TextView collapsingTextLabelCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTextLabelCollapseExpand == null) {
        break missingId;
      }

      id = R.id.collapsing_text_view;
      TextView collapsingTextView = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTextView == null) {
        break missingId;
      }

      return new WidgetCollapsingTextViewBinding(rootView, collapsingTextIconCollapseExpand,
          collapsingTextLabelCollapseExpand, collapsingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
