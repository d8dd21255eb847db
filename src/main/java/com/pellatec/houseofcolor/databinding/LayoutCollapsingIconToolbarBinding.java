/*
 * Gives typed references to the views of the layout_collapsing_icon_toolbar layout, whose top view
 * is an AppBarLayout. Both inflate overloads end in bind. bind finds the collapsing toolbar, the
 * icon and the toolbar under the root, and fails with the name of the first absent ID.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

public final class LayoutCollapsingIconToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingIconToolbarCollapsingToolbar;

  @NonNull
  public final AppCompatImageView collapsingIconToolbarIcon;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final AppBarLayout collapsingIconToolbarRoot;

  @NonNull
  public final MaterialToolbar collapsingIconToolbarToolbar;

  /**
   * Private, so instances come only from bind once all views are found.
   */
  private LayoutCollapsingIconToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingIconToolbarCollapsingToolbar,
      @NonNull AppCompatImageView collapsingIconToolbarIcon,
      @NonNull AppBarLayout collapsingIconToolbarRoot,
      @NonNull MaterialToolbar collapsingIconToolbarToolbar) {
    this.rootView = rootView;
    this.collapsingIconToolbarCollapsingToolbar = collapsingIconToolbarCollapsingToolbar;
    this.collapsingIconToolbarIcon = collapsingIconToolbarIcon;
    this.collapsingIconToolbarRoot = collapsingIconToolbarRoot;
    this.collapsingIconToolbarToolbar = collapsingIconToolbarToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingIconToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingIconToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by addView below. If attachToParent
    // is true and parent is null, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_collapsing_icon_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingIconToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsing_icon_toolbar_collapsing_toolbar;
      CollapsingToolbarLayout collapsingIconToolbarCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingIconToolbarCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_icon_toolbar_icon;
      AppCompatImageView collapsingIconToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsingIconToolbarIcon == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed. A root of the wrong type
      // therefore throws ClassCastException only once both children are found; if either child is
      // absent, the missing-view exception is thrown instead.
      AppBarLayout collapsingIconToolbarRoot = (AppBarLayout) rootView;

      id = R.id.collapsing_icon_toolbar_toolbar;
      MaterialToolbar collapsingIconToolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingIconToolbarToolbar == null) {
        break missingId;
      }

      return new LayoutCollapsingIconToolbarBinding((AppBarLayout) rootView,
          collapsingIconToolbarCollapsingToolbar, collapsingIconToolbarIcon,
          collapsingIconToolbarRoot, collapsingIconToolbarToolbar);
    }
    // id holds the last ID tried. If the icon is absent, the message names
    // collapsing_icon_toolbar_icon and the toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
