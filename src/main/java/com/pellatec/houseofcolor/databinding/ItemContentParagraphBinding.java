/*
 * Binds the paragraph item layout, a LinearLayout with a CollapsingTextView body and a TextView
 * title, to typed fields. inflate builds the hierarchy and delegates to bind. bind looks up the
 * body and then the title by id, casting the root between the two lookups. The first missing child
 * ends binding with a NullPointerException naming its id.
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
import com.pellatec.houseofcolor.view.common.widget.textview.CollapsingTextView;

public final class ItemContentParagraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CollapsingTextView, so the view found under this id is cast to that type on
   * assignment in bind; a view of another type there throws ClassCastException.
   */
  @NonNull
  public final CollapsingTextView contentParagraphBody;

  @NonNull
  public final LinearLayout contentParagraphLayoutRoot;

  @NonNull
  public final TextView contentParagraphTitle;

  private ItemContentParagraphBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingTextView contentParagraphBody,
      @NonNull LinearLayout contentParagraphLayoutRoot,
      @NonNull TextView contentParagraphTitle) {
    this.rootView = rootView;
    this.contentParagraphBody = contentParagraphBody;
    this.contentParagraphLayoutRoot = contentParagraphLayoutRoot;
    this.contentParagraphTitle = contentParagraphTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; addView then attaches and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentParagraphBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the code after the block can name a missing view.
    int id;
    missingId: {
      id = R.id.content_paragraph_body;
      CollapsingTextView contentParagraphBody = ViewBindings.findChildViewById(rootView, id);
      if (contentParagraphBody == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a wrong root type is reported only if the body was
      // found.
      LinearLayout contentParagraphLayoutRoot = (LinearLayout) rootView;

      id = R.id.content_paragraph_title;
      TextView contentParagraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentParagraphTitle == null) {
        break missingId;
      }

      return new ItemContentParagraphBinding((LinearLayout) rootView, contentParagraphBody,
          contentParagraphLayoutRoot, contentParagraphTitle);
    }
    // Example: the body is found but the title is not, so id still holds
    // R.id.content_paragraph_title and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
