/*
 * Shows the tracking consent screen, where an HTML description with links and the accept and
 * reject buttons all report to TrackingConsentViewModel. The fragment keeps no state of its own:
 * setupUi runs once the view exists and only forwards user events to the view model.
 */
package com.pellatec.houseofcolor.view.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.databinding.FragmentTrackingConsentBinding
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.tracking.TrackingConsentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrackingConsentFragment : BaseFragment<TrackingConsentViewModel, FragmentTrackingConsentBinding>() {

    override val viewModel: TrackingConsentViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrackingConsentBinding {
        return FragmentTrackingConsentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calls super first so whatever BaseFragment sets up in this callback is done before the
        // listeners are attached through viewBinding.
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() {
        setupDescription()
        setupContinueAction()
    }

    private fun setupDescription() {
        with(viewBinding.trackingConsentDescription) {
            // The string resource is parsed as HTML so its anchor tags become link spans in the
            // displayed text, and legacy mode separates block elements with blank lines.
            text = HtmlCompat.fromHtml(
                getString(R.string.tracking_consent_description),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Each tapped link goes to the view model rather than being handled here.
            setOnLinkClickListener { link -> viewModel.onLinkClicked(link) }
        }
    }

    private fun setupContinueAction() {
        // Accept and reject call separate view-model methods; the buttons stay enabled, so
        // repeated taps reach the view model again.
        viewBinding.trackingConsentAcceptButton.setOnClickListener {
            viewModel.onAccepted()
        }
        viewBinding.trackingConsentRejectButton.setOnClickListener {
            viewModel.onRejected()
        }
    }
}
