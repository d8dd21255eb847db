/*
 * Runs the consent screen, which has a terms toggle, a data-policy toggle and a continue button.
 * In onViewCreated, each control's listener is attached to ConsentViewModel, and then the view
 * model's ui state is observed. Checked changes, link clicks and the continue tap go to the view
 * model. The Idle state comes back to set both toggles and whether continue is enabled, so the
 * view model alone decides when the user may go on.
 */
package com.pellatec.houseofcolor.view.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.asLiveData
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.databinding.FragmentConsentBinding
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.consent.ConsentUiState
import com.pellatec.presentation.consent.ConsentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentFragment : BaseFragment<ConsentViewModel, FragmentConsentBinding>() {
    override val viewModel: ConsentViewModel by viewModel()

    /**
     * Inflates with attachToParent false, so the view is not added to container here.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentConsentBinding =
        FragmentConsentBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
    }

    private fun setupUi() {
        setupTermsAndConditionsToggle()
        setupDataPolicyToggle()
        setupContinueButton()
    }

    private fun setupUiState() {
        // asLiveData turns the state stream into LiveData. Tying it to viewLifecycleOwner stops
        // updates once the view is destroyed, so viewBinding is not touched after that.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { state ->
            // Used as an expression so every state must be handled
            when (state) {
                is ConsentUiState.Idle -> {
                    viewBinding.consentTermsToggle.isChecked = state.termsChecked
                    viewBinding.consentPolicyToggle.isChecked = state.policyChecked
                    viewBinding.consentContinueButton.isEnabled = state.continueEnabled
                }
            }.checkAllMatched
        }
    }

    private fun setupTermsAndConditionsToggle() {
        viewBinding.consentTermsToggle.apply {
            // Flag 0 is legacy HTML mode. It turns the markup in the string resource into styled
            // text, including the links handled below.
            text = HtmlCompat.fromHtml(getString(R.string.consent_accept_terms_description), 0)
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.onTermsCheckedChange(isChecked)
            }

            // Both toggles send link clicks to the same onLinkClicked, passing the listener's
            // argument unchanged, so the view model tells the links apart by that value.
            setOnLinkClickListener {
                viewModel.onLinkClicked(it)
            }
        }
    }

    private fun setupDataPolicyToggle() {
        viewBinding.consentPolicyToggle.apply {
            text = HtmlCompat.fromHtml(getString(R.string.consent_accept_policy_description), 0)
            setOnCheckedChangeListener { _, isChecked -> viewModel.onPolicyCheckedChange(isChecked) }
            setOnLinkClickListener {
                viewModel.onLinkClicked(it)
            }
        }
    }

    private fun setupContinueButton() {
        // The button is enabled or disabled only by the Idle state. A disabled button sends no
        // clicks, so this fires only after the view model allows continuing.
        viewBinding.consentContinueButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }
}
