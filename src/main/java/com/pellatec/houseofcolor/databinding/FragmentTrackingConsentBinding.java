/*
 * Binds the tracking-consent screen layout to typed view references. Both inflate overloads build
 * the tree from R.layout.fragment_tracking_consent and pass its root to bind. bind can also be
 * called on a view inflated elsewhere. bind looks up each required child by id and gives them all
 * to the private constructor, so a caller gets either a binding whose fields are all non-null or
 * an exception. The root CoordinatorLayout is stored twice, privately as rootView for getRoot and
 * publicly as trackingConsentRoot.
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
import com.pellatec.houseofcolor.view.common.widget.button.OutlinedButton;
import com.pellatec.houseofcolor.view.common.widget.link.LinkTextView;

/**
 * Holds only final view references, so one instance stays tied to the single view tree it was
 * bound from.
 */
public final class FragmentTrackingConsentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton trackingConsentAcceptButton;

  @NonNull
  public final BlurLayout trackingConsentBlurLayout;

  @NonNull
  public final LinearLayout trackingConsentContentLayout;

  @NonNull
  public final LinkTextView trackingConsentDescription;

  @NonNull
  public final TextView trackingConsentHeadline;

  @NonNull
  public final LottieAnimationView trackingConsentLogo;

  @NonNull
  public final OutlinedButton trackingConsentRejectButton;

  @NonNull
  public final CoordinatorLayout trackingConsentRoot;

  @NonNull
  public final NestedScrollView trackingConsentScrollContainer;

  @NonNull
  public final TextView trackingConsentSubtitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentTrackingConsentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton trackingConsentAcceptButton,
      @NonNull BlurLayout trackingConsentBlurLayout,
      @NonNull LinearLayout trackingConsentContentLayout,
      @NonNull LinkTextView trackingConsentDescription, @NonNull TextView trackingConsentHeadline,
      @NonNull LottieAnimationView trackingConsentLogo,
      @NonNull OutlinedButton trackingConsentRejectButton,
      @NonNull CoordinatorLayout trackingConsentRoot,
      @NonNull NestedScrollView trackingConsentScrollContainer,
      @NonNull TextView trackingConsentSubtitle) {
    this.rootView = rootView;
    this.trackingConsentAcceptButton = trackingConsentAcceptButton;
    this.trackingConsentBlurLayout = trackingConsentBlurLayout;
    this.trackingConsentContentLayout = trackingConsentContentLayout;
    this.trackingConsentDescription = trackingConsentDescription;
    this.trackingConsentHeadline = trackingConsentHeadline;
    this.trackingConsentLogo = trackingConsentLogo;
    this.trackingConsentRejectButton = trackingConsentRejectButton;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.trackingConsentRoot = trackingConsentRoot;
    this.trackingConsentScrollContainer = trackingConsentScrollContainer;
    this.trackingConsentSubtitle = trackingConsentSubtitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tracking_consent, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingConsentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Views are checked in this order and only the first missing one is reported. For example,
      // if both the accept button and the subtitle are absent, the message names the accept
      // button's id.
      id = R.id.tracking_consent_accept_button;
      MaterialButton trackingConsentAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentAcceptButton == null) {
        break missingId;
      }

      id = R.id.tracking_consent_blur_layout;
      BlurLayout trackingConsentBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentBlurLayout == null) {
        break missingId;
      }

      id = R.id.tracking_consent_content_layout;
      LinearLayout trackingConsentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentContentLayout == null) {
        break missingId;
      }

      id = R.id.tracking_consent_description;
      LinkTextView trackingConsentDescription = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentDescription == null) {
        break missingId;
      }

      id = R.id.tracking_consent_headline;
      TextView trackingConsentHeadline = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentHeadline == null) {
        break missingId;
      }

      id = R.id.tracking_consent_logo;
      LottieAnimationView trackingConsentLogo = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentLogo == null) {
        break missingId;
      }

      id = R.id.tracking_consent_reject_button;
      OutlinedButton trackingConsentRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentRejectButton == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so this step cannot break out of the block. If
      // the root is not a CoordinatorLayout, a ClassCastException is thrown instead.
      CoordinatorLayout trackingConsentRoot = (CoordinatorLayout) rootView;

      id = R.id.tracking_consent_scroll_container;
      NestedScrollView trackingConsentScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentScrollContainer == null) {
        break missingId;
      }

      id = R.id.tracking_consent_subtitle;
      TextView trackingConsentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentSubtitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentTrackingConsentBinding((CoordinatorLayout) rootView,
          trackingConsentAcceptButton, trackingConsentBlurLayout, trackingConsentContentLayout,
          trackingConsentDescription, trackingConsentHeadline, trackingConsentLogo,
          trackingConsentRejectButton, trackingConsentRoot, trackingConsentScrollContainer,
          trackingConsentSubtitle);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding, only this exception naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
