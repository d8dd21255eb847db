/*
 * Binds the item_tutorial_video_group_placeholder layout, a ConstraintLayout root holding a
 * ShimmerFrameLayout from the Shimmer library, a title view and a RecyclerView, all required.
 * inflate builds the tree and hands it to bind, which checks shimmer, title and recycler in that
 * order and names the first missing one in a NullPointerException. The root is reachable both
 * through getRoot and through itemTutorialVideoGroupRoot, which hold the same object.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pellatec.houseofcolor.R;

public final class ItemTutorialVideoGroupPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout itemTutorialVideoGroupPlaceholderShimmer;

  @NonNull
  public final View itemTutorialVideoGroupPlaceholderTitle;

  @NonNull
  public final ConstraintLayout itemTutorialVideoGroupRoot;

  @NonNull
  public final RecyclerView itemTutorialVideoGroupVideosPlaceholderRecycler;

  private ItemTutorialVideoGroupPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout itemTutorialVideoGroupPlaceholderShimmer,
      @NonNull View itemTutorialVideoGroupPlaceholderTitle,
      @NonNull ConstraintLayout itemTutorialVideoGroupRoot,
      @NonNull RecyclerView itemTutorialVideoGroupVideosPlaceholderRecycler) {
    this.rootView = rootView;
    this.itemTutorialVideoGroupPlaceholderShimmer = itemTutorialVideoGroupPlaceholderShimmer;
    this.itemTutorialVideoGroupPlaceholderTitle = itemTutorialVideoGroupPlaceholderTitle;
    this.itemTutorialVideoGroupRoot = itemTutorialVideoGroupRoot;
    this.itemTutorialVideoGroupVideosPlaceholderRecycler = itemTutorialVideoGroupVideosPlaceholderRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialVideoGroupPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialVideoGroupPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_video_group_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialVideoGroupPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_tutorial_video_group_placeholder_shimmer;
      // The result is cast to ShimmerFrameLayout here, so a view of another class with this id
      // fails with ClassCastException rather than the missing-id error.
      ShimmerFrameLayout itemTutorialVideoGroupPlaceholderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoGroupPlaceholderShimmer == null) {
        break missingId;
      }

      id = R.id.item_tutorial_video_group_placeholder_title;
      View itemTutorialVideoGroupPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoGroupPlaceholderTitle == null) {
        break missingId;
      }

      // The root cast comes after the shimmer and title checks, so either of those missing is
      // reported before a wrong root type.
      ConstraintLayout itemTutorialVideoGroupRoot = (ConstraintLayout) rootView;

      id = R.id.item_tutorial_video_group_videos_placeholder_recycler;
      RecyclerView itemTutorialVideoGroupVideosPlaceholderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoGroupVideosPlaceholderRecycler == null) {
        break missingId;
      }

      return new ItemTutorialVideoGroupPlaceholderBinding((ConstraintLayout) rootView,
          itemTutorialVideoGroupPlaceholderShimmer, itemTutorialVideoGroupPlaceholderTitle,
          itemTutorialVideoGroupRoot, itemTutorialVideoGroupVideosPlaceholderRecycler);
    }
    // For example, if shimmer and title exist but the recycler does not, id was last set to the
    // recycler id and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
