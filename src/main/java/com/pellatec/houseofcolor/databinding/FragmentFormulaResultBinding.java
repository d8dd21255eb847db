/*
 * Gives typed access to the views of the fragment_formula_result layout. Its root is a
 * CoordinatorLayout, and under it sit an app bar, a collapsing toolbar, a recycler view, a
 * constraint layout and two image views with a text view. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. The constructor is
 * private, so bind is the only way to get an instance, and every public field is non-null once one
 * exists.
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

public final class FragmentFormulaResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. formulaResultRootLayout refers to the same
   * object, because bind passes the one cast root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout formulaResultAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout formulaResultCollapsingToolbar;

  @NonNull
  public final RecyclerView formulaResultContentRecyclerView;

  /**
   * This view is not looked up by id: bind takes it from the root itself, so it exists whenever
   * the cast to CoordinatorLayout succeeds.
   */
  @NonNull
  public final CoordinatorLayout formulaResultRootLayout;

  @NonNull
  public final MaterialToolbar formulaResultToolbar;

  @NonNull
  public final ConstraintLayout formulaResultToolbarContentLayout;

  @NonNull
  public final AppCompatImageView formulaResultToolbarEditIcon;

  @NonNull
  public final TextView formulaResultToolbarEditLabel;

  @NonNull
  public final AppCompatImageView formulaResultToolbarIcon;

  /**
   * Private so that instances only come from bind, where each argument has already been checked
   * against null.
   */
  private FragmentFormulaResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout formulaResultAppBarLayout,
      @NonNull CollapsingToolbarLayout formulaResultCollapsingToolbar,
      @NonNull RecyclerView formulaResultContentRecyclerView,
      @NonNull CoordinatorLayout formulaResultRootLayout,
      @NonNull MaterialToolbar formulaResultToolbar,
      @NonNull ConstraintLayout formulaResultToolbarContentLayout,
      @NonNull AppCompatImageView formulaResultToolbarEditIcon,
      @NonNull TextView formulaResultToolbarEditLabel,
      @NonNull AppCompatImageView formulaResultToolbarIcon) {
    this.rootView = rootView;
    this.formulaResultAppBarLayout = formulaResultAppBarLayout;
    this.formulaResultCollapsingToolbar = formulaResultCollapsingToolbar;
    this.formulaResultContentRecyclerView = formulaResultContentRecyclerView;
    this.formulaResultRootLayout = formulaResultRootLayout;
    this.formulaResultToolbar = formulaResultToolbar;
    this.formulaResultToolbarContentLayout = formulaResultToolbarContentLayout;
    this.formulaResultToolbarEditIcon = formulaResultToolbarEditIcon;
    this.formulaResultToolbarEditLabel = formulaResultToolbarEditLabel;
    this.formulaResultToolbarIcon = formulaResultToolbarIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the XML root are not turned into
   * layout params. The caller has to add getRoot() to a container.
   */
  @NonNull
  public static FragmentFormulaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params. The view is then added by addView when attachToParent is true. If attachToParent is
   * true and parent is null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentFormulaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_formula_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id first and then searches, so when a search returns null, id still names
   * the view that was missing. Lookups stop at the first failure, and later ids are not searched.
   * The unchecked cast means a root of another type fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentFormulaResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.formula_result_app_bar_layout;
      AppBarLayout formulaResultAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (formulaResultAppBarLayout == null) {
        break missingId;
      }

      id = R.id.formula_result_collapsing_toolbar;
      CollapsingToolbarLayout formulaResultCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (formulaResultCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.formula_result_content_recycler_view;
      RecyclerView formulaResultContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (formulaResultContentRecyclerView == null) {
        break missingId;
      }

      // No id is set here, so this step cannot end in the missing-view error.
      CoordinatorLayout formulaResultRootLayout = (CoordinatorLayout) rootView;

      id = R.id.formula_result_toolbar;
      MaterialToolbar formulaResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (formulaResultToolbar == null) {
        break missingId;
      }

      id = R.id.formula_result_toolbar_content_layout;
      ConstraintLayout formulaResultToolbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (formulaResultToolbarContentLayout == null) {
        break missingId;
      }

      id = R.id.formula_result_toolbar_edit_icon;
      AppCompatImageView formulaResultToolbarEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (formulaResultToolbarEditIcon == null) {
        break missingId;
      }

      id = R.id.formula_result_toolbar_edit_label;
      TextView formulaResultToolbarEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (formulaResultToolbarEditLabel == null) {
        break missingId;
      }

      id = R.id.formula_result_toolbar_icon;
      AppCompatImageView formulaResultToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (formulaResultToolbarIcon == null) {
        break missingId;
      }

      // Reached only when all eight id lookups returned a view.
      return new FragmentFormulaResultBinding((CoordinatorLayout) rootView,
          formulaResultAppBarLayout, formulaResultCollapsingToolbar,
          formulaResultContentRecyclerView, formulaResultRootLayout, formulaResultToolbar,
          formulaResultToolbarContentLayout, formulaResultToolbarEditIcon,
          formulaResultToolbarEditLabel, formulaResultToolbarIcon);
    }
    // Converts the failing id into its full resource name in package:type/entry form. For example,
    // a missing toolbar gives a message ending in the entry id/formula_result_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
