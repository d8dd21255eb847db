/*
 * Wraps the item_content_color_thumbs layout, whose root is a RecyclerView and also its only bound
 * view. inflate creates it and passes it to bind, which checks for null and casts without any id
 * lookups.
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

public final class ItemContentColorThumbsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView contentColorThumbsRecyclerView;

  private ItemContentColorThumbsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contentColorThumbsRecyclerView) {
    this.rootView = rootView;
    this.contentColorThumbsRecyclerView = contentColorThumbsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentColorThumbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentColorThumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true adds the view explicitly and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_content_color_thumbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentColorThumbsBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot and contentColorThumbsRecyclerView give the same RecyclerView. A root of another
    // type throws ClassCastException here.
    RecyclerView contentColorThumbsRecyclerView = (RecyclerView) rootView;

    return new ItemContentColorThumbsBinding((RecyclerView) rootView, contentColorThumbsRecyclerView);
  }
}
