/*
 * Binds the trait start screen layout to typed view references. The inflate overloads build the
 * tree from R.layout.fragment_trait_start and pass its root to bind. bind checks six children by
 * id, in order, and constructs the binding only when all are found. Otherwise it throws, naming
 * the first missing id. The root CoordinatorLayout serves both as getRoot's value and as
 * traitStartAppRootLayout.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

public final class FragmentTraitStartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button traitStartAction;

  @NonNull
  public final AppBarLayout traitStartAppBarLayout;

  @NonNull
  public final CoordinatorLayout traitStartAppRootLayout;

  @NonNull
  public final TextView traitStartDescription;

  @NonNull
  public final TextView traitStartHeadline;

  @NonNull
  public final LottieAnimationView traitStartIcon;

  @NonNull
  public final MaterialToolbar traitStartToolbar;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private FragmentTraitStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button traitStartAction, @NonNull AppBarLayout traitStartAppBarLayout,
      @NonNull CoordinatorLayout traitStartAppRootLayout, @NonNull TextView traitStartDescription,
      @NonNull TextView traitStartHeadline, @NonNull LottieAnimationView traitStartIcon,
      @NonNull MaterialToolbar traitStartToolbar) {
    this.rootView = rootView;
    this.traitStartAction = traitStartAction;
    this.traitStartAppBarLayout = traitStartAppBarLayout;
    // The same object as rootView, because bind passes the cast root twice.
    this.traitStartAppRootLayout = traitStartAppRootLayout;
    this.traitStartDescription = traitStartDescription;
    this.traitStartHeadline = traitStartHeadline;
    this.traitStartIcon = traitStartIcon;
    this.traitStartToolbar = traitStartToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraitStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraitStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. The parent, if any, still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_trait_start, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraitStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Only the first missing view in this order is reported. For example, with both the action
      // button and the toolbar absent, the message names trait_start_action.
      id = R.id.trait_start_action;
      Button traitStartAction = ViewBindings.findChildViewById(rootView, id);
      if (traitStartAction == null) {
        break missingId;
      }

      id = R.id.trait_start_app_bar_layout;
      AppBarLayout traitStartAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (traitStartAppBarLayout == null) {
        break missingId;
      }

      // Obtained by casting the root, so no id is set and no break can occur. A root of another
      // type throws ClassCastException.
      CoordinatorLayout traitStartAppRootLayout = (CoordinatorLayout) rootView;

      id = R.id.trait_start_description;
      TextView traitStartDescription = ViewBindings.findChildViewById(rootView, id);
      if (traitStartDescription == null) {
        break missingId;
      }

      id = R.id.trait_start_headline;
      TextView traitStartHeadline = ViewBindings.findChildViewById(rootView, id);
      if (traitStartHeadline == null) {
        break missingId;
      }

      id = R.id.trait_start_icon;
      LottieAnimationView traitStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (traitStartIcon == null) {
        break missingId;
      }

      id = R.id.trait_start_toolbar;
      MaterialToolbar traitStartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (traitStartToolbar == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded.
      return new FragmentTraitStartBinding((CoordinatorLayout) rootView, traitStartAction,
          traitStartAppBarLayout, traitStartAppRootLayout, traitStartDescription,
          traitStartHeadline, traitStartIcon, traitStartToolbar);
    }
    // id holds the failed lookup's id, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
