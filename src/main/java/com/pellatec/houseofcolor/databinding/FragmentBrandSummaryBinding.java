package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pellatec.houseofcolor.R;

/**
 * Final references to the views of fragment_brand_summary, fixed at bind time.
 */
public final class FragmentBrandSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout brandSummaryAppBarLayout;

  @NonNull
  public final RecyclerView brandSummaryContentRecyclerView;

  @NonNull
  public final CoordinatorLayout brandSummaryRootLayout;

  @NonNull
  public final MaterialToolbar brandSummaryToolbar;

  private FragmentBrandSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout brandSummaryAppBarLayout,
      @NonNull RecyclerView brandSummaryContentRecyclerView,
      @NonNull CoordinatorLayout brandSummaryRootLayout,
      @NonNull MaterialToolbar brandSummaryToolbar) {
    this.rootView = rootView;
    this.brandSummaryAppBarLayout = brandSummaryAppBarLayout;
    this.brandSummaryContentRecyclerView = brandSummaryContentRecyclerView;
    this.brandSummaryRootLayout = brandSummaryRootLayout;
    this.brandSummaryToolbar = brandSummaryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching waits until after inflation, and bind
    // always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_brand_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view. A partial binding is never
   * returned; the caller gets NullPointerException instead.
   */
  @NonNull
  public static FragmentBrandSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.brand_summary_app_bar_layout;
      AppBarLayout brandSummaryAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandSummaryAppBarLayout == null) {
        break missingId;
      }

      id = R.id.brand_summary_content_recycler_view;
      RecyclerView brandSummaryContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandSummaryContentRecyclerView == null) {
        break missingId;
      }

      // This aliases rootView rather than searching for it. A root of any other type fails here
      // with ClassCastException.
      CoordinatorLayout brandSummaryRootLayout = (CoordinatorLayout) rootView;

      id = R.id.brand_summary_toolbar;
      MaterialToolbar brandSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (brandSummaryToolbar == null) {
        break missingId;
      }

      return new FragmentBrandSummaryBinding((CoordinatorLayout) rootView, brandSummaryAppBarLayout,
          brandSummaryContentRecyclerView, brandSummaryRootLayout, brandSummaryToolbar);
    }
    // id is the view that was not found, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
