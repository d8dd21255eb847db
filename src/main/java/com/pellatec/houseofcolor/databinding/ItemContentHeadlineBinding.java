/*
 * Binds the headline item layout, a ConstraintLayout containing a headline TextView and an arrow
 * image, to typed fields. inflate builds the hierarchy and passes it to bind. bind looks up the
 * text first and the arrow second, then casts the root. Any missing child stops binding with a
 * NullPointerException naming that child's id.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class ItemContentHeadlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentHeadline;

  @NonNull
  public final AppCompatImageView contentHeadlineArrow;

  /**
   * Same ConstraintLayout instance as the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentHeadlineLayoutRoot;

  private ItemContentHeadlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentHeadline, @NonNull AppCompatImageView contentHeadlineArrow,
      @NonNull ConstraintLayout contentHeadlineLayoutRoot) {
    this.rootView = rootView;
    this.contentHeadline = contentHeadline;
    this.contentHeadlineArrow = contentHeadlineArrow;
    this.contentHeadlineLayoutRoot = contentHeadlineLayoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; callers that set attachToParent must pass a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_content_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentHeadlineBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which id was not found.
    int id;
    missingId: {
      id = R.id.content_headline;
      TextView contentHeadline = ViewBindings.findChildViewById(rootView, id);
      if (contentHeadline == null) {
        break missingId;
      }

      id = R.id.content_headline_arrow;
      AppCompatImageView contentHeadlineArrow = ViewBindings.findChildViewById(rootView, id);
      if (contentHeadlineArrow == null) {
        break missingId;
      }

      // Because the cast comes after both lookups, a root that is not a ConstraintLayout is
      // detected only once its children were found.
      ConstraintLayout contentHeadlineLayoutRoot = (ConstraintLayout) rootView;

      return new ItemContentHeadlineBinding((ConstraintLayout) rootView, contentHeadline,
          contentHeadlineArrow, contentHeadlineLayoutRoot);
    }
    // getResourceName turns the id into its package-qualified name, so the message identifies the
    // view by name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
