/*
 * Binds the item_teasers_page layout, a LinearLayout root holding three required TeaserTileWidget
 * tiles named start, middle and end. inflate builds the tree and passes it to bind, which looks up
 * the tiles in the order end, middle, start and fails on the first missing one. The root is also
 * exposed as pageRoot, which is the same object getRoot returns.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.teaser.TeaserTileWidget;

public final class ItemTeasersPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TeaserTileWidget endTeaser;

  @NonNull
  public final TeaserTileWidget middleTeaser;

  @NonNull
  public final LinearLayout pageRoot;

  @NonNull
  public final TeaserTileWidget startTeaser;

  private ItemTeasersPageBinding(@NonNull LinearLayout rootView,
      @NonNull TeaserTileWidget endTeaser, @NonNull TeaserTileWidget middleTeaser,
      @NonNull LinearLayout pageRoot, @NonNull TeaserTileWidget startTeaser) {
    this.rootView = rootView;
    this.endTeaser = endTeaser;
    this.middleTeaser = middleTeaser;
    this.pageRoot = pageRoot;
    this.startTeaser = startTeaser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeasersPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeasersPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_teasers_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeasersPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run end, middle, start, not in visual order, so a layout missing both the start
      // and end tiles reports the end tile.
      id = R.id.end_teaser;
      TeaserTileWidget endTeaser = ViewBindings.findChildViewById(rootView, id);
      if (endTeaser == null) {
        break missingId;
      }

      id = R.id.middle_teaser;
      TeaserTileWidget middleTeaser = ViewBindings.findChildViewById(rootView, id);
      if (middleTeaser == null) {
        break missingId;
      }

      // The root is cast only after two tiles are found, so a missing end or middle tile is
      // reported before a wrong root type.
      LinearLayout pageRoot = (LinearLayout) rootView;

      id = R.id.start_teaser;
      TeaserTileWidget startTeaser = ViewBindings.findChildViewById(rootView, id);
      if (startTeaser == null) {
        break missingId;
      }

      return new ItemTeasersPageBinding((LinearLayout) rootView, endTeaser, middleTeaser, pageRoot,
          startTeaser);
    }
    // id still holds the lookup that failed, and its resource name is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
