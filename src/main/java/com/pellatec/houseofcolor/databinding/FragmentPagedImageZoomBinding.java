/*
 * Binds the fragment_paged_image_zoom layout: an app bar with a toolbar, a ViewPager2, two
 * FrameLayouts and a step indicator widget, all below a CoordinatorLayout root. Both inflate
 * overloads end in bind. bind finds six required descendants by id in order and throws a
 * NullPointerException naming the first id that is absent. Every public field comes from an id
 * lookup, including pagedImageZoomRoot. That FrameLayout is therefore a descendant, separate from
 * the view getRoot returns.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.indicator.StepIndicatorWidget;

public final class FragmentPagedImageZoomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout pagedImageZoomAppbarLayout;

  @NonNull
  public final ViewPager2 pagedImageZoomPager;

  /**
   * A FrameLayout found below the root, not the CoordinatorLayout returned by getRoot. Code that
   * needs the outermost container has to use getRoot.
   */
  @NonNull
  public final FrameLayout pagedImageZoomRoot;

  @NonNull
  public final MaterialToolbar pagedImageZoomToolbar;

  /**
   * Found by its own id, just like stepIndicator. bind does not check whether this frame actually
   * contains the indicator.
   */
  @NonNull
  public final FrameLayout pagedImageZoomTrackStepIndicatorLayout;

  @NonNull
  public final StepIndicatorWidget stepIndicator;

  private FragmentPagedImageZoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout pagedImageZoomAppbarLayout, @NonNull ViewPager2 pagedImageZoomPager,
      @NonNull FrameLayout pagedImageZoomRoot, @NonNull MaterialToolbar pagedImageZoomToolbar,
      @NonNull FrameLayout pagedImageZoomTrackStepIndicatorLayout,
      @NonNull StepIndicatorWidget stepIndicator) {
    this.rootView = rootView;
    this.pagedImageZoomAppbarLayout = pagedImageZoomAppbarLayout;
    this.pagedImageZoomPager = pagedImageZoomPager;
    this.pagedImageZoomRoot = pagedImageZoomRoot;
    this.pagedImageZoomToolbar = pagedImageZoomToolbar;
    this.pagedImageZoomTrackStepIndicatorLayout = pagedImageZoomTrackStepIndicatorLayout;
    this.stepIndicator = stepIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagedImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagedImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // Inflating against parent without attaching still gives the root layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_paged_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagedImageZoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // Six lookups run in field order, from the app bar layout to the step indicator. Only the
    // first missing id of the run is reported.
    missingId: {
      id = R.id.paged_image_zoom_appbar_layout;
      AppBarLayout pagedImageZoomAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagedImageZoomAppbarLayout == null) {
        break missingId;
      }

      id = R.id.paged_image_zoom_pager;
      ViewPager2 pagedImageZoomPager = ViewBindings.findChildViewById(rootView, id);
      if (pagedImageZoomPager == null) {
        break missingId;
      }

      // Though named as a root, this is searched for among the root's descendants like any other
      // child, and a missing one aborts bind.
      id = R.id.paged_image_zoom_root;
      FrameLayout pagedImageZoomRoot = ViewBindings.findChildViewById(rootView, id);
      if (pagedImageZoomRoot == null) {
        break missingId;
      }

      id = R.id.paged_image_zoom_toolbar;
      MaterialToolbar pagedImageZoomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pagedImageZoomToolbar == null) {
        break missingId;
      }

      id = R.id.paged_image_zoom_track_step_indicator_layout;
      FrameLayout pagedImageZoomTrackStepIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagedImageZoomTrackStepIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      StepIndicatorWidget stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      // The cast is the only type check on the root. A root that is not a CoordinatorLayout passes
      // all six lookups and then fails here with a ClassCastException.
      return new FragmentPagedImageZoomBinding((CoordinatorLayout) rootView,
          pagedImageZoomAppbarLayout, pagedImageZoomPager, pagedImageZoomRoot,
          pagedImageZoomToolbar, pagedImageZoomTrackStepIndicatorLayout, stepIndicator);
    }
    // The message carries the full resource name, so a missing pager yields text ending in
    // id/paged_image_zoom_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
