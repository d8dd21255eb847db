/*
 * Binds the tutorial videos screen layout to typed view references. The inflate overloads build
 * the tree from R.layout.fragment_tutorial_videos and pass its root to bind. bind looks up all
 * eight child views by id, in order, and constructs the binding only when each is present.
 * Otherwise it throws, naming the first missing id. Unlike some sibling bindings, no public field
 * refers to the root itself, which is reachable only through getRoot.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;
import com.pellatec.houseofcolor.view.common.widget.appbar.BlockableAppBarLayout;

/**
 * Exposes a main list and a separate search list, each a distinct RecyclerView found under its own
 * id, along with the search container and its no-result text.
 */
public final class FragmentTutorialVideosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BlockableAppBarLayout tutorialVideosAppBarLayout;

  @NonNull
  public final ImageView tutorialVideosCollapsingImage;

  @NonNull
  public final CollapsingToolbarLayout tutorialVideosCollapsingToolbar;

  @NonNull
  public final RecyclerView tutorialVideosRecycler;

  @NonNull
  public final RecyclerView tutorialVideosRecyclerSearch;

  @NonNull
  public final TextView tutorialVideosSearchNoResultText;

  @NonNull
  public final ConstraintLayout tutorialVideosSearchRoot;

  @NonNull
  public final MaterialToolbar tutorialVideosToolbar;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private FragmentTutorialVideosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BlockableAppBarLayout tutorialVideosAppBarLayout,
      @NonNull ImageView tutorialVideosCollapsingImage,
      @NonNull CollapsingToolbarLayout tutorialVideosCollapsingToolbar,
      @NonNull RecyclerView tutorialVideosRecycler,
      @NonNull RecyclerView tutorialVideosRecyclerSearch,
      @NonNull TextView tutorialVideosSearchNoResultText,
      @NonNull ConstraintLayout tutorialVideosSearchRoot,
      @NonNull MaterialToolbar tutorialVideosToolbar) {
    this.rootView = rootView;
    this.tutorialVideosAppBarLayout = tutorialVideosAppBarLayout;
    this.tutorialVideosCollapsingImage = tutorialVideosCollapsingImage;
    this.tutorialVideosCollapsingToolbar = tutorialVideosCollapsingToolbar;
    this.tutorialVideosRecycler = tutorialVideosRecycler;
    this.tutorialVideosRecyclerSearch = tutorialVideosRecyclerSearch;
    this.tutorialVideosSearchNoResultText = tutorialVideosSearchNoResultText;
    this.tutorialVideosSearchRoot = tutorialVideosSearchRoot;
    this.tutorialVideosToolbar = tutorialVideosToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. The parent, if given, still provides its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_tutorial_videos, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialVideosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if the app bar and both
      // recyclers are absent, only tutorial_videos_app_bar_layout is reported.
      id = R.id.tutorial_videos_app_bar_layout;
      BlockableAppBarLayout tutorialVideosAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosAppBarLayout == null) {
        break missingId;
      }

      id = R.id.tutorial_videos_collapsing_image;
      ImageView tutorialVideosCollapsingImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosCollapsingImage == null) {
        break missingId;
      }

      id = R.id.tutorial_videos_collapsing_toolbar;
      CollapsingToolbarLayout tutorialVideosCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tutorial_videos_recycler;
      RecyclerView tutorialVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosRecycler == null) {
        break missingId;
      }

      // Its id differs from tutorial_videos_recycler, so a layout with only one of the two lists
      // fails here.
      id = R.id.tutorial_videos_recycler_search;
      RecyclerView tutorialVideosRecyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosRecyclerSearch == null) {
        break missingId;
      }

      id = R.id.tutorial_videos_search_no_result_text;
      TextView tutorialVideosSearchNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosSearchNoResultText == null) {
        break missingId;
      }

      id = R.id.tutorial_videos_search_root;
      ConstraintLayout tutorialVideosSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosSearchRoot == null) {
        break missingId;
      }

      id = R.id.tutorial_videos_toolbar;
      MaterialToolbar tutorialVideosToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosToolbar == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a CoordinatorLayout throws
      // ClassCastException after all lookups succeed.
      return new FragmentTutorialVideosBinding((CoordinatorLayout) rootView,
          tutorialVideosAppBarLayout, tutorialVideosCollapsingImage,
          tutorialVideosCollapsingToolbar, tutorialVideosRecycler, tutorialVideosRecyclerSearch,
          tutorialVideosSearchNoResultText, tutorialVideosSearchRoot, tutorialVideosToolbar);
    }
    // id still holds the id of the failed lookup, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
