/*
 * Binds the widget_color_thumb_group layout inside a container, giving typed access to four
 * ColorThumbView items and three TextView icons named for divide, equals and plus. inflate
 * attaches the layout to the parent, and bind treats that parent as the root. bind looks up all
 * seven views in a fixed order and throws on the first one that is absent. A container missing
 * several of them therefore reports only the earliest in that order.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.imageview.ColorThumbView;

public final class WidgetColorThumbGroupBinding implements ViewBinding {
  /**
   * The container the group was bound into; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView colorThumbGroupDivideIcon;

  @NonNull
  public final TextView colorThumbGroupEqualsIcon;

  @NonNull
  public final ColorThumbView colorThumbGroupItem1;

  @NonNull
  public final ColorThumbView colorThumbGroupItem2;

  @NonNull
  public final ColorThumbView colorThumbGroupItem3;

  @NonNull
  public final ColorThumbView colorThumbGroupItem4;

  @NonNull
  public final TextView colorThumbGroupPlusIcon;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private WidgetColorThumbGroupBinding(@NonNull View rootView,
      @NonNull TextView colorThumbGroupDivideIcon, @NonNull TextView colorThumbGroupEqualsIcon,
      @NonNull ColorThumbView colorThumbGroupItem1, @NonNull ColorThumbView colorThumbGroupItem2,
      @NonNull ColorThumbView colorThumbGroupItem3, @NonNull ColorThumbView colorThumbGroupItem4,
      @NonNull TextView colorThumbGroupPlusIcon) {
    this.rootView = rootView;
    this.colorThumbGroupDivideIcon = colorThumbGroupDivideIcon;
    this.colorThumbGroupEqualsIcon = colorThumbGroupEqualsIcon;
    this.colorThumbGroupItem1 = colorThumbGroupItem1;
    this.colorThumbGroupItem2 = colorThumbGroupItem2;
    this.colorThumbGroupItem3 = colorThumbGroupItem3;
    this.colorThumbGroupItem4 = colorThumbGroupItem4;
    this.colorThumbGroupPlusIcon = colorThumbGroupPlusIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetColorThumbGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind is given the parent and
    // searches beneath it.
    inflater.inflate(R.layout.widget_color_thumb_group, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetColorThumbGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which ID failed.
    int id;
    missingId: {
      id = R.id.color_thumb_group_divide_icon;
      TextView colorThumbGroupDivideIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorThumbGroupDivideIcon == null) {
        break missingId;
      }

      id = R.id.color_thumb_group_equals_icon;
      TextView colorThumbGroupEqualsIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorThumbGroupEqualsIcon == null) {
        break missingId;
      }

      id = R.id.color_thumb_group_item_1;
      // findChildViewById is generic, so its result is cast to ColorThumbView on assignment. A
      // view with this ID but another type throws ClassCastException here rather than the
      // missing-view exception.
      ColorThumbView colorThumbGroupItem1 = ViewBindings.findChildViewById(rootView, id);
      if (colorThumbGroupItem1 == null) {
        break missingId;
      }

      id = R.id.color_thumb_group_item_2;
      ColorThumbView colorThumbGroupItem2 = ViewBindings.findChildViewById(rootView, id);
      if (colorThumbGroupItem2 == null) {
        break missingId;
      }

      id = R.id.color_thumb_group_item_3;
      ColorThumbView colorThumbGroupItem3 = ViewBindings.findChildViewById(rootView, id);
      if (colorThumbGroupItem3 == null) {
        break missingId;
      }

      id = R.id.color_thumb_group_item_4;
      ColorThumbView colorThumbGroupItem4 = ViewBindings.findChildViewById(rootView, id);
      if (colorThumbGroupItem4 == null) {
        break missingId;
      }

      id = R.id.color_thumb_group_plus_icon;
      TextView colorThumbGroupPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorThumbGroupPlusIcon == null) {
        break missingId;
      }

      return new WidgetColorThumbGroupBinding(rootView, colorThumbGroupDivideIcon,
          colorThumbGroupEqualsIcon, colorThumbGroupItem1, colorThumbGroupItem2,
          colorThumbGroupItem3, colorThumbGroupItem4, colorThumbGroupPlusIcon);
    }
    // For example, if items 1 and 2 are found but item 3 is not, id is color_thumb_group_item_3
    // and the message names it. Item 4 and the plus icon are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
