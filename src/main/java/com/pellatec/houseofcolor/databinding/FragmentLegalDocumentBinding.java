/*
 * Binds the fragment_legal_document layout: a LinearLayoutCompat root containing an AppBarLayout,
 * a MaterialToolbar, a NestedScrollView and a TextView. inflate builds the view tree and passes it
 * to bind. bind looks up the four children by id and either returns a binding with all fields set
 * or throws a NullPointerException naming the first id it could not find. Unlike a
 * CoordinatorLayout-rooted binding, getRoot here returns a LinearLayoutCompat.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

public final class FragmentLegalDocumentBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as legalDocumentRootLayout, since bind passes the same
   * cast view for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout legalDocumentAppBarLayout;

  @NonNull
  public final NestedScrollView legalDocumentLoadingScrollContainer;

  /**
   * Taken from the root by a cast, not by id, so it can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat legalDocumentRootLayout;

  @NonNull
  public final TextView legalDocumentText;

  @NonNull
  public final MaterialToolbar legalDocumentToolbar;

  /**
   * Private so that only bind creates instances, after every lookup has passed its null check.
   */
  private FragmentLegalDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout legalDocumentAppBarLayout,
      @NonNull NestedScrollView legalDocumentLoadingScrollContainer,
      @NonNull LinearLayoutCompat legalDocumentRootLayout, @NonNull TextView legalDocumentText,
      @NonNull MaterialToolbar legalDocumentToolbar) {
    this.rootView = rootView;
    this.legalDocumentAppBarLayout = legalDocumentAppBarLayout;
    this.legalDocumentLoadingScrollContainer = legalDocumentLoadingScrollContainer;
    this.legalDocumentRootLayout = legalDocumentRootLayout;
    this.legalDocumentText = legalDocumentText;
    this.legalDocumentToolbar = legalDocumentToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching happens through addView. If
   * attachToParent is true with a null parent, that call throws a NullPointerException.
   */
  @NonNull
  public static FragmentLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_legal_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first failure. If the app bar is missing, for example, the scroll
   * container, text and toolbar are never searched, and the error names only the app bar id.
   */
  @NonNull
  public static FragmentLegalDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.legal_document_app_bar_layout;
      AppBarLayout legalDocumentAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalDocumentAppBarLayout == null) {
        break missingId;
      }

      id = R.id.legal_document_loading_scroll_container;
      NestedScrollView legalDocumentLoadingScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (legalDocumentLoadingScrollContainer == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayoutCompat throws ClassCastException here,
      // after the first two lookups have already run.
      LinearLayoutCompat legalDocumentRootLayout = (LinearLayoutCompat) rootView;

      id = R.id.legal_document_text;
      TextView legalDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (legalDocumentText == null) {
        break missingId;
      }

      id = R.id.legal_document_toolbar;
      MaterialToolbar legalDocumentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (legalDocumentToolbar == null) {
        break missingId;
      }

      return new FragmentLegalDocumentBinding((LinearLayoutCompat) rootView,
          legalDocumentAppBarLayout, legalDocumentLoadingScrollContainer, legalDocumentRootLayout,
          legalDocumentText, legalDocumentToolbar);
    }
    // Reached only through break. id still holds the last id tried, and getResourceName turns it
    // into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
