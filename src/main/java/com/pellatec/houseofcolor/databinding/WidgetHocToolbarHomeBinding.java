/*
 * Binds the widget_hoc_toolbar_home layout into a container. inflate attaches the layout to the
 * parent, and bind uses the parent as the root to find the settings ImageView and the title
 * TextView, throwing with the name of the first absent ID.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class WidgetHocToolbarHomeBinding implements ViewBinding {
  /**
   * The container given to inflate or bind, returned by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView hocToolbarSettingsIcon;

  @NonNull
  public final TextView hocToolbarTitle;

  private WidgetHocToolbarHomeBinding(@NonNull View rootView,
      @NonNull ImageView hocToolbarSettingsIcon, @NonNull TextView hocToolbarTitle) {
    this.rootView = rootView;
    this.hocToolbarSettingsIcon = hocToolbarSettingsIcon;
    this.hocToolbarTitle = hocToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHocToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent fails here with a NullPointerException
    // whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why parent rather than the inflate result is
    // bound.
    inflater.inflate(R.layout.widget_hoc_toolbar_home, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetHocToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hoc_toolbar_settings_icon;
      ImageView hocToolbarSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (hocToolbarSettingsIcon == null) {
        break missingId;
      }

      id = R.id.hoc_toolbar_title;
      TextView hocToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (hocToolbarTitle == null) {
        break missingId;
      }

      return new WidgetHocToolbarHomeBinding(rootView, hocToolbarSettingsIcon, hocToolbarTitle);
    }
    // For example, if the settings icon is found but the title is absent, id is hoc_toolbar_title
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
