/*
 * Binds the video player screen layout, a CoordinatorLayout root holding a YouTubePlayerView. The
 * inflate overloads build the tree from R.layout.fragment_video_player and pass it to bind. bind
 * requires the player view and throws, naming its id, if the view is absent. The root appears both
 * as getRoot's value and as videoPlayerRootLayout.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pellatec.houseofcolor.R;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout videoPlayerRootLayout;

  @NonNull
  public final YouTubePlayerView videoPlayerYoutubeView;

  /**
   * Private so that only bind, after its check, creates instances.
   */
  private FragmentVideoPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout videoPlayerRootLayout,
      @NonNull YouTubePlayerView videoPlayerYoutubeView) {
    this.rootView = rootView;
    // The same object as rootView, because bind passes the cast root for both.
    this.videoPlayerRootLayout = videoPlayerRootLayout;
    this.videoPlayerYoutubeView = videoPlayerYoutubeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root. The parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Cast before any id is assigned. This is valid Java because the only break follows the
      // assignment of id below. A wrong root type throws ClassCastException here.
      CoordinatorLayout videoPlayerRootLayout = (CoordinatorLayout) rootView;

      id = R.id.video_player_youtube_view;
      YouTubePlayerView videoPlayerYoutubeView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerYoutubeView == null) {
        break missingId;
      }

      return new FragmentVideoPlayerBinding((CoordinatorLayout) rootView, videoPlayerRootLayout,
          videoPlayerYoutubeView);
    }
    // id can only be video_player_youtube_view at this point, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
