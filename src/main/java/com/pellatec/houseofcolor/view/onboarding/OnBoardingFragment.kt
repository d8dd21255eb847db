/*
 * Shows one onboarding page at a time, an image with a description, and animates page changes with
 * a MotionLayout. The view model's uiState is observed from onViewCreated. A SetupUi state fills
 * the page at once, while a PageChanged state only starts the transition to the end state. When
 * that transition completes, the current state is read again, the new image and text are swapped
 * in, and the layout animates back to start.
 */
package com.pellatec.houseofcolor.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.asLiveData
import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.databinding.FragmentOnboardingBinding
import com.pellatec.houseofcolor.view.common.extensions.loadImage
import com.pellatec.houseofcolor.view.common.extensions.setText
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.onboarding.ContentLoadingUiState
import com.pellatec.presentation.onboarding.OnBoardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OnBoardingFragment : BaseFragment<OnBoardingViewModel, FragmentOnboardingBinding>(),
    MotionLayout.TransitionListener {

    override val viewModel: OnBoardingViewModel by viewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUiState()
    }

    private fun setupUiState() {
        // Bound to viewLifecycleOwner, so updates stop with the view, and a recreated view
        // receives the latest state again.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is ContentLoadingUiState.PageChanged -> onPageChanged()
                is ContentLoadingUiState.SetupUi -> onInitialPage(uiState)
            }.checkAllMatched
        }
    }

    private fun onInitialPage(state: ContentLoadingUiState.SetupUi) {
        updateContent(state.lumaImage, state.description)
    }

    private fun onPageChanged() {
        // The content is not updated here; it is applied in onTransitionCompleted once the end
        // state is reached.
        viewBinding.motionRoot.transitionToEnd()
    }

    private fun updateContent(lumaImage: LumaImage, description: StringResource) {
        viewBinding.description.setText(description)
        viewBinding.pageImage.loadImage(lumaImage.image)

        // Passes the new image's luminance so the status bar appearance matches the page being
        // shown.
        setStatusBarUiAppearance(lumaImage.luminance)
    }

    override fun onStart() {
        super.onStart()

        viewBinding.motionRoot.addTransitionListener(this)
    }

    override fun onStop() {
        // Removed before super.onStop to mirror onStart, so a stopped fragment never handles
        // transition callbacks.
        viewBinding.motionRoot.removeTransitionListener(this)

        super.onStop()
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        // no-op
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        // no-op
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, state: Int) {
        if (state == R.id.motion_state_end) {
            // Reads the current value instead of one captured earlier. If it is not PageChanged,
            // for example SetupUi, the cast yields null and the layout stays at the end state.
            val changed = viewModel.uiState.value as? ContentLoadingUiState.PageChanged
            changed?.apply {
                updateContent(lumaImage, description)
                viewBinding.motionRoot.transitionToStart()
            }
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
        // no-op
    }
}
