/*
 * Binds the list item layout, whose root view is itself a RecyclerView, so no child lookup is
 * needed. inflate creates the view, and bind only checks it for null and casts it.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatec.houseofcolor.R;

public final class ItemContentListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same RecyclerView as rootView; there are no child views to bind.
   */
  @NonNull
  public final RecyclerView contentListRecyclerView;

  private ItemContentListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contentListRecyclerView) {
    this.rootView = rootView;
    this.contentListRecyclerView = contentListRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentListBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass the cast and end up in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    RecyclerView contentListRecyclerView = (RecyclerView) rootView;

    return new ItemContentListBinding((RecyclerView) rootView, contentListRecyclerView);
  }
}
