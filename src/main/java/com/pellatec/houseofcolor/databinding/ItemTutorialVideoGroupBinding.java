/*
 * Binds the item_tutorial_video_group layout: a ConstraintLayout root containing a required title
 * TextView and a required RecyclerView for the group's videos. inflate creates the tree and
 * delegates to bind, which casts the root, then checks the title and then the recycler, stopping
 * at the first one missing. The root is returned by getRoot and also exposed as
 * itemTutorialVideoGroupRoot, both pointing to the same view.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatec.houseofcolor.R;

public final class ItemTutorialVideoGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemTutorialVideoGroupRoot;

  @NonNull
  public final TextView itemTutorialVideoGroupTitle;

  @NonNull
  public final RecyclerView itemTutorialVideoGroupVideosRecycler;

  private ItemTutorialVideoGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemTutorialVideoGroupRoot,
      @NonNull TextView itemTutorialVideoGroupTitle,
      @NonNull RecyclerView itemTutorialVideoGroupVideosRecycler) {
    this.rootView = rootView;
    this.itemTutorialVideoGroupRoot = itemTutorialVideoGroupRoot;
    this.itemTutorialVideoGroupTitle = itemTutorialVideoGroupTitle;
    this.itemTutorialVideoGroupVideosRecycler = itemTutorialVideoGroupVideosRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; addView below does it when asked, requiring a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_video_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialVideoGroupBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a non-ConstraintLayout root fails with ClassCastException even
    // when both children exist.
    ConstraintLayout itemTutorialVideoGroupRoot = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_tutorial_video_group_title;
      TextView itemTutorialVideoGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoGroupTitle == null) {
        break missingId;
      }

      // Checked only after the title, so a layout missing both reports the title id.
      id = R.id.item_tutorial_video_group_videos_recycler;
      RecyclerView itemTutorialVideoGroupVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialVideoGroupVideosRecycler == null) {
        break missingId;
      }

      return new ItemTutorialVideoGroupBinding((ConstraintLayout) rootView,
          itemTutorialVideoGroupRoot, itemTutorialVideoGroupTitle,
          itemTutorialVideoGroupVideosRecycler);
    }
    // For example, with the title present but no recycler, id was last set to the recycler id, so
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
