/*
 * Gives typed access to the views of the fragment_splash layout: a logo image inside a content
 * ConstraintLayout, below a CoordinatorLayout root. inflate creates the layout and calls bind.
 * bind finds the two children by id, uses the root itself for splashRootLayout, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout splashContentLayout;

  @NonNull
  public final AppCompatImageView splashLogo;

  /**
   * The same object as rootView. bind takes it from the root by a cast, not an id lookup.
   */
  @NonNull
  public final CoordinatorLayout splashRootLayout;

  private FragmentSplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout splashContentLayout, @NonNull AppCompatImageView splashLogo,
      @NonNull CoordinatorLayout splashRootLayout) {
    this.rootView = rootView;
    this.splashContentLayout = splashContentLayout;
    this.splashLogo = splashLogo;
    this.splashRootLayout = splashRootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Inflating with parent but false only lets the inflater build layout
    // params for that container.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // The content layout is checked before the logo. If both are absent, the error names
    // splash_content_layout.
    missingId: {
      id = R.id.splash_content_layout;
      ConstraintLayout splashContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashContentLayout == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      AppCompatImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead. A root that
      // is not a CoordinatorLayout throws a ClassCastException here.
      CoordinatorLayout splashRootLayout = (CoordinatorLayout) rootView;

      return new FragmentSplashBinding((CoordinatorLayout) rootView, splashContentLayout,
          splashLogo, splashRootLayout);
    }
    // getResourceName yields package:type/entry, so a missing logo gives a message ending in
    // id/splash_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
