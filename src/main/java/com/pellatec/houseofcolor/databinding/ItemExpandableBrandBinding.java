/*
 * Binds the item_expandable_brand layout: a ConstraintLayout root holding a logo, an expand action
 * image, a nested container, a RecyclerView and a spacer view. inflate produces the tree and
 * passes it to bind. bind resolves each child by ID in a fixed order and builds the binding only
 * once all five are found. The first missing child aborts with an exception naming its ID.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class ItemExpandableBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemExpandableBrandExpandAction;

  @NonNull
  public final ImageView itemExpandableBrandLogo;

  /**
   * Refers to the same object as rootView, the layout's root, not to a child.
   */
  @NonNull
  public final ConstraintLayout itemExpandableBrandRoot;

  @NonNull
  public final RecyclerView itemExpandableBrandSubbrandRecycler;

  @NonNull
  public final ConstraintLayout rootMainBrand;

  @NonNull
  public final View spaceDummy;

  private ItemExpandableBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemExpandableBrandExpandAction,
      @NonNull ImageView itemExpandableBrandLogo,
      @NonNull ConstraintLayout itemExpandableBrandRoot,
      @NonNull RecyclerView itemExpandableBrandSubbrandRecycler,
      @NonNull ConstraintLayout rootMainBrand, @NonNull View spaceDummy) {
    this.rootView = rootView;
    this.itemExpandableBrandExpandAction = itemExpandableBrandExpandAction;
    this.itemExpandableBrandLogo = itemExpandableBrandLogo;
    this.itemExpandableBrandRoot = itemExpandableBrandRoot;
    this.itemExpandableBrandSubbrandRecycler = itemExpandableBrandSubbrandRecycler;
    this.rootMainBrand = rootMainBrand;
    this.spaceDummy = spaceDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from it, while the addView call below does the attaching; that call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_expandable_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the missing view. For
      // example, if the logo is absent, the break at its check leaves id as
      // R.id.item_expandable_brand_logo, and the message carries that resource name.
      id = R.id.item_expandable_brand_expand_action;
      ImageView itemExpandableBrandExpandAction = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandableBrandExpandAction == null) {
        break missingId;
      }

      id = R.id.item_expandable_brand_logo;
      ImageView itemExpandableBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandableBrandLogo == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups succeed, so a missing child among those
      // two is reported before a wrong root type would raise ClassCastException.
      ConstraintLayout itemExpandableBrandRoot = (ConstraintLayout) rootView;

      id = R.id.item_expandable_brand_subbrand_recycler;
      RecyclerView itemExpandableBrandSubbrandRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandableBrandSubbrandRecycler == null) {
        break missingId;
      }

      id = R.id.root_main_brand;
      ConstraintLayout rootMainBrand = ViewBindings.findChildViewById(rootView, id);
      if (rootMainBrand == null) {
        break missingId;
      }

      id = R.id.space_dummy;
      View spaceDummy = ViewBindings.findChildViewById(rootView, id);
      if (spaceDummy == null) {
        break missingId;
      }

      return new ItemExpandableBrandBinding((ConstraintLayout) rootView,
          itemExpandableBrandExpandAction, itemExpandableBrandLogo, itemExpandableBrandRoot,
          itemExpandableBrandSubbrandRecycler, rootMainBrand, spaceDummy);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
