/*
 * Gives typed access to the views of the fragment_settings layout: an app bar with a collapsing
 * toolbar and a toolbar, a LinearLayout of items, a version text view and six included item
 * layouts. Both inflate overloads end in bind. bind finds eleven required descendants by id in a
 * fixed order and, for each included item, immediately wraps the found view in that item's
 * binding. Five items use ItemSettingsButtonBinding and the tracking item uses
 * ItemSettingsSwitchBinding. The first lookup that fails stops bind with a NullPointerException
 * naming that id. All fields are final and set once in the private constructor.
 */
package com.pellatec.houseofcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pellatec.houseofcolor.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding of an included button item, not the raw view, so its inner views are reached
   * through this wrapper. settingsContact, settingsImprint, settingsPrivacyPolicy and
   * settingsTermsAndConditions use the same type.
   */
  @NonNull
  public final ItemSettingsButtonBinding settingsAboutThisApp;

  @NonNull
  public final AppBarLayout settingsAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout settingsCollapsingToolbar;

  @NonNull
  public final ItemSettingsButtonBinding settingsContact;

  @NonNull
  public final ItemSettingsButtonBinding settingsImprint;

  /**
   * A LinearLayout found below the root by id. It is a separate view from the CoordinatorLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout settingsItemsRoot;

  @NonNull
  public final ItemSettingsButtonBinding settingsPrivacyPolicy;

  @NonNull
  public final ItemSettingsButtonBinding settingsTermsAndConditions;

  @NonNull
  public final MaterialToolbar settingsToolbar;

  /**
   * The one included item bound with ItemSettingsSwitchBinding instead of the button binding.
   */
  @NonNull
  public final ItemSettingsSwitchBinding settingsTracking;

  @NonNull
  public final MaterialTextView settingsVersion;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemSettingsButtonBinding settingsAboutThisApp,
      @NonNull AppBarLayout settingsAppbarLayout,
      @NonNull CollapsingToolbarLayout settingsCollapsingToolbar,
      @NonNull ItemSettingsButtonBinding settingsContact,
      @NonNull ItemSettingsButtonBinding settingsImprint, @NonNull LinearLayout settingsItemsRoot,
      @NonNull ItemSettingsButtonBinding settingsPrivacyPolicy,
      @NonNull ItemSettingsButtonBinding settingsTermsAndConditions,
      @NonNull MaterialToolbar settingsToolbar, @NonNull ItemSettingsSwitchBinding settingsTracking,
      @NonNull MaterialTextView settingsVersion) {
    this.rootView = rootView;
    this.settingsAboutThisApp = settingsAboutThisApp;
    this.settingsAppbarLayout = settingsAppbarLayout;
    this.settingsCollapsingToolbar = settingsCollapsingToolbar;
    this.settingsContact = settingsContact;
    this.settingsImprint = settingsImprint;
    this.settingsItemsRoot = settingsItemsRoot;
    this.settingsPrivacyPolicy = settingsPrivacyPolicy;
    this.settingsTermsAndConditions = settingsTermsAndConditions;
    this.settingsToolbar = settingsToolbar;
    this.settingsTracking = settingsTracking;
    this.settingsVersion = settingsVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Passing parent with false lets the inflater build suitable layout
    // params without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // Eleven lookups run in field order, from the about item to the version text. When several are
    // absent, only the one reached first is named.
    missingId: {
      id = R.id.settings_about_this_app;
      // Included items are found as plain View, because this method hands them to an item binding
      // instead of using them directly.
      View settingsAboutThisApp = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutThisApp == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so earlier includes have already been bound by the time a
      // later lookup fails.
      ItemSettingsButtonBinding binding_settingsAboutThisApp = ItemSettingsButtonBinding.bind(settingsAboutThisApp);

      id = R.id.settings_appbar_layout;
      AppBarLayout settingsAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppbarLayout == null) {
        break missingId;
      }

      id = R.id.settings_collapsing_toolbar;
      CollapsingToolbarLayout settingsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.settings_contact;
      View settingsContact = ViewBindings.findChildViewById(rootView, id);
      if (settingsContact == null) {
        break missingId;
      }
      ItemSettingsButtonBinding binding_settingsContact = ItemSettingsButtonBinding.bind(settingsContact);

      id = R.id.settings_imprint;
      View settingsImprint = ViewBindings.findChildViewById(rootView, id);
      if (settingsImprint == null) {
        break missingId;
      }
      ItemSettingsButtonBinding binding_settingsImprint = ItemSettingsButtonBinding.bind(settingsImprint);

      id = R.id.settings_items_root;
      LinearLayout settingsItemsRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemsRoot == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy;
      View settingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicy == null) {
        break missingId;
      }
      ItemSettingsButtonBinding binding_settingsPrivacyPolicy = ItemSettingsButtonBinding.bind(settingsPrivacyPolicy);

      id = R.id.settings_terms_and_conditions;
      View settingsTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsAndConditions == null) {
        break missingId;
      }
      ItemSettingsButtonBinding binding_settingsTermsAndConditions = ItemSettingsButtonBinding.bind(settingsTermsAndConditions);

      id = R.id.settings_toolbar;
      MaterialToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settings_tracking;
      View settingsTracking = ViewBindings.findChildViewById(rootView, id);
      if (settingsTracking == null) {
        break missingId;
      }
      // The same find-then-wrap step as the button items, except that the view goes to the switch
      // item's binding.
      ItemSettingsSwitchBinding binding_settingsTracking = ItemSettingsSwitchBinding.bind(settingsTracking);

      id = R.id.settings_version;
      MaterialTextView settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several of the arguments
      // share the ItemSettingsButtonBinding type, so swapping two of them would still compile. The
      // root is cast here, so a root that is not a CoordinatorLayout fails with a
      // ClassCastException only after every lookup has passed.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, binding_settingsAboutThisApp,
          settingsAppbarLayout, settingsCollapsingToolbar, binding_settingsContact,
          binding_settingsImprint, settingsItemsRoot, binding_settingsPrivacyPolicy,
          binding_settingsTermsAndConditions, settingsToolbar, binding_settingsTracking,
          settingsVersion);
    }
    // The message carries the full resource name, so a missing version text gives one ending in
    // id/settings_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
