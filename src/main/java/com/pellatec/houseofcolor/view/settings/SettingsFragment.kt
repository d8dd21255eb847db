/*
 * Builds the settings screen and wires it to SettingsViewModel in both directions. onViewCreated
 * first labels every row and attaches listeners that forward each tap and tracking-switch toggle
 * to the view model. It then observes the view model's uiState flow and writes TrackingChanged
 * values back into the tracking switch. Because the switch both reports to and is updated from the
 * view model, the switch is only written when its value actually differs.
 */
package com.pellatec.houseofcolor.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import com.pellatec.entities.common.resource.StringResource.SettingsResource
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getUpperString
import com.pellatec.houseofcolor.databinding.FragmentSettingsBinding
import com.pellatec.houseofcolor.view.common.extensions.setText
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.settings.SettingsUiState
import com.pellatec.presentation.settings.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding>() {

    //region View model setup
    override val viewModel: SettingsViewModel by viewModel()
    //endregion

    //region Lifecycle
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(inflater, container, false)
    }

    /**
     * The binding must exist before setupUi and setupUiState touch viewBinding, so both run only
     * after the base class has handled view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupUiState()
    }
    //endregion

    //region Setup
    private fun setupUi() {
        // The collapsing toolbar shows the headline string passed through getUpperString, and the
        // toolbar's navigation icon hands back navigation to the view model.
        viewBinding.settingsCollapsingToolbar.title = requireContext().getUpperString(R.string.settings_headline)
        viewBinding.settingsToolbar.setNavigationOnClickListener { viewModel.navigateUp() }

        viewBinding.settingsTracking.settingsItemTitle.setText(SettingsResource.TrackingLabel)
        viewBinding.settingsContact.settingsItemTitle.setText(SettingsResource.ContactFeedbackLabel)
        viewBinding.settingsTermsAndConditions.settingsItemTitle.setText(SettingsResource.TermsConditionsLabel)
        viewBinding.settingsPrivacyPolicy.settingsItemTitle.setText(SettingsResource.PrivacyPolicyLabel)
        viewBinding.settingsImprint.settingsItemTitle.setText(SettingsResource.ImprintLabel)
        viewBinding.settingsAboutThisApp.settingsItemTitle.setText(SettingsResource.AboutThisAppLabel)
        // The version row gets its text from a fixed string literal wrapped in the Version
        // resource, not from build metadata.
        viewBinding.settingsVersion.setText(
            SettingsResource.Version("4.1.9 (1022)")
        )

        // The checked-change listener fires for user taps and also for programmatic isChecked
        // assignments, so every switch state change reaches onTrackingSwitched.
        viewBinding.settingsTracking.settingsItemSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.onTrackingSwitched(isChecked) }
        viewBinding.settingsContact.itemRoot.setOnClickListener { viewModel.onContactAndFeedbackClicked() }
        viewBinding.settingsTermsAndConditions.itemRoot.setOnClickListener { viewModel.onTermsAndConditionClicked() }
        viewBinding.settingsPrivacyPolicy.itemRoot.setOnClickListener { viewModel.onPrivacyPoliceClicked() }
        viewBinding.settingsImprint.itemRoot.setOnClickListener { viewModel.onImprintClicked() }
        viewBinding.settingsAboutThisApp.itemRoot.setOnClickListener { viewModel.onAboutThisAppClicked() }
    }

    private fun setupUiState() {
        // Converting the flow to LiveData bound to viewLifecycleOwner stops delivery once the view
        // is destroyed, so the binding is never touched after that; Idle states leave the UI
        // unchanged.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is SettingsUiState.Idle -> { }
                is SettingsUiState.TrackingChanged -> onTrackingChanged(state)
            }
        }
    }
    //endregion

    //region Event handling
    private fun onTrackingChanged(state: SettingsUiState.TrackingChanged) {
        setTrackingState(isChecked = state.isChecked)
    }
    //endregion

    //region Internals
    private fun setTrackingState(isChecked: Boolean) {
        // A TrackingChanged value equal to the switch's current state is ignored. Assigning a
        // different value triggers the listener above, which reports that same value back to the
        // view model.
        if (isChecked != viewBinding.settingsTracking.settingsItemSwitch.isChecked) {
            viewBinding.settingsTracking.settingsItemSwitch.isChecked = isChecked
        }
    }
    //endregion
}
