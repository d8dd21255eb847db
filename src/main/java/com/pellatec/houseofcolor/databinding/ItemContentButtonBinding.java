/*
 * Binds the item_content_button layout, a CoordinatorLayout root wrapping a single MaterialButton.
 * inflate produces the tree and passes it to bind. bind casts the root, looks up the button by id,
 * and throws naming that id if it is absent.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellatec.houseofcolor.R;

public final class ItemContentButtonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentButtonLayoutRoot;

  @NonNull
  public final MaterialButton contentButtonView;

  private ItemContentButtonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentButtonLayoutRoot,
      @NonNull MaterialButton contentButtonView) {
    this.rootView = rootView;
    this.contentButtonLayoutRoot = contentButtonLayoutRoot;
    this.contentButtonView = contentButtonView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view through addView, so it then needs a non-null parent.
    // Otherwise the parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_content_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The root doubles as contentButtonLayoutRoot. A root of another type throws
      // ClassCastException before the button lookup runs.
      CoordinatorLayout contentButtonLayoutRoot = (CoordinatorLayout) rootView;

      id = R.id.content_button_view;
      // With the button absent, id is content_button_view at the break, so the message names it.
      MaterialButton contentButtonView = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonView == null) {
        break missingId;
      }

      return new ItemContentButtonBinding((CoordinatorLayout) rootView, contentButtonLayoutRoot,
          contentButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
