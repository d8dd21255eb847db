/*
 * Binds widget_step_indicator into a container and exposes its single LinearLayout. inflate
 * attaches the layout to the parent, and bind uses the parent as the root.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class WidgetStepIndicatorBinding implements ViewBinding {
  /**
   * The container given to inflate or bind, returned by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout stepsContainer;

  private WidgetStepIndicatorBinding(@NonNull View rootView,
      @NonNull LinearLayout stepsContainer) {
    this.rootView = rootView;
    this.stepsContainer = stepsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent fails here with a NullPointerException
    // whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent, so bind searches beneath parent.
    inflater.inflate(R.layout.widget_step_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetStepIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.steps_container;
      LinearLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      return new WidgetStepIndicatorBinding(rootView, stepsContainer);
    }
    // With a single lookup, the only ID this message can name is steps_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
