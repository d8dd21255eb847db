/*
 * Gives typed access to the views of the item_settings_switch layout, whose ConstraintLayout root
 * holds a SwitchMaterial and a MaterialTextView. Both inflate overloads end in bind, and a caller
 * holding an already inflated root can call bind directly. bind looks up each required child by id
 * and fails fast if one is absent, so the resulting holder never has a null field and callers read
 * these fields instead of repeating findViewById.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.pellatec.houseofcolor.R;

public final class ItemSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial settingsItemSwitch;

  @NonNull
  public final MaterialTextView settingsItemTitle;

  private ItemSettingsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial settingsItemSwitch, @NonNull MaterialTextView settingsItemTitle) {
    this.rootView = rootView;
    this.settingsItemSwitch = settingsItemSwitch;
    this.settingsItemTitle = settingsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only as a source of layout params; attaching happens on
    // the next line, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSwitchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.settings_item_switch;
      // The lookup result is cast to the declared type here, so a view with this id that is not a
      // SwitchMaterial fails with ClassCastException instead of reaching the error path below.
      SwitchMaterial settingsItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemSwitch == null) {
        break missingId;
      }

      id = R.id.settings_item_title;
      MaterialTextView settingsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemTitle == null) {
        break missingId;
      }

      // rootView is cast only after both children are found, so a root of another type that also
      // lacks a child reports the missing id first.
      return new ItemSettingsSwitchBinding((ConstraintLayout) rootView, settingsItemSwitch,
          settingsItemTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns it into the full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
