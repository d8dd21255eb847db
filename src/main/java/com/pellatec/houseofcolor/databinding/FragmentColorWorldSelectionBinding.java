/*
 * Wraps the fragment_color_world_selection layout: a CoordinatorLayout root, a RecyclerView, an
 * included toolbar kept as a nested LayoutCollapsingIconToolbarBinding, a TrackStepIndicatorWidget
 * and a ConstraintLayout. bind, which both inflate methods end with, resolves these children by id
 * in a fixed order. It either returns a complete binding or throws a NullPointerException naming
 * the first child it could not find. The child ids are the same ones the brand selection binding
 * uses, but here they are resolved against this layout's own tree.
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
 * Private constructor and final fields: bind is the only source of instances.
 */
public final class FragmentColorWorldSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same reference as rootView, taken from the cast in bind.
   */
  @NonNull
  public final CoordinatorLayout colorworldSelectionRoot;

  @NonNull
  public final RecyclerView selectionRecycler;

  /**
   * Nested binding whose root is the view found under R.id.toolbar_layout.
   */
  @NonNull
  public final LayoutCollapsingIconToolbarBinding toolbarLayout;

  @NonNull
  public final TrackStepIndicatorWidget trackStepIndicator;

  @NonNull
  public final ConstraintLayout trackStepIndicatorLayout;

  private FragmentColorWorldSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout colorworldSelectionRoot, @NonNull RecyclerView selectionRecycler,
      @NonNull LayoutCollapsingIconToolbarBinding toolbarLayout,
      @NonNull TrackStepIndicatorWidget trackStepIndicator,
      @NonNull ConstraintLayout trackStepIndicatorLayout) {
    this.rootView = rootView;
    this.colorworldSelectionRoot = colorworldSelectionRoot;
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
  public static FragmentColorWorldSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorWorldSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation. A true attachToParent needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_color_world_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorWorldSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      CoordinatorLayout colorworldSelectionRoot = (CoordinatorLayout) rootView;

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
      // Builds the included toolbar's binding from the found view; any exception it throws
      // propagates from this method uncaught.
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

      return new FragmentColorWorldSelectionBinding((CoordinatorLayout) rootView,
          colorworldSelectionRoot, selectionRecycler, binding_toolbarLayout, trackStepIndicator,
          trackStepIndicatorLayout);
    }
    // Reached only by a break. For example, an absent recycler leaves id at
    // R.id.selection_recycler, the first lookup, and no other lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
