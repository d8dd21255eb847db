/*
 * Wraps the fragment_color_world_brand_selection layout. Its toolbar is held as a nested
 * LayoutCollapsingIconToolbarBinding, while its RecyclerView, TrackStepIndicatorWidget and
 * ConstraintLayout are held as plain views. bind is reached directly or at the end of either
 * inflate method. It casts the root first, then looks up four children in order, stopping at the
 * first absent one with a NullPointerException that names its resource. The object is built only
 * when every lookup succeeds.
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

public final class FragmentColorWorldBrandSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout colorworldBrandSelectionRoot;

  @NonNull
  public final RecyclerView selectionRecycler;

  /**
   * A binding for the included toolbar layout rather than a view; its root is the view found under
   * R.id.toolbar_layout.
   */
  @NonNull
  public final LayoutCollapsingIconToolbarBinding toolbarLayout;

  @NonNull
  public final TrackStepIndicatorWidget trackStepIndicator;

  @NonNull
  public final ConstraintLayout trackStepIndicatorLayout;

  private FragmentColorWorldBrandSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout colorworldBrandSelectionRoot,
      @NonNull RecyclerView selectionRecycler,
      @NonNull LayoutCollapsingIconToolbarBinding toolbarLayout,
      @NonNull TrackStepIndicatorWidget trackStepIndicator,
      @NonNull ConstraintLayout trackStepIndicatorLayout) {
    this.rootView = rootView;
    this.colorworldBrandSelectionRoot = colorworldBrandSelectionRoot;
    this.selectionRecycler = selectionRecycler;
    this.toolbarLayout = toolbarLayout;
    this.trackStepIndicator = trackStepIndicator;
    this.trackStepIndicatorLayout = trackStepIndicatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorWorldBrandSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorWorldBrandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. With attachToParent true, the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_color_world_brand_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorWorldBrandSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a CoordinatorLayout fails
      // with ClassCastException. Every later break still leaves id assigned.
      CoordinatorLayout colorworldBrandSelectionRoot = (CoordinatorLayout) rootView;

      id = R.id.selection_recycler;
      RecyclerView selectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectionRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar's own binding is built from the found view. An exception thrown
      // inside that bind is not caught here and leaves this method unchanged.
      LayoutCollapsingIconToolbarBinding binding_toolbarLayout = LayoutCollapsingIconToolbarBinding.bind(toolbarLayout);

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

      return new FragmentColorWorldBrandSelectionBinding((CoordinatorLayout) rootView,
          colorworldBrandSelectionRoot, selectionRecycler, binding_toolbarLayout, trackStepIndicator,
          trackStepIndicatorLayout);
    }
    // For example, if the recycler and toolbar are found but the indicator widget is not, id is
    // R.id.track_step_indicator and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
