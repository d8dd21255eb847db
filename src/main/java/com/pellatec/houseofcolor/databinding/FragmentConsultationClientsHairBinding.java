/*
 * Gives typed access to the views of the fragment_consultation_clients_hair layout: an indicator
 * ConstraintLayout, a RecyclerView, the root CoordinatorLayout, a TrackStepIndicatorWidget and a
 * nested binding for an included toolbar layout. inflate builds the tree and hands its root to
 * bind. bind looks each view up by ID in a fixed order and throws on the first one that is absent.
 * For the toolbar, bind finds a plain View and wraps it in a LayoutCollapsingIconToolbarBinding,
 * so callers reach those inner views through that object.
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

public final class FragmentConsultationClientsHairBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout consultationClientsHairIndicatorLayout;

  @NonNull
  public final RecyclerView consultationClientsHairRecycler;

  @NonNull
  public final CoordinatorLayout consultationClientsHairRoot;

  /**
   * Holds the binding for the included toolbar layout rather than its root view. Code that needs
   * the toolbar's own root must go through this binding.
   */
  @NonNull
  public final LayoutCollapsingIconToolbarBinding consultationClientsHairToolbarLayout;

  @NonNull
  public final TrackStepIndicatorWidget trackStepIndicator;

  private FragmentConsultationClientsHairBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout consultationClientsHairIndicatorLayout,
      @NonNull RecyclerView consultationClientsHairRecycler,
      @NonNull CoordinatorLayout consultationClientsHairRoot,
      @NonNull LayoutCollapsingIconToolbarBinding consultationClientsHairToolbarLayout,
      @NonNull TrackStepIndicatorWidget trackStepIndicator) {
    this.rootView = rootView;
    this.consultationClientsHairIndicatorLayout = consultationClientsHairIndicatorLayout;
    this.consultationClientsHairRecycler = consultationClientsHairRecycler;
    this.consultationClientsHairRoot = consultationClientsHairRoot;
    this.consultationClientsHairToolbarLayout = consultationClientsHairToolbarLayout;
    this.trackStepIndicator = trackStepIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationClientsHairBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationClientsHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens on the next lines, so
    // the root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_consultation_clients_hair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationClientsHairBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.consultation_clients_hair_indicator_layout;
      ConstraintLayout consultationClientsHairIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultationClientsHairIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.consultation_clients_hair_recycler;
      RecyclerView consultationClientsHairRecycler = ViewBindings.findChildViewById(rootView, id);
      if (consultationClientsHairRecycler == null) {
        break missingId;
      }

      // The root doubles as this field, so only the cast can fail here (ClassCastException), not a
      // lookup.
      CoordinatorLayout consultationClientsHairRoot = (CoordinatorLayout) rootView;

      id = R.id.consultation_clients_hair_toolbar_layout;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested binding on the next step.
      View consultationClientsHairToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultationClientsHairToolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view. Any
      // failure inside it comes from that class, not from this method's error path.
      LayoutCollapsingIconToolbarBinding binding_consultationClientsHairToolbarLayout = LayoutCollapsingIconToolbarBinding.bind(consultationClientsHairToolbarLayout);

      id = R.id.track_step_indicator;
      TrackStepIndicatorWidget trackStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trackStepIndicator == null) {
        break missingId;
      }

      return new FragmentConsultationClientsHairBinding((CoordinatorLayout) rootView,
          consultationClientsHairIndicatorLayout, consultationClientsHairRecycler,
          consultationClientsHairRoot, binding_consultationClientsHairToolbarLayout,
          trackStepIndicator);
    }
    // id still holds the ID whose lookup failed, so the thrown message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
