/*
 * Gives typed access to the views of the fragment_normal_trait_selection layout. Both inflate
 * overloads create the layout and pass its root to bind, and a caller can also pass an already
 * inflated root to bind directly. bind finds each required descendant by id in a fixed order and
 * wraps the included toolbar in its own binding before building the instance. The first lookup
 * that fails ends the search with a NullPointerException naming that id. Every field is final and
 * set once in the private constructor, so the references cannot change after bind returns.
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

public final class FragmentNormalTraitSelectionBinding implements ViewBinding {
  /**
   * The object getRoot returns. It is the same object as normalTraitsSelectionRoot, which bind
   * takes from the root by a cast rather than by an id lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout normalTraitsSelectionIndicatorLayout;

  @NonNull
  public final RecyclerView normalTraitsSelectionRecycler;

  @NonNull
  public final CoordinatorLayout normalTraitsSelectionRoot;

  /**
   * Holds the binding of the included toolbar layout, not the raw view, so the toolbar's children
   * are reached through that binding's fields.
   */
  @NonNull
  public final LayoutCollapsingIconToolbarBinding normalTraitsSelectionToolbarLayout;

  @NonNull
  public final TrackStepIndicatorWidget trackStepIndicator;

  private FragmentNormalTraitSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout normalTraitsSelectionIndicatorLayout,
      @NonNull RecyclerView normalTraitsSelectionRecycler,
      @NonNull CoordinatorLayout normalTraitsSelectionRoot,
      @NonNull LayoutCollapsingIconToolbarBinding normalTraitsSelectionToolbarLayout,
      @NonNull TrackStepIndicatorWidget trackStepIndicator) {
    this.rootView = rootView;
    this.normalTraitsSelectionIndicatorLayout = normalTraitsSelectionIndicatorLayout;
    this.normalTraitsSelectionRecycler = normalTraitsSelectionRecycler;
    this.normalTraitsSelectionRoot = normalTraitsSelectionRoot;
    this.normalTraitsSelectionToolbarLayout = normalTraitsSelectionToolbarLayout;
    this.trackStepIndicator = trackStepIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalTraitSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to anything and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalTraitSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the view, which happens only below when asked. If attachToParent is true, parent must
    // be non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_normal_trait_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalTraitSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // Lookup order decides which id is reported when several are absent: the indicator layout is
    // checked first and the track step indicator last.
    missingId: {
      id = R.id.normal_traits_selection_indicator_layout;
      ConstraintLayout normalTraitsSelectionIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalTraitsSelectionIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.normal_traits_selection_recycler;
      RecyclerView normalTraitsSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (normalTraitsSelectionRecycler == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only below the root. A root
      // that is not a CoordinatorLayout fails here with a ClassCastException.
      CoordinatorLayout normalTraitsSelectionRoot = (CoordinatorLayout) rootView;

      id = R.id.normal_traits_selection_toolbar_layout;
      View normalTraitsSelectionToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalTraitsSelectionToolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is wrapped only after it has been found, and the constructor receives
      // this wrapper rather than the raw view.
      LayoutCollapsingIconToolbarBinding binding_normalTraitsSelectionToolbarLayout = LayoutCollapsingIconToolbarBinding.bind(normalTraitsSelectionToolbarLayout);

      id = R.id.track_step_indicator;
      TrackStepIndicatorWidget trackStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trackStepIndicator == null) {
        break missingId;
      }

      return new FragmentNormalTraitSelectionBinding((CoordinatorLayout) rootView,
          normalTraitsSelectionIndicatorLayout, normalTraitsSelectionRecycler,
          normalTraitsSelectionRoot, binding_normalTraitsSelectionToolbarLayout,
          trackStepIndicator);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so a missing
    // recycler gives a message ending in id/normal_traits_selection_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
