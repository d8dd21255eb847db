/*
 * Gives typed access to the views of the fragment_consultation_summary layout. These are an app
 * bar, a collapsing toolbar, a content RecyclerView, the root CoordinatorLayout, a
 * MaterialToolbar, a ConstraintLayout holding the toolbar content, two image views and an edit
 * label. Both inflate overloads build the tree and pass its root to bind. bind checks the views
 * one at a time in a fixed order and returns a binding only when all of them are found. Otherwise
 * it throws, naming the first missing ID. The root is stored twice, in the private rootView and in
 * the public root-layout field.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

public final class FragmentConsultationSummaryBinding implements ViewBinding {
  /**
   * Private store for the layout root. getRoot returns it typed as CoordinatorLayout, so callers
   * need no cast to use coordinator features.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout consultationSummaryAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout consultationSummaryCollapsingToolbar;

  @NonNull
  public final RecyclerView consultationSummaryContentRecyclerView;

  /**
   * The same object as rootView; bind never looks it up by ID.
   */
  @NonNull
  public final CoordinatorLayout consultationSummaryRootLayout;

  @NonNull
  public final MaterialToolbar consultationSummaryToolbar;

  @NonNull
  public final ConstraintLayout consultationSummaryToolbarContentLayout;

  @NonNull
  public final AppCompatImageView consultationSummaryToolbarEditIcon;

  @NonNull
  public final TextView consultationSummaryToolbarEditLabel;

  @NonNull
  public final AppCompatImageView consultationSummaryToolbarIcon;

  /**
   * Only bind calls this, and only after every view was found, so no field of a built binding is
   * null.
   */
  private FragmentConsultationSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout consultationSummaryAppBarLayout,
      @NonNull CollapsingToolbarLayout consultationSummaryCollapsingToolbar,
      @NonNull RecyclerView consultationSummaryContentRecyclerView,
      @NonNull CoordinatorLayout consultationSummaryRootLayout,
      @NonNull MaterialToolbar consultationSummaryToolbar,
      @NonNull ConstraintLayout consultationSummaryToolbarContentLayout,
      @NonNull AppCompatImageView consultationSummaryToolbarEditIcon,
      @NonNull TextView consultationSummaryToolbarEditLabel,
      @NonNull AppCompatImageView consultationSummaryToolbarIcon) {
    this.rootView = rootView;
    this.consultationSummaryAppBarLayout = consultationSummaryAppBarLayout;
    this.consultationSummaryCollapsingToolbar = consultationSummaryCollapsingToolbar;
    this.consultationSummaryContentRecyclerView = consultationSummaryContentRecyclerView;
    this.consultationSummaryRootLayout = consultationSummaryRootLayout;
    this.consultationSummaryToolbar = consultationSummaryToolbar;
    this.consultationSummaryToolbarContentLayout = consultationSummaryToolbarContentLayout;
    this.consultationSummaryToolbarEditIcon = consultationSummaryToolbarEditIcon;
    this.consultationSummaryToolbarEditLabel = consultationSummaryToolbarEditLabel;
    this.consultationSummaryToolbarIcon = consultationSummaryToolbarIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned without parent layout params and
    // without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is always the layout's root. When
    // attachToParent is true, the view is added by the next step instead.
    View root = inflater.inflate(R.layout.fragment_consultation_summary, parent, false);
    // With attachToParent true, parent must be a real ViewGroup, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, so the return inside it
    // runs only when all views exist.
    missingId: {
      id = R.id.consultation_summary_app_bar_layout;
      // findChildViewById returns a value of the declared type, so a view with this ID but of
      // another type fails with ClassCastException at this assignment rather than reaching the
      // null check.
      AppBarLayout consultationSummaryAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultationSummaryAppBarLayout == null) {
        break missingId;
      }

      id = R.id.consultation_summary_collapsing_toolbar;
      CollapsingToolbarLayout consultationSummaryCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (consultationSummaryCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.consultation_summary_content_recycler_view;
      RecyclerView consultationSummaryContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (consultationSummaryContentRecyclerView == null) {
        break missingId;
      }

      // Taken from the root itself by cast, so it has no ID check and no break.
      CoordinatorLayout consultationSummaryRootLayout = (CoordinatorLayout) rootView;

      id = R.id.consultation_summary_toolbar;
      MaterialToolbar consultationSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (consultationSummaryToolbar == null) {
        break missingId;
      }

      id = R.id.consultation_summary_toolbar_content_layout;
      ConstraintLayout consultationSummaryToolbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultationSummaryToolbarContentLayout == null) {
        break missingId;
      }

      id = R.id.consultation_summary_toolbar_edit_icon;
      AppCompatImageView consultationSummaryToolbarEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (consultationSummaryToolbarEditIcon == null) {
        break missingId;
      }

      id = R.id.consultation_summary_toolbar_edit_label;
      TextView consultationSummaryToolbarEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (consultationSummaryToolbarEditLabel == null) {
        break missingId;
      }

      id = R.id.consultation_summary_toolbar_icon;
      AppCompatImageView consultationSummaryToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (consultationSummaryToolbarIcon == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and also passed as
      // consultationSummaryRootLayout, so both fields refer to one view.
      return new FragmentConsultationSummaryBinding((CoordinatorLayout) rootView,
          consultationSummaryAppBarLayout, consultationSummaryCollapsingToolbar,
          consultationSummaryContentRecyclerView, consultationSummaryRootLayout,
          consultationSummaryToolbar, consultationSummaryToolbarContentLayout,
          consultationSummaryToolbarEditIcon, consultationSummaryToolbarEditLabel,
          consultationSummaryToolbarIcon);
    }
    // For example, if the edit label were absent, the icon lookups before it would pass. id would
    // hold the edit label's ID, and the message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
