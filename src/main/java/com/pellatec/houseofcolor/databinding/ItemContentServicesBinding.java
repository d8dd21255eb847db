/*
 * Binds the services item layout, whose root is a RecyclerView, with no child views to find.
 * inflate produces the view, and bind null-checks and casts it, returning a binding whose two
 * fields hold the same RecyclerView.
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

public final class ItemContentServicesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView contentServicesRecyclerView;

  private ItemContentServicesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contentServicesRecyclerView) {
    this.rootView = rootView;
    this.contentServicesRecyclerView = contentServicesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentServicesBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without this check a null root would be stored in
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root other than a RecyclerView.
    RecyclerView contentServicesRecyclerView = (RecyclerView) rootView;

    return new ItemContentServicesBinding((RecyclerView) rootView, contentServicesRecyclerView);
  }
}
