/*
 * Shows the content-loading screen and its failure state, driven by the view model's uiState flow.
 * Each Loading emission rewrites the description with the given number of trailing dots and shows
 * the headline, subtitle and logo. A Retry emission swaps these for the failure text, error icon
 * and retry button. Toolbar navigation and retry clicks only forward to the view model.
 */
package com.pellatec.houseofcolor.view.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.FragmentContentLoadingBinding
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.loading.ContentLoadingUiState
import com.pellatec.presentation.loading.ContentLoadingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ContentLoadingFragment : BaseFragment<ContentLoadingViewModel, FragmentContentLoadingBinding>() {

    override val viewModel: ContentLoadingViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContentLoadingBinding {
        return FragmentContentLoadingBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupUiState()
    }

    private fun setupUi() {
        setupActionBar()
        setupRetryButton()
    }

    private fun setupUiState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // invalidate only touches viewBinding while views exist.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { contentLoadingUiState: ContentLoadingUiState ->
            when (contentLoadingUiState) {
                is ContentLoadingUiState.Loading -> invalidate(true, contentLoadingUiState.loadingDots)
                is ContentLoadingUiState.Retry -> invalidate(false)
            }.checkAllMatched
        }
    }

    /**
     * isLoading alone decides which of the two view sets is visible. loadingDots matters only when
     * loading, so Retry relies on the default 0.
     */
    private fun invalidate(
        isLoading: Boolean,
        loadingDots: Int = 0
    ) {
        // The loading text has a trailing "..." removed and then exactly loadingDots dots
        // appended. For example, "Loading..." with loadingDots 2 becomes "Loading..", and with 0
        // it becomes "Loading". A text without that suffix is kept whole before dots are added. If
        // context is null, the text is set to null.
        viewBinding.contentLoadingDescription.text = if (isLoading) {
            context?.getString(StringResource.ContentLoadingResource.LoadingInProgress)
                ?.removeSuffix("...")
                ?.let { loadingStr ->
                    var newLoadingString: String = loadingStr
                    // repeat does nothing for zero or negative counts, so no dots are appended
                    // then.
                    repeat(loadingDots) {
                        newLoadingString += "."
                    }
                    newLoadingString
                }
        } else {
            context?.getString(StringResource.ContentLoadingResource.LoadingFailed)
        }
        viewBinding.contentLoadingHeadline.isVisible = isLoading
        viewBinding.contentLoadingSubtitle.isVisible = isLoading

        viewBinding.contentLoadingRetryButton.isVisible = !isLoading

        viewBinding.contentLoadingIconLogo.isVisible = isLoading
        viewBinding.contentLoadingIconError.isVisible = !isLoading
    }

    private fun setupActionBar() {
        viewBinding.contentLoadingToolbar.setNavigationOnClickListener { viewModel.navigateUp() }
    }

    private fun setupRetryButton() {
        viewBinding.contentLoadingRetryButton.setOnClickListener { viewModel.onRetryClicked() }
    }
}
