/*
 * Gives typed access to the views of the fragment_onboarding layout. inflate creates the layout
 * and hands its root to bind. bind collects five required descendants by id in a fixed order and
 * uses the root itself for onBoardingLoadingRoot. It stops at the first missing view with a
 * NullPointerException naming that id's resource. The resulting object only holds references set
 * once in the constructor.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pellatec.houseofcolor.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MotionLayout motionRoot;

  /**
   * The same object as rootView. bind obtains it by casting the root, not by searching for an id.
   */
  @NonNull
  public final CoordinatorLayout onBoardingLoadingRoot;

  @NonNull
  public final AppCompatImageView pageImage;

  /**
   * Typed as a plain View, so bind accepts any view class with this id and checks only that it is
   * present.
   */
  @NonNull
  public final View scrollPercentGuideBox;

  private FragmentOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView description, @NonNull MaterialTextView header,
      @NonNull MotionLayout motionRoot, @NonNull CoordinatorLayout onBoardingLoadingRoot,
      @NonNull AppCompatImageView pageImage, @NonNull View scrollPercentGuideBox) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.motionRoot = motionRoot;
    this.onBoardingLoadingRoot = onBoardingLoadingRoot;
    this.pageImage = pageImage;
    this.scrollPercentGuideBox = scrollPercentGuideBox;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null, or addView throws a NullPointerException. Passing parent with false still lets the
    // inflater size the root's layout params for that container.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // Lookups run as description, header, motion root, page image, then guide box. With both
    // description and header absent, the error names description.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // A descendant found by id, so this MotionLayout is a separate view from the
      // CoordinatorLayout root.
      id = R.id.motion_root;
      MotionLayout motionRoot = ViewBindings.findChildViewById(rootView, id);
      if (motionRoot == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only below the root. A root
      // of another class throws a ClassCastException here.
      CoordinatorLayout onBoardingLoadingRoot = (CoordinatorLayout) rootView;

      id = R.id.page_image;
      AppCompatImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.scroll_percent_guide_box;
      View scrollPercentGuideBox = ViewBindings.findChildViewById(rootView, id);
      if (scrollPercentGuideBox == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((CoordinatorLayout) rootView, description, header,
          motionRoot, onBoardingLoadingRoot, pageImage, scrollPercentGuideBox);
    }
    // getResourceName yields package:type/entry, so a missing page image produces a message ending
    // in id/page_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
