/*
 * Wraps the fragment_color_wheel layout and exposes its views as final typed fields: toolbar,
 * scroll container, headline, value and description text, wheel image, previous and next image
 * buttons, divider and a RecyclerView. Both inflate methods end in bind, which also accepts an
 * existing tree. bind checks twelve child ids in a fixed order and builds the object only when
 * every lookup succeeds. The first id not found is turned into its resource name and thrown in a
 * NullPointerException, so a caller never receives a partly filled binding. The root
 * CoordinatorLayout backs both getRoot and colorWheelRootLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

/**
 * Instances come only from bind, because the constructor is private; the fields are final and
 * assigned once.
 */
public final class FragmentColorWheelBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same reference as colorWheelRootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout colorWheelAppBarLayout;

  @NonNull
  public final ConstraintLayout colorWheelContentLayout;

  @NonNull
  public final TextView colorWheelDescription;

  @NonNull
  public final AppCompatImageView colorWheelDivider;

  @NonNull
  public final RecyclerView colorWheelHairThumbRecylcerView;

  @NonNull
  public final TextView colorWheelHeadline;

  @NonNull
  public final AppCompatImageView colorWheelImage;

  @NonNull
  public final AppCompatImageView colorWheelNextButton;

  @NonNull
  public final AppCompatImageView colorWheelPreviousButton;

  /**
   * Taken from the cast root in bind rather than from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout colorWheelRootLayout;

  @NonNull
  public final NestedScrollView colorWheelScrollContainer;

  @NonNull
  public final MaterialToolbar colorWheelToolbar;

  @NonNull
  public final TextView colorWheelValue;

  /**
   * bind passes arguments in exactly this parameter order, so reordering the parameters means
   * reordering that call too. Three parameters are AppCompatImageView and three are TextView, so a
   * swap among them would still compile and silently mix up the views.
   */
  private FragmentColorWheelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout colorWheelAppBarLayout,
      @NonNull ConstraintLayout colorWheelContentLayout,
      @NonNull TextView colorWheelDescription, @NonNull AppCompatImageView colorWheelDivider,
      @NonNull RecyclerView colorWheelHairThumbRecylcerView, @NonNull TextView colorWheelHeadline,
      @NonNull AppCompatImageView colorWheelImage, @NonNull AppCompatImageView colorWheelNextButton,
      @NonNull AppCompatImageView colorWheelPreviousButton,
      @NonNull CoordinatorLayout colorWheelRootLayout,
      @NonNull NestedScrollView colorWheelScrollContainer, @NonNull MaterialToolbar colorWheelToolbar,
      @NonNull TextView colorWheelValue) {
    this.rootView = rootView;
    this.colorWheelAppBarLayout = colorWheelAppBarLayout;
    this.colorWheelContentLayout = colorWheelContentLayout;
    this.colorWheelDescription = colorWheelDescription;
    this.colorWheelDivider = colorWheelDivider;
    this.colorWheelHairThumbRecylcerView = colorWheelHairThumbRecylcerView;
    this.colorWheelHeadline = colorWheelHeadline;
    this.colorWheelImage = colorWheelImage;
    this.colorWheelNextButton = colorWheelNextButton;
    this.colorWheelPreviousButton = colorWheelPreviousButton;
    this.colorWheelRootLayout = colorWheelRootLayout;
    this.colorWheelScrollContainer = colorWheelScrollContainer;
    this.colorWheelToolbar = colorWheelToolbar;
    this.colorWheelValue = colorWheelValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters, and attaching happens by hand
    // below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_color_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorWheelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labeled block with id naming the lookup that failed.
    // For example, if the first ten lookups pass and the toolbar is absent, id is
    // R.id.color_wheel_toolbar and the value lookup is never tried.
    missingId: {
      id = R.id.color_wheel_app_bar_layout;
      AppBarLayout colorWheelAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelAppBarLayout == null) {
        break missingId;
      }

      id = R.id.color_wheel_content_layout;
      ConstraintLayout colorWheelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelContentLayout == null) {
        break missingId;
      }

      id = R.id.color_wheel_description;
      TextView colorWheelDescription = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelDescription == null) {
        break missingId;
      }

      id = R.id.color_wheel_divider;
      AppCompatImageView colorWheelDivider = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelDivider == null) {
        break missingId;
      }

      id = R.id.color_wheel_hair_thumb_recylcer_view;
      RecyclerView colorWheelHairThumbRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelHairThumbRecylcerView == null) {
        break missingId;
      }

      id = R.id.color_wheel_headline;
      TextView colorWheelHeadline = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelHeadline == null) {
        break missingId;
      }

      id = R.id.color_wheel_image;
      AppCompatImageView colorWheelImage = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelImage == null) {
        break missingId;
      }

      id = R.id.color_wheel_next_button;
      AppCompatImageView colorWheelNextButton = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelNextButton == null) {
        break missingId;
      }

      id = R.id.color_wheel_previous_button;
      AppCompatImageView colorWheelPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelPreviousButton == null) {
        break missingId;
      }

      // The root layout is the passed view itself, so there is no lookup and id is left unchanged.
      // A root of another type fails here with ClassCastException instead of the missing-view
      // error.
      CoordinatorLayout colorWheelRootLayout = (CoordinatorLayout) rootView;

      id = R.id.color_wheel_scroll_container;
      NestedScrollView colorWheelScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelScrollContainer == null) {
        break missingId;
      }

      id = R.id.color_wheel_toolbar;
      MaterialToolbar colorWheelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelToolbar == null) {
        break missingId;
      }

      id = R.id.color_wheel_value;
      TextView colorWheelValue = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelValue == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same reference as
      // colorWheelRootLayout.
      return new FragmentColorWheelBinding((CoordinatorLayout) rootView, colorWheelAppBarLayout,
          colorWheelContentLayout, colorWheelDescription, colorWheelDivider,
          colorWheelHairThumbRecylcerView, colorWheelHeadline, colorWheelImage, colorWheelNextButton,
          colorWheelPreviousButton, colorWheelRootLayout, colorWheelScrollContainer, colorWheelToolbar,
          colorWheelValue);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
