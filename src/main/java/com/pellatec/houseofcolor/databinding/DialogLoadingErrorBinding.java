/*
 * Gives typed access to the views of the dialog_loading_error layout: an app bar and toolbar, plus
 * a content area with an error icon, description text and retry button, all under a
 * CoordinatorLayout root. inflate creates the tree and passes it to bind. bind resolves each child
 * by id in a fixed order and builds the holder only when all of them are found. The fields are
 * final and set once in the private constructor, so a binding always refers to one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pellatec.houseofcolor.R;

public final class DialogLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout loadingErrorAppBarLayout;

  @NonNull
  public final LinearLayout loadingErrorContentLayout;

  @NonNull
  public final TextView loadingErrorDescription;

  @NonNull
  public final AppCompatImageView loadingErrorIconError;

  @NonNull
  public final MaterialButton loadingErrorRetryButton;

  /**
   * This is the same object as rootView; the layout root is also exposed under its own name.
   */
  @NonNull
  public final CoordinatorLayout loadingErrorRootLayout;

  @NonNull
  public final MaterialToolbar loadingErrorToolbar;

  private DialogLoadingErrorBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout loadingErrorAppBarLayout,
      @NonNull final LinearLayout loadingErrorContentLayout,
      @NonNull final TextView loadingErrorDescription,
      @NonNull final AppCompatImageView loadingErrorIconError,
      @NonNull final MaterialButton loadingErrorRetryButton,
      @NonNull final CoordinatorLayout loadingErrorRootLayout,
      @NonNull final MaterialToolbar loadingErrorToolbar) {
    this.rootView = rootView;
    this.loadingErrorAppBarLayout = loadingErrorAppBarLayout;
    this.loadingErrorContentLayout = loadingErrorContentLayout;
    this.loadingErrorDescription = loadingErrorDescription;
    this.loadingErrorIconError = loadingErrorIconError;
    this.loadingErrorRetryButton = loadingErrorRetryButton;
    this.loadingErrorRootLayout = loadingErrorRootLayout;
    this.loadingErrorToolbar = loadingErrorToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingErrorBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent is used only for layout
    // params. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    final View root = inflater.inflate(R.layout.dialog_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingErrorBinding bind(@NonNull final View rootView) {
    // Holds the id of the view currently being looked up, so after a failed lookup the error path
    // reports exactly that view.
    int id;
    missingId: {
      id = R.id.loading_error_app_bar_layout;
      final AppBarLayout loadingErrorAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorAppBarLayout == null) {
        break missingId;
      }

      id = R.id.loading_error_content_layout;
      final LinearLayout loadingErrorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorContentLayout == null) {
        break missingId;
      }

      id = R.id.loading_error_description;
      final TextView loadingErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorDescription == null) {
        break missingId;
      }

      id = R.id.loading_error_icon_error;
      final AppCompatImageView loadingErrorIconError = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorIconError == null) {
        break missingId;
      }

      id = R.id.loading_error_retry_button;
      final MaterialButton loadingErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorRetryButton == null) {
        break missingId;
      }

      // The root itself serves as loading_error_root_layout and is not searched for. The cast
      // throws ClassCastException if the inflated root is not a CoordinatorLayout.
      final CoordinatorLayout loadingErrorRootLayout = (CoordinatorLayout) rootView;

      id = R.id.loading_error_toolbar;
      final MaterialToolbar loadingErrorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorToolbar == null) {
        break missingId;
      }

      return new DialogLoadingErrorBinding((CoordinatorLayout) rootView, loadingErrorAppBarLayout,
          loadingErrorContentLayout, loadingErrorDescription, loadingErrorIconError,
          loadingErrorRetryButton, loadingErrorRootLayout, loadingErrorToolbar);
    }
    // Example: if the description view is absent, the lookups stop there and id is
    // R.id.loading_error_description. The message then ends with its full resource name in
    // package:id/loading_error_description form, and the icon, button and toolbar are never looked
    // up.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
