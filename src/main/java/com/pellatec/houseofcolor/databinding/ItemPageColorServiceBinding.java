/*
 * Binds the item_page_color_service layout, a NestedScrollView root holding one text view for page
 * content. bind looks up that text view by ID and fails with its resource name if it is absent.
 * inflate creates the tree and may attach it to a parent.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class ItemPageColorServiceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView colorServicePageContent;

  private ItemPageColorServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView colorServicePageContent) {
    this.rootView = rootView;
    this.colorServicePageContent = colorServicePageContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageColorServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageColorServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_page_color_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageColorServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With a single lookup, the block has one exit by break, so id there is always
    // R.id.color_service_page_content.
    missingId: {
      id = R.id.color_service_page_content;
      TextView colorServicePageContent = ViewBindings.findChildViewById(rootView, id);
      if (colorServicePageContent == null) {
        break missingId;
      }

      // The root is cast only after the text view is found; a root that is not a NestedScrollView
      // throws ClassCastException here.
      return new ItemPageColorServiceBinding((NestedScrollView) rootView, colorServicePageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
