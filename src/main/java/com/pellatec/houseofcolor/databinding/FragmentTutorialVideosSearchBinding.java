/*
 * Binds the tutorial video search screen layout to typed view references. The inflate overloads
 * build the tree from R.layout.fragment_tutorial_videos_search and pass its root to bind. bind
 * requires four children, found by id in order, before constructing the binding. Otherwise it
 * throws, naming the first missing id. The root is reachable only through getRoot.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

public final class FragmentTutorialVideosSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout tutorialVideosSearchAppBarLayout;

  @NonNull
  public final TextView tutorialVideosSearchNoResultText;

  @NonNull
  public final RecyclerView tutorialVideosSearchRecycler;

  @NonNull
  public final MaterialToolbar tutorialVideosSearchToolbar;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentTutorialVideosSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout tutorialVideosSearchAppBarLayout,
      @NonNull TextView tutorialVideosSearchNoResultText,
      @NonNull RecyclerView tutorialVideosSearchRecycler,
      @NonNull MaterialToolbar tutorialVideosSearchToolbar) {
    this.rootView = rootView;
    this.tutorialVideosSearchAppBarLayout = tutorialVideosSearchAppBarLayout;
    this.tutorialVideosSearchNoResultText = tutorialVideosSearchNoResultText;
    this.tutorialVideosSearchRecycler = tutorialVideosSearchRecycler;
    this.tutorialVideosSearchToolbar = tutorialVideosSearchToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialVideosSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialVideosSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back. The parent, if any, lends it
    // layout params.
    View root = inflater.inflate(R.layout.fragment_tutorial_videos_search, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialVideosSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Only the first absent view in this order is reported. For example, a layout lacking both
      // the app bar and the toolbar yields the app bar's id.
      id = R.id.tutorial_videos_search_app_bar_layout;
      AppBarLayout tutorialVideosSearchAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosSearchAppBarLayout == null) {
        break missingId;
      }

      id = R.id.tutorial_videos_search_no_result_text;
      TextView tutorialVideosSearchNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosSearchNoResultText == null) {
        break missingId;
      }

      id = R.id.tutorial_videos_search_recycler;
      RecyclerView tutorialVideosSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosSearchRecycler == null) {
        break missingId;
      }

      id = R.id.tutorial_videos_search_toolbar;
      MaterialToolbar tutorialVideosSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideosSearchToolbar == null) {
        break missingId;
      }

      // The cast happens last, so a non-CoordinatorLayout root throws ClassCastException only
      // after all four lookups pass.
      return new FragmentTutorialVideosSearchBinding((CoordinatorLayout) rootView,
          tutorialVideosSearchAppBarLayout, tutorialVideosSearchNoResultText,
          tutorialVideosSearchRecycler, tutorialVideosSearchToolbar);
    }
    // id still holds the failed lookup's id, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
