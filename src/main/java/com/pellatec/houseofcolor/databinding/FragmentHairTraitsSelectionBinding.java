/*
 * Binds the fragment_hair_traits_selection layout. Its CoordinatorLayout root holds a recycler
 * view, a step indicator widget, a constraint layout and an included toolbar layout that gets a
 * nested binding of its own. inflate builds the tree and forwards it to bind. bind checks four ids
 * in turn and throws a NullPointerException naming the first one absent; otherwise it returns a
 * binding with every field set.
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

public final class FragmentHairTraitsSelectionBinding implements ViewBinding {
  /**
   * Same object as hairTraitsSelectionRoot; bind passes the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView hairTraitsSelectionRecycler;

  @NonNull
  public final CoordinatorLayout hairTraitsSelectionRoot;

  /**
   * Holds a nested binding rather than a view. bind builds it by wrapping the view found under
   * hair_traits_selection_toolbar_layout.
   */
  @NonNull
  public final LayoutCollapsingIconToolbarBinding hairTraitsSelectionToolbarLayout;

  @NonNull
  public final TrackStepIndicatorWidget trackStepIndicator;

  @NonNull
  public final ConstraintLayout trackStepIndicatorLayout;

  private FragmentHairTraitsSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView hairTraitsSelectionRecycler,
      @NonNull CoordinatorLayout hairTraitsSelectionRoot,
      @NonNull LayoutCollapsingIconToolbarBinding hairTraitsSelectionToolbarLayout,
      @NonNull TrackStepIndicatorWidget trackStepIndicator,
      @NonNull ConstraintLayout trackStepIndicatorLayout) {
    this.rootView = rootView;
    this.hairTraitsSelectionRecycler = hairTraitsSelectionRecycler;
    this.hairTraitsSelectionRoot = hairTraitsSelectionRoot;
    this.hairTraitsSelectionToolbarLayout = hairTraitsSelectionToolbarLayout;
    this.trackStepIndicator = trackStepIndicator;
    this.trackStepIndicatorLayout = trackStepIndicatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHairTraitsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the inflater can build layout params. Attaching is done by addView,
   * which throws a NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static FragmentHairTraitsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hair_traits_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is written before every search, so a null result leaves id naming the absent view for the
   * error built after the block.
   */
  @NonNull
  public static FragmentHairTraitsSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.hair_traits_selection_recycler;
      RecyclerView hairTraitsSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hairTraitsSelectionRecycler == null) {
        break missingId;
      }

      CoordinatorLayout hairTraitsSelectionRoot = (CoordinatorLayout) rootView;

      id = R.id.hair_traits_selection_toolbar_layout;
      // Fetched as a plain View because only the included layout's root is needed here; typed
      // access comes from the nested binding made from it.
      View hairTraitsSelectionToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairTraitsSelectionToolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a non-null view. Any
      // exception it raises passes straight out of this method.
      LayoutCollapsingIconToolbarBinding binding_hairTraitsSelectionToolbarLayout = LayoutCollapsingIconToolbarBinding.bind(hairTraitsSelectionToolbarLayout);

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

      return new FragmentHairTraitsSelectionBinding((CoordinatorLayout) rootView,
          hairTraitsSelectionRecycler, hairTraitsSelectionRoot,
          binding_hairTraitsSelectionToolbarLayout, trackStepIndicator, trackStepIndicatorLayout);
    }
    // Reached only through break. The resource name of the last id tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
