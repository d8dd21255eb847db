/*
 * Binds a brand page item whose whole layout is a single RecyclerView. inflate builds it from
 * R.layout.item_brand_page and bind wraps the root. No child lookups are needed, so the only
 * failures are a null root or a root that is not a RecyclerView.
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

public final class ItemBrandPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView brandPageContentRecyclerView;

  private ItemBrandPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView brandPageContentRecyclerView) {
    this.rootView = rootView;
    // Holds the same object as rootView, since bind passes the cast root twice.
    this.brandPageContentRecyclerView = brandPageContentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_page, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandPageBinding bind(@NonNull View rootView) {
    // Checks the root explicitly because, with no lookups, nothing else would reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RecyclerView brandPageContentRecyclerView = (RecyclerView) rootView;

    return new ItemBrandPageBinding((RecyclerView) rootView, brandPageContentRecyclerView);
  }
}
