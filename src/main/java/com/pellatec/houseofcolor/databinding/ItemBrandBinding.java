/*
 * Binds a brand list item layout, a ConstraintLayout holding a logo image. The inflate overloads
 * build it from R.layout.item_brand and pass it to bind. bind requires the brand_logo view and
 * otherwise throws, naming that id. The root is exposed both through getRoot and as
 * brandLayoutRoot.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout brandLayoutRoot;

  @NonNull
  public final ImageView brandLogo;

  /**
   * Private, so every instance comes from bind after the logo lookup has succeeded.
   */
  private ItemBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandLayoutRoot, @NonNull ImageView brandLogo) {
    this.rootView = rootView;
    this.brandLayoutRoot = brandLayoutRoot;
    this.brandLogo = brandLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root. A given parent still provides its layout params.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    // parent must be non-null when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Taken by cast, so a root that is not a ConstraintLayout throws ClassCastException before
      // the logo lookup.
      ConstraintLayout brandLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.brand_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      return new ItemBrandBinding((ConstraintLayout) rootView, brandLayoutRoot, brandLogo);
    }
    // id can only be brand_logo here, the one lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
