/*
 * Wraps the fragment_color_world_shades layout, giving typed access to its RecyclerView, an
 * included toolbar held as a nested LayoutCollapsingIconToolbarBinding, the
 * TrackStepIndicatorWidget and a ConstraintLayout. Both inflate methods finish in bind. bind
 * checks each required child by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent, so a returned binding has every field set. Unlike the selection
 * bindings, the root is cast after the recycler lookup. A missing recycler is therefore reported
 * before a wrong root type is noticed.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.indicator.TrackStepIndicatorWidget;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentColorWorldShadesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView colorWorldShadesRecycler;

  /**
   * Same reference as rootView, taken from the cast in bind.
   */
  @NonNull
  public final CoordinatorLayout colorWorldShadesRoot;

  /**
   * Binding of the included toolbar, built from the view found under
   * R.id.color_world_shades_toolbar_layout.
   */
  @NonNull
  public final LayoutCollapsingIconToolbarBinding colorWorldShadesToolbarLayout;

  @NonNull
  public final TrackStepIndicatorWidget trackStepIndicator;

  @NonNull
  public final ConstraintLayout trackStepIndicatorLayout;

  private FragmentColorWorldShadesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView colorWorldShadesRecycler,
      @NonNull CoordinatorLayout colorWorldShadesRoot,
      @NonNull LayoutCollapsingIconToolbarBinding colorWorldShadesToolbarLayout,
      @NonNull TrackStepIndicatorWidget trackStepIndicator,
      @NonNull ConstraintLayout trackStepIndicatorLayout) {
    this.rootView = rootView;
    this.colorWorldShadesRecycler = colorWorldShadesRecycler;
    this.colorWorldShadesRoot = colorWorldShadesRoot;
    this.colorWorldShadesToolbarLayout = colorWorldShadesToolbarLayout;
    this.trackStepIndicator = trackStepIndicator;
    this.trackStepIndicatorLayout = trackStepIndicatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorWorldShadesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorWorldShadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. If attachToParent is true, the root is
    // added by hand, and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_color_world_shades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorWorldShadesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Any failed check breaks out of this block with id naming the failed lookup, which the code
    // after the block turns into the exception message.
    missingId: {
      id = R.id.color_world_shades_recycler;
      RecyclerView colorWorldShadesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorWorldShadesRecycler == null) {
        break missingId;
      }

      // Runs after the recycler lookup. A root that is not a CoordinatorLayout throws
      // ClassCastException here, and id still holds the recycler id.
      CoordinatorLayout colorWorldShadesRoot = (CoordinatorLayout) rootView;

      id = R.id.color_world_shades_toolbar_layout;
      View colorWorldShadesToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorWorldShadesToolbarLayout == null) {
        break missingId;
      }
      // An exception thrown while binding the included toolbar is not caught and leaves this
      // method as is.
      LayoutCollapsingIconToolbarBinding binding_colorWorldShadesToolbarLayout = LayoutCollapsingIconToolbarBinding.bind(colorWorldShadesToolbarLayout);

      id = R.id.track_step_indicator;
      TrackStepIndicatorWidget trackStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trackStepIndicator == null) {
        break missingId;
      }

      id = R.id.track_step_indicator_layout;
      ConstraintLayout trackStepIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackStepIndicatorLayout == null) {
        break missingId;
      }

      return new FragmentColorWorldShadesBinding((CoordinatorLayout) rootView,
          colorWorldShadesRecycler, colorWorldShadesRoot, binding_colorWorldShadesToolbarLayout,
          trackStepIndicator, trackStepIndicatorLayout);
    }
    // For example, if the recycler, toolbar and indicator widget are found but the indicator
    // layout is not, id is R.id.track_step_indicator_layout and its package:type/entry name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
