/*
 * Holds typed references for the item_color_thumb_group layout, whose only bound view is its root
 * ColorThumbGroupView. Both inflate overloads end in bind, and bind can also wrap a view that was
 * inflated elsewhere.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.imageview.ColorThumbGroupView;

public final class ItemColorThumbGroupBinding implements ViewBinding {
  @NonNull
  private final ColorThumbGroupView rootView;

  @NonNull
  public final ColorThumbGroupView colorThumbGroupItemView;

  private ItemColorThumbGroupBinding(@NonNull ColorThumbGroupView rootView,
      @NonNull ColorThumbGroupView colorThumbGroupItemView) {
    this.rootView = rootView;
    this.colorThumbGroupItemView = colorThumbGroupItemView;
  }

  @Override
  @NonNull
  public ColorThumbGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorThumbGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorThumbGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_color_thumb_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorThumbGroupBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, because the annotation does not stop a null at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so getRoot and colorThumbGroupItemView return the same
    // object; a root of any other type throws ClassCastException here.
    ColorThumbGroupView colorThumbGroupItemView = (ColorThumbGroupView) rootView;

    return new ItemColorThumbGroupBinding((ColorThumbGroupView) rootView, colorThumbGroupItemView);
  }
}
