/*
 * Binds the step-indicator layout's back action, step indicator widget and textual step label to
 * typed fields. inflate attaches the layout to the given parent and binds that parent, so getRoot
 * returns the parent. bind looks the three views up in order and throws on the first one that is
 * absent.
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
import com.pellatec.houseofcolor.view.common.widget.indicator.StepIndicatorWidget;

public final class WidgetTrackStepIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView backAction;

  @NonNull
  public final StepIndicatorWidget stepIndicator;

  @NonNull
  public final TextView textualSteps;

  private WidgetTrackStepIndicatorBinding(@NonNull View rootView, @NonNull TextView backAction,
      @NonNull StepIndicatorWidget stepIndicator, @NonNull TextView textualSteps) {
    this.rootView = rootView;
    this.backAction = backAction;
    this.stepIndicator = stepIndicator;
    this.textualSteps = textualSteps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTrackStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime null guard, needed because the NonNull annotation alone does not stop a null
    // argument from reaching inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_track_step_indicator, parent);
    return WidgetTrackStepIndicatorBinding.bind(parent);
  }

  @NonNull
  public static WidgetTrackStepIndicatorBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being sought; a break leaves it on the missing one, which the code
    // after the block then reports.
    int id;
    missingId: {
      id = R.id.back_action;
      TextView backAction = ViewBindings.findChildViewById(rootView, id);
      if (backAction == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      StepIndicatorWidget stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.textual_steps;
      TextView textualSteps = ViewBindings.findChildViewById(rootView, id);
      if (textualSteps == null) {
        break missingId;
      }

      // Reached only after back_action, step_indicator and textual_steps have all been found.
      return new WidgetTrackStepIndicatorBinding(rootView, backAction, stepIndicator, textualSteps);
    }
    // For example, if back_action and step_indicator resolve but textual_steps does not, the
    // message names the textual_steps resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
