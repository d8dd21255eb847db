/*
 * Wraps the item_sub_brand layout, whose ConstraintLayout root contains one required ImageView for
 * the logo. The inflate overloads build the view tree and pass it to bind, which checks for the
 * logo and returns a holder exposing the root under two names.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class ItemSubBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout subBrandLayoutRoot;

  @NonNull
  public final ImageView subBrandLogo;

  private ItemSubBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout subBrandLayoutRoot, @NonNull ImageView subBrandLogo) {
    this.rootView = rootView;
    this.subBrandLayoutRoot = subBrandLayoutRoot;
    this.subBrandLogo = subBrandLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does so only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sub_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBrandBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when the logo is present.
    ConstraintLayout subBrandLayoutRoot = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.sub_brand_logo;
      ImageView subBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (subBrandLogo == null) {
        break missingId;
      }

      return new ItemSubBrandBinding((ConstraintLayout) rootView, subBrandLayoutRoot, subBrandLogo);
    }
    // With only one lookup in the block, id always holds R.id.sub_brand_logo when execution gets
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
