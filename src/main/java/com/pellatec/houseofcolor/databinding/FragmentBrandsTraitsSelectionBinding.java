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
 * Binds fragment_brands_traits_selection. The toolbar is kept as its own nested binding, and the
 * other fields are plain views.
 */
public final class FragmentBrandsTraitsSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout brandsTraitsSelectionRoot;

  @NonNull
  public final RecyclerView selectionRecycler;

  @NonNull
  public final LayoutCollapsingIconToolbarBinding toolbarLayout;

  @NonNull
  public final TrackStepIndicatorWidget trackStepIndicator;

  @NonNull
  public final ConstraintLayout trackStepIndicatorLayout;

  private FragmentBrandsTraitsSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout brandsTraitsSelectionRoot,
      @NonNull RecyclerView selectionRecycler,
      @NonNull LayoutCollapsingIconToolbarBinding toolbarLayout,
      @NonNull TrackStepIndicatorWidget trackStepIndicator,
      @NonNull ConstraintLayout trackStepIndicatorLayout) {
    this.rootView = rootView;
    this.brandsTraitsSelectionRoot = brandsTraitsSelectionRoot;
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
  public static FragmentBrandsTraitsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsTraitsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation so the returned root is always the layout's own
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_brands_traits_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsTraitsSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The cast runs before id is first set and before any lookup. A root of the wrong type fails
      // with ClassCastException ahead of every missing-view check.
      CoordinatorLayout brandsTraitsSelectionRoot = (CoordinatorLayout) rootView;

      id = R.id.selection_recycler;
      RecyclerView selectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectionRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View because the field stores the included layout's binding, not the view
      // itself.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before the track step lookups, so anything it throws comes ahead of
      // their checks.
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

      // brandsTraitsSelectionRoot and rootView are the same object passed twice.
      return new FragmentBrandsTraitsSelectionBinding((CoordinatorLayout) rootView,
          brandsTraitsSelectionRoot, selectionRecycler, binding_toolbarLayout, trackStepIndicator,
          trackStepIndicatorLayout);
    }
    // id is the first missing view among the four lookups; a failure inside the nested bind never
    // reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
