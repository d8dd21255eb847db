/*
 * Binds the fragment_legal_html_document layout: a LinearLayoutCompat root holding an
 * AppBarLayout, a MaterialToolbar and a WebView. inflate creates the tree and forwards it to bind.
 * bind resolves the three children by id and returns a binding with every field set, or throws a
 * NullPointerException naming the first id that found nothing.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

public final class FragmentLegalHtmlDocumentBinding implements ViewBinding {
  /**
   * Same object as legalDocumentRootLayout; bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root under a second name, obtained by casting rather than by id lookup.
   */
  @NonNull
  public final LinearLayoutCompat legalDocumentRootLayout;

  @NonNull
  public final AppBarLayout legalHtmlDocumentAppBarLayout;

  @NonNull
  public final MaterialToolbar legalHtmlDocumentToolbar;

  @NonNull
  public final WebView legalHtmlDocumentWebView;

  private FragmentLegalHtmlDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat legalDocumentRootLayout,
      @NonNull AppBarLayout legalHtmlDocumentAppBarLayout,
      @NonNull MaterialToolbar legalHtmlDocumentToolbar,
      @NonNull WebView legalHtmlDocumentWebView) {
    this.rootView = rootView;
    this.legalDocumentRootLayout = legalDocumentRootLayout;
    this.legalHtmlDocumentAppBarLayout = legalHtmlDocumentAppBarLayout;
    this.legalHtmlDocumentToolbar = legalHtmlDocumentToolbar;
    this.legalHtmlDocumentWebView = legalHtmlDocumentWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalHtmlDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view. When attachToParent is true, addView does it afterwards,
   * and a null parent makes that call throw.
   */
  @NonNull
  public static FragmentLegalHtmlDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_legal_html_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any id lookup, so a root of the wrong type fails with
   * ClassCastException before any child is searched. After that, each id is stored before its
   * search so a null result can be reported by name.
   */
  @NonNull
  public static FragmentLegalHtmlDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      LinearLayoutCompat legalDocumentRootLayout = (LinearLayoutCompat) rootView;

      id = R.id.legal_html_document_app_bar_layout;
      AppBarLayout legalHtmlDocumentAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalHtmlDocumentAppBarLayout == null) {
        break missingId;
      }

      id = R.id.legal_html_document_toolbar;
      MaterialToolbar legalHtmlDocumentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (legalHtmlDocumentToolbar == null) {
        break missingId;
      }

      id = R.id.legal_html_document_web_view;
      WebView legalHtmlDocumentWebView = ViewBindings.findChildViewById(rootView, id);
      if (legalHtmlDocumentWebView == null) {
        break missingId;
      }

      // Reached only when the app bar, toolbar and WebView lookups all returned a view.
      return new FragmentLegalHtmlDocumentBinding((LinearLayoutCompat) rootView,
          legalDocumentRootLayout, legalHtmlDocumentAppBarLayout, legalHtmlDocumentToolbar,
          legalHtmlDocumentWebView);
    }
    // Converts the id left from the failed lookup into its package:type/entry name. A missing
    // WebView, for example, gives a message ending in id/legal_html_document_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
