/*
 * Binds the widget_color_thumb layout into a container. inflate attaches it to the parent, and
 * bind uses the parent as the root to find the name TextView and the thumb view beneath it,
 * throwing with the ID name if either is missing.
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

public final class WidgetColorThumbBinding implements ViewBinding {
  /**
   * The container given to inflate or bind, returned by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView colorThumbName;

  @NonNull
  public final View colorThumbView;

  private WidgetColorThumbBinding(@NonNull View rootView, @NonNull TextView colorThumbName,
      @NonNull View colorThumbView) {
    this.rootView = rootView;
    this.colorThumbName = colorThumbName;
    this.colorThumbView = colorThumbView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetColorThumbBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is stopped here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_color_thumb, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetColorThumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_thumb_name;
      TextView colorThumbName = ViewBindings.findChildViewById(rootView, id);
      if (colorThumbName == null) {
        break missingId;
      }

      id = R.id.color_thumb_view;
      View colorThumbView = ViewBindings.findChildViewById(rootView, id);
      if (colorThumbView == null) {
        break missingId;
      }

      return new WidgetColorThumbBinding(rootView, colorThumbName, colorThumbView);
    }
    // id still holds the failed lookup. If only the name text was found, the message gives the
    // resource name of color_thumb_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
