/*
 * Binds the item_color_world layout, a LinearLayout root plus one required label child found by
 * id. The inflate overloads produce the root view and pass it to bind. bind checks the required
 * child and either builds the holder or throws, naming the missing id.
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

public final class ItemColorWorldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandLayoutRoot;

  @NonNull
  public final TextView colorworldLabel;

  private ItemColorWorldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandLayoutRoot, @NonNull TextView colorworldLabel) {
    this.rootView = rootView;
    this.brandLayoutRoot = brandLayoutRoot;
    this.colorworldLabel = colorworldLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params without attaching. attachToParent
    // true then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorWorldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // brandLayoutRoot is the root itself, taken by cast, so it is never missing and needs no id
      // lookup. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout brandLayoutRoot = (LinearLayout) rootView;

      id = R.id.colorworld_label;
      // A null result means no view with this id was found and routes to the exception below. A
      // found view of another type fails the assignment with ClassCastException instead.
      TextView colorworldLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorworldLabel == null) {
        break missingId;
      }

      return new ItemColorWorldBinding((LinearLayout) rootView, brandLayoutRoot, colorworldLabel);
    }
    // For a missing label this reads like "com.pellatec.houseofcolor:id/colorworld_label", the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
