/*
 * Binds the fragment_image_zoom layout: a CoordinatorLayout root holding an AppBarLayout, a
 * MaterialToolbar and an ImageView. inflate creates the tree and passes it to bind. bind finds the
 * three children by id and returns a binding holding them, or throws a NullPointerException naming
 * the first missing id. The private constructor keeps bind as the only path, so no field is null
 * on a returned binding.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

public final class FragmentImageZoomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself under a second name; bind passes the same cast view here and as rootView.
   */
  @NonNull
  public final CoordinatorLayout imageZoomRoot;

  @NonNull
  public final MaterialToolbar imageZoomToolbar;

  @NonNull
  public final AppBarLayout settingsAppbarLayout;

  @NonNull
  public final ImageView zoomImage;

  private FragmentImageZoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout imageZoomRoot, @NonNull MaterialToolbar imageZoomToolbar,
      @NonNull AppBarLayout settingsAppbarLayout, @NonNull ImageView zoomImage) {
    this.rootView = rootView;
    this.imageZoomRoot = imageZoomRoot;
    this.imageZoomToolbar = imageZoomToolbar;
    this.settingsAppbarLayout = settingsAppbarLayout;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static FragmentImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation. When attachToParent is true, addView attaches it
   * afterwards, and a null parent then throws.
   */
  @NonNull
  public static FragmentImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. id is set just before each search, so
   * it always names the view that failed.
   */
  @NonNull
  public static FragmentImageZoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      CoordinatorLayout imageZoomRoot = (CoordinatorLayout) rootView;

      id = R.id.image_zoom_toolbar;
      MaterialToolbar imageZoomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageZoomToolbar == null) {
        break missingId;
      }

      id = R.id.settings_appbar_layout;
      AppBarLayout settingsAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppbarLayout == null) {
        break missingId;
      }

      id = R.id.zoom_image;
      ImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      // Reached only after the toolbar, app bar and image lookups all succeeded.
      return new FragmentImageZoomBinding((CoordinatorLayout) rootView, imageZoomRoot,
          imageZoomToolbar, settingsAppbarLayout, zoomImage);
    }
    // getResourceName gives the full package:type/entry name of the missing id. A missing
    // zoom_image, for example, yields a message ending in id/zoom_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
