/*
 * Binds widget_step into a container, exposing the views with IDs view_state_selected and
 * view_state_unselected as plain View fields. inflate attaches the layout to the parent, and bind
 * uses the parent as the root; if either view is missing, bind throws.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class WidgetStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewStateSelected;

  @NonNull
  public final View viewStateUnselected;

  /**
   * Private, so instances come only from bind with both views found.
   */
  private WidgetStepBinding(@NonNull View rootView, @NonNull View viewStateSelected,
      @NonNull View viewStateUnselected) {
    this.rootView = rootView;
    this.viewStateSelected = viewStateSelected;
    this.viewStateUnselected = viewStateUnselected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent fails here with a NullPointerException
    // whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent, which is then passed to bind as the root.
    inflater.inflate(R.layout.widget_step, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_state_selected;
      View viewStateSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewStateSelected == null) {
        break missingId;
      }

      id = R.id.view_state_unselected;
      View viewStateUnselected = ViewBindings.findChildViewById(rootView, id);
      if (viewStateUnselected == null) {
        break missingId;
      }

      return new WidgetStepBinding(rootView, viewStateSelected, viewStateUnselected);
    }
    // If the selected view is found but the unselected one is not, id is view_state_unselected and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
