/*
 * Binds the table item layout, a LinearLayout holding a RecyclerView and a title TextView, to
 * typed fields. inflate builds the hierarchy and hands it to bind. bind first casts the root and
 * then looks up the recycler view and the title by id. The first missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class ItemContentTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout contentTableLayoutRoot;

  @NonNull
  public final RecyclerView contentTableRecyclerView;

  @NonNull
  public final TextView contentTableTitle;

  private ItemContentTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentTableLayoutRoot,
      @NonNull RecyclerView contentTableRecyclerView, @NonNull TextView contentTableTitle) {
    this.rootView = rootView;
    this.contentTableLayoutRoot = contentTableLayoutRoot;
    this.contentTableRecyclerView = contentTableRecyclerView;
    this.contentTableTitle = contentTableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; addView then attaches and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_content_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTableBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break the failure path reports it.
    int id;
    missingId: {
      // Unlike in the other item bindings with children, the root cast runs first, so a root of
      // the wrong type throws ClassCastException before any id is checked.
      LinearLayout contentTableLayoutRoot = (LinearLayout) rootView;

      id = R.id.content_table_recycler_view;
      RecyclerView contentTableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentTableRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_table_title;
      TextView contentTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTableTitle == null) {
        break missingId;
      }

      return new ItemContentTableBinding((LinearLayout) rootView, contentTableLayoutRoot,
          contentTableRecyclerView, contentTableTitle);
    }
    // Example: the recycler view is found but the title is not, so id is R.id.content_table_title
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
