/*
 * Gives typed access to the views of the fragment_content_loading layout. Its twelve public fields
 * hold an app bar, a BlurLayout, a content column, description, headline and subtitle text views,
 * an error icon, a Lottie logo, a retry button, the root CoordinatorLayout, a scroll container and
 * a toolbar. The inflate overloads build the tree and delegate to bind. bind resolves every view
 * by ID in a fixed order and builds the binding only when all are present. If one is absent, bind
 * throws NullPointerException with the resource name of the first missing ID. Callers with an
 * already inflated tree can call bind directly.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.blur.BlurLayout;

public final class FragmentContentLoadingBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a CoordinatorLayout, and the constructor gets the same view
   * that fills contentLoadingRootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout contentLoadingAppBarLayout;

  @NonNull
  public final BlurLayout contentLoadingBlurLayout;

  @NonNull
  public final LinearLayout contentLoadingContentLayout;

  @NonNull
  public final TextView contentLoadingDescription;

  @NonNull
  public final TextView contentLoadingHeadline;

  @NonNull
  public final AppCompatImageView contentLoadingIconError;

  @NonNull
  public final LottieAnimationView contentLoadingIconLogo;

  @NonNull
  public final MaterialButton contentLoadingRetryButton;

  /**
   * Filled with the root view itself, so it can never be absent once bind has passed its cast.
   */
  @NonNull
  public final CoordinatorLayout contentLoadingRootLayout;

  @NonNull
  public final NestedScrollView contentLoadingScrollContainer;

  @NonNull
  public final TextView contentLoadingSubtitle;

  @NonNull
  public final MaterialToolbar contentLoadingToolbar;

  /**
   * Private and reached only from bind, after all twelve lookups succeed. Every field is final, so
   * a binding never points at a different view later.
   */
  private FragmentContentLoadingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout contentLoadingAppBarLayout,
      @NonNull BlurLayout contentLoadingBlurLayout,
      @NonNull LinearLayout contentLoadingContentLayout,
      @NonNull TextView contentLoadingDescription, @NonNull TextView contentLoadingHeadline,
      @NonNull AppCompatImageView contentLoadingIconError,
      @NonNull LottieAnimationView contentLoadingIconLogo,
      @NonNull MaterialButton contentLoadingRetryButton,
      @NonNull CoordinatorLayout contentLoadingRootLayout,
      @NonNull NestedScrollView contentLoadingScrollContainer,
      @NonNull TextView contentLoadingSubtitle, @NonNull MaterialToolbar contentLoadingToolbar) {
    this.rootView = rootView;
    this.contentLoadingAppBarLayout = contentLoadingAppBarLayout;
    this.contentLoadingBlurLayout = contentLoadingBlurLayout;
    this.contentLoadingContentLayout = contentLoadingContentLayout;
    this.contentLoadingDescription = contentLoadingDescription;
    this.contentLoadingHeadline = contentLoadingHeadline;
    this.contentLoadingIconError = contentLoadingIconError;
    this.contentLoadingIconLogo = contentLoadingIconLogo;
    this.contentLoadingRetryButton = contentLoadingRetryButton;
    this.contentLoadingRootLayout = contentLoadingRootLayout;
    this.contentLoadingScrollContainer = contentLoadingScrollContainer;
    this.contentLoadingSubtitle = contentLoadingSubtitle;
    this.contentLoadingToolbar = contentLoadingToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing getRoot()
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while still returning the root view itself for binding.
    View root = inflater.inflate(R.layout.fragment_content_loading, parent, false);
    // When true, the root is added to the parent before binding, so the returned binding's root is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Acts as a forward jump: each break skips the rest of the lookups and the return, landing on
    // the error path with id set to the ID that failed.
    missingId: {
      id = R.id.content_loading_app_bar_layout;
      // The search runs over the views below rootView. A view whose ID matches but whose class
      // differs from the declared type throws ClassCastException on assignment.
      AppBarLayout contentLoadingAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingAppBarLayout == null) {
        break missingId;
      }

      id = R.id.content_loading_blur_layout;
      BlurLayout contentLoadingBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingBlurLayout == null) {
        break missingId;
      }

      id = R.id.content_loading_content_layout;
      LinearLayout contentLoadingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingContentLayout == null) {
        break missingId;
      }

      id = R.id.content_loading_description;
      TextView contentLoadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingDescription == null) {
        break missingId;
      }

      id = R.id.content_loading_headline;
      TextView contentLoadingHeadline = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingHeadline == null) {
        break missingId;
      }

      id = R.id.content_loading_icon_error;
      AppCompatImageView contentLoadingIconError = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingIconError == null) {
        break missingId;
      }

      id = R.id.content_loading_icon_logo;
      LottieAnimationView contentLoadingIconLogo = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingIconLogo == null) {
        break missingId;
      }

      id = R.id.content_loading_retry_button;
      MaterialButton contentLoadingRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingRetryButton == null) {
        break missingId;
      }

      // No lookup or break here; the cast fails with ClassCastException if the layout root is not
      // a CoordinatorLayout.
      CoordinatorLayout contentLoadingRootLayout = (CoordinatorLayout) rootView;

      id = R.id.content_loading_scroll_container;
      NestedScrollView contentLoadingScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingScrollContainer == null) {
        break missingId;
      }

      id = R.id.content_loading_subtitle;
      TextView contentLoadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingSubtitle == null) {
        break missingId;
      }

      id = R.id.content_loading_toolbar;
      // The last lookup; if the toolbar is missing, every earlier view has already been found but
      // no binding is built.
      MaterialToolbar contentLoadingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingToolbar == null) {
        break missingId;
      }

      // All locals here are non-null because each lookup above would have broken out on null.
      return new FragmentContentLoadingBinding((CoordinatorLayout) rootView,
          contentLoadingAppBarLayout, contentLoadingBlurLayout, contentLoadingContentLayout,
          contentLoadingDescription, contentLoadingHeadline, contentLoadingIconError,
          contentLoadingIconLogo, contentLoadingRetryButton, contentLoadingRootLayout,
          contentLoadingScrollContainer, contentLoadingSubtitle, contentLoadingToolbar);
    }
    // Runs only after a break, so id is always a real view ID from this layout and getResourceName
    // can turn it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null return, so bind never returns a binding that is partly
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
