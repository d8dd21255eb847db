/*
 * Gives typed access to the views of the fragment_consent layout: ten public fields hold a
 * BlurLayout, a content LinearLayout, a continue button, a headline, a Lottie logo, two
 * LinkCheckBox toggles, the root CoordinatorLayout, a NestedScrollView and a subtitle. Both
 * inflate overloads build the view tree and pass its root to bind. bind can also be called on a
 * tree inflated elsewhere. bind finds each view by ID under that root and either builds the
 * binding or throws, naming the first ID it could not find. All fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.blur.BlurLayout;
import com.pellatec.houseofcolor.view.common.widget.link.LinkCheckBox;

public final class FragmentConsentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a CoordinatorLayout rather
   * than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BlurLayout consentBlurLayout;

  @NonNull
  public final LinearLayout consentContentLayout;

  @NonNull
  public final MaterialButton consentContinueButton;

  @NonNull
  public final TextView consentHeadline;

  @NonNull
  public final LottieAnimationView consentLogo;

  @NonNull
  public final LinkCheckBox consentPolicyToggle;

  /**
   * Holds the same object as rootView, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final CoordinatorLayout consentRootLayout;

  @NonNull
  public final NestedScrollView consentScrollContainer;

  @NonNull
  public final TextView consentSubtitle;

  @NonNull
  public final LinkCheckBox consentTermsToggle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private FragmentConsentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BlurLayout consentBlurLayout, @NonNull LinearLayout consentContentLayout,
      @NonNull MaterialButton consentContinueButton, @NonNull TextView consentHeadline,
      @NonNull LottieAnimationView consentLogo, @NonNull LinkCheckBox consentPolicyToggle,
      @NonNull CoordinatorLayout consentRootLayout, @NonNull NestedScrollView consentScrollContainer,
      @NonNull TextView consentSubtitle, @NonNull LinkCheckBox consentTermsToggle) {
    this.rootView = rootView;
    this.consentBlurLayout = consentBlurLayout;
    this.consentContentLayout = consentContentLayout;
    this.consentContinueButton = consentContinueButton;
    this.consentHeadline = consentHeadline;
    this.consentLogo = consentLogo;
    this.consentPolicyToggle = consentPolicyToggle;
    this.consentRootLayout = consentRootLayout;
    this.consentScrollContainer = consentScrollContainer;
    this.consentSubtitle = consentSubtitle;
    this.consentTermsToggle = consentTermsToggle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // The parent is still passed so the inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_consent, parent, false);
    // Attaching is done by hand after inflating, so the root is what gets bound even when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.consent_blur_layout;
      BlurLayout consentBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentBlurLayout == null) {
        break missingId;
      }

      id = R.id.consent_content_layout;
      LinearLayout consentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentContentLayout == null) {
        break missingId;
      }

      id = R.id.consent_continue_button;
      MaterialButton consentContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (consentContinueButton == null) {
        break missingId;
      }

      id = R.id.consent_headline;
      TextView consentHeadline = ViewBindings.findChildViewById(rootView, id);
      if (consentHeadline == null) {
        break missingId;
      }

      id = R.id.consent_logo;
      LottieAnimationView consentLogo = ViewBindings.findChildViewById(rootView, id);
      if (consentLogo == null) {
        break missingId;
      }

      id = R.id.consent_policy_toggle;
      LinkCheckBox consentPolicyToggle = ViewBindings.findChildViewById(rootView, id);
      if (consentPolicyToggle == null) {
        break missingId;
      }

      // No lookup is needed because the layout's root is this view. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout consentRootLayout = (CoordinatorLayout) rootView;

      id = R.id.consent_scroll_container;
      NestedScrollView consentScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (consentScrollContainer == null) {
        break missingId;
      }

      id = R.id.consent_subtitle;
      TextView consentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (consentSubtitle == null) {
        break missingId;
      }

      id = R.id.consent_terms_toggle;
      LinkCheckBox consentTermsToggle = ViewBindings.findChildViewById(rootView, id);
      if (consentTermsToggle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument here is non-null.
      return new FragmentConsentBinding((CoordinatorLayout) rootView, consentBlurLayout,
          consentContentLayout, consentContinueButton, consentHeadline, consentLogo,
          consentPolicyToggle, consentRootLayout, consentScrollContainer, consentSubtitle,
          consentTermsToggle);
    }
    // Reached only through a break, so id is the first ID in lookup order that had no matching
    // view; getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
