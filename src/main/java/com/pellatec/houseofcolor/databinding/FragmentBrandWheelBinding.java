package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.transparent.NonTransparentActionImageView;

/**
 * Binds fragment_brand_wheel: five NonTransparentActionImageView slots (four corners and the
 * center), an AppCompatImageView label for each corner, and the app bar, scroll and text views
 * around them. If any one is absent, bind throws.
 */
public final class FragmentBrandWheelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout brandWheelAppBarLayout;

  @NonNull
  public final TextView brandWheelAttributes;

  @NonNull
  public final NonTransparentActionImageView brandWheelBottomLeft;

  @NonNull
  public final AppCompatImageView brandWheelBottomLeftLabel;

  @NonNull
  public final NonTransparentActionImageView brandWheelBottomRight;

  @NonNull
  public final AppCompatImageView brandWheelBottomRightLabel;

  @NonNull
  public final NonTransparentActionImageView brandWheelCenter;

  @NonNull
  public final CollapsingToolbarLayout brandWheelCollapsingToolbarLayout;

  @NonNull
  public final LinearLayout brandWheelContentLayout;

  @NonNull
  public final TextView brandWheelExplore;

  @NonNull
  public final CoordinatorLayout brandWheelRootLayout;

  @NonNull
  public final NestedScrollView brandWheelScrollContainer;

  @NonNull
  public final MaterialToolbar brandWheelToolbar;

  @NonNull
  public final NonTransparentActionImageView brandWheelTopLeft;

  @NonNull
  public final AppCompatImageView brandWheelTopLeftLabel;

  @NonNull
  public final NonTransparentActionImageView brandWheelTopRight;

  @NonNull
  public final AppCompatImageView brandWheelTopRightLabel;

  @NonNull
  public final ConstraintLayout brandWheelWidget;

  /**
   * Parameter order must match the call in bind. Neighbours often share a type, such as the four
   * corner views and the four labels, so a swapped pair would still compile and wire the wrong
   * corner.
   */
  private FragmentBrandWheelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout brandWheelAppBarLayout, @NonNull TextView brandWheelAttributes,
      @NonNull NonTransparentActionImageView brandWheelBottomLeft,
      @NonNull AppCompatImageView brandWheelBottomLeftLabel,
      @NonNull NonTransparentActionImageView brandWheelBottomRight,
      @NonNull AppCompatImageView brandWheelBottomRightLabel,
      @NonNull NonTransparentActionImageView brandWheelCenter,
      @NonNull CollapsingToolbarLayout brandWheelCollapsingToolbarLayout,
      @NonNull LinearLayout brandWheelContentLayout, @NonNull TextView brandWheelExplore,
      @NonNull CoordinatorLayout brandWheelRootLayout,
      @NonNull NestedScrollView brandWheelScrollContainer, @NonNull MaterialToolbar brandWheelToolbar,
      @NonNull NonTransparentActionImageView brandWheelTopLeft,
      @NonNull AppCompatImageView brandWheelTopLeftLabel,
      @NonNull NonTransparentActionImageView brandWheelTopRight,
      @NonNull AppCompatImageView brandWheelTopRightLabel,
      @NonNull ConstraintLayout brandWheelWidget) {
    this.rootView = rootView;
    this.brandWheelAppBarLayout = brandWheelAppBarLayout;
    this.brandWheelAttributes = brandWheelAttributes;
    this.brandWheelBottomLeft = brandWheelBottomLeft;
    this.brandWheelBottomLeftLabel = brandWheelBottomLeftLabel;
    this.brandWheelBottomRight = brandWheelBottomRight;
    this.brandWheelBottomRightLabel = brandWheelBottomRightLabel;
    this.brandWheelCenter = brandWheelCenter;
    this.brandWheelCollapsingToolbarLayout = brandWheelCollapsingToolbarLayout;
    this.brandWheelContentLayout = brandWheelContentLayout;
    this.brandWheelExplore = brandWheelExplore;
    this.brandWheelRootLayout = brandWheelRootLayout;
    this.brandWheelScrollContainer = brandWheelScrollContainer;
    this.brandWheelToolbar = brandWheelToolbar;
    this.brandWheelTopLeft = brandWheelTopLeft;
    this.brandWheelTopLeftLabel = brandWheelTopLeftLabel;
    this.brandWheelTopRight = brandWheelTopRight;
    this.brandWheelTopRightLabel = brandWheelTopRightLabel;
    this.brandWheelWidget = brandWheelWidget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the wheel's own root; addView below
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_brand_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandWheelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Seventeen lookups plus one cast. The first missing view ends the block, so only one id is
    // reported even when several are absent.
    missingId: {
      id = R.id.brand_wheel_app_bar_layout;
      AppBarLayout brandWheelAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelAppBarLayout == null) {
        break missingId;
      }

      id = R.id.brand_wheel_attributes;
      TextView brandWheelAttributes = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelAttributes == null) {
        break missingId;
      }

      id = R.id.brand_wheel_bottom_left;
      NonTransparentActionImageView brandWheelBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelBottomLeft == null) {
        break missingId;
      }

      id = R.id.brand_wheel_bottom_left_label;
      AppCompatImageView brandWheelBottomLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelBottomLeftLabel == null) {
        break missingId;
      }

      id = R.id.brand_wheel_bottom_right;
      NonTransparentActionImageView brandWheelBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelBottomRight == null) {
        break missingId;
      }

      id = R.id.brand_wheel_bottom_right_label;
      AppCompatImageView brandWheelBottomRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelBottomRightLabel == null) {
        break missingId;
      }

      id = R.id.brand_wheel_center;
      NonTransparentActionImageView brandWheelCenter = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelCenter == null) {
        break missingId;
      }

      id = R.id.brand_wheel_collapsing_toolbar_layout;
      CollapsingToolbarLayout brandWheelCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.brand_wheel_content_layout;
      LinearLayout brandWheelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelContentLayout == null) {
        break missingId;
      }

      id = R.id.brand_wheel_explore;
      TextView brandWheelExplore = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelExplore == null) {
        break missingId;
      }

      // The cast sits between lookups. With a wrong root type, ClassCastException comes only after
      // the first ten views were found; if one of those is missing, NullPointerException comes
      // first.
      CoordinatorLayout brandWheelRootLayout = (CoordinatorLayout) rootView;

      id = R.id.brand_wheel_scroll_container;
      NestedScrollView brandWheelScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelScrollContainer == null) {
        break missingId;
      }

      id = R.id.brand_wheel_toolbar;
      MaterialToolbar brandWheelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelToolbar == null) {
        break missingId;
      }

      id = R.id.brand_wheel_top_left;
      NonTransparentActionImageView brandWheelTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelTopLeft == null) {
        break missingId;
      }

      id = R.id.brand_wheel_top_left_label;
      AppCompatImageView brandWheelTopLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelTopLeftLabel == null) {
        break missingId;
      }

      id = R.id.brand_wheel_top_right;
      NonTransparentActionImageView brandWheelTopRight = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelTopRight == null) {
        break missingId;
      }

      id = R.id.brand_wheel_top_right_label;
      AppCompatImageView brandWheelTopRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelTopRightLabel == null) {
        break missingId;
      }

      id = R.id.brand_wheel_widget;
      ConstraintLayout brandWheelWidget = ViewBindings.findChildViewById(rootView, id);
      if (brandWheelWidget == null) {
        break missingId;
      }

      // Each corner view is followed directly by its label, in the same order as the constructor.
      // Keep the two lists in step when adding or removing a view.
      return new FragmentBrandWheelBinding((CoordinatorLayout) rootView, brandWheelAppBarLayout,
          brandWheelAttributes, brandWheelBottomLeft, brandWheelBottomLeftLabel, brandWheelBottomRight,
          brandWheelBottomRightLabel, brandWheelCenter, brandWheelCollapsingToolbarLayout,
          brandWheelContentLayout, brandWheelExplore, brandWheelRootLayout, brandWheelScrollContainer,
          brandWheelToolbar, brandWheelTopLeft, brandWheelTopLeftLabel, brandWheelTopRight,
          brandWheelTopRightLabel, brandWheelWidget);
    }
    // id names the first view that was not found; any later ones were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
