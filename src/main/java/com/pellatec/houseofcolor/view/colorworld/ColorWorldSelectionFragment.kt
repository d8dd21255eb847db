/*
 * Shows the color world items for the brand given in the navigation arguments, under a toolbar and
 * an optional track step indicator. The view model is built from both navigation arguments and
 * drives the screen through two streams. A state flow, observed as LiveData, carries Idle, which
 * only configures the indicator, and ViewColorWorldData, which also fills the list. A separate
 * event stream signals leaving the screen forward or back. Both exits run the same animation, and
 * the event's callback is notified only once the list has faded out.
 */
package com.pellatec.houseofcolor.view.colorworld

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.pellatec.entities.colorWorld.ColorWorldItem
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.resource.ColorResource.ColorWorldPageColor
import com.pellatec.entities.common.resource.ColorResource.FontColor
import com.pellatec.entities.common.util.None
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.FragmentColorWorldSelectionBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.extensions.setBackgroundColor
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.extensions.setup
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.util.animation.AnimationHelper
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.presentation.colorWorld.colorWorldSelection.ColorWorldSelectionUiEvent
import com.pellatec.presentation.colorWorld.colorWorldSelection.ColorWorldSelectionUiState
import com.pellatec.presentation.colorWorld.colorWorldSelection.ColorWorldSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ColorWorldSelectionFragment : BaseFragment<ColorWorldSelectionViewModel, FragmentColorWorldSelectionBinding>() {

    private val args: ColorWorldSelectionFragmentArgs by navArgs()

    /**
     * Koin creates the view model lazily on first access and passes it the brand and the trait
     * decision track in that order.
     */
    override val viewModel: ColorWorldSelectionViewModel by viewModel {
        parametersOf(args.brandArg, args.traitDecisionTrackArg)
    }

    /**
     * Kept in a field rather than in the binding so that a recreated view reuses the same adapter;
     * onDestroyView only detaches it from the recycler.
     */
    private var colorWorldAdapter: ColorWorldItemAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentColorWorldSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
        setupUiEvent()
    }

    private fun setupUi() {
        viewBinding.toolbarLayout.setup(
            ColorWorldPageColor.ColorWorld,
            args.brandArg.name.toDynamicString(),
            null,
            FontColor.Primary
        ) { viewModel.navigateUpHome() }
        viewBinding.root.setBackgroundColor(ColorWorldPageColor.ColorWorld)
        // The recycler must be set up before any state arrives, because submitData pushes items
        // through colorWorldAdapter, which is created here.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val adapter = colorWorldAdapter ?: ColorWorldItemAdapter(viewModel)
        viewBinding.selectionRecycler.adapter = adapter
        colorWorldAdapter = adapter
        // Existing decorations are removed before adding one, so repeated setup on the same view
        // never stacks bottom spacing.
        viewBinding.selectionRecycler.clearItemDecorations()
        requireContext().getDimensionSize(R.dimen.space_3).run {
            viewBinding.selectionRecycler.addItemDecoration(BottomSpacingItemDecoration(this))
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the destroyed recycler from staying referenced through it,
        // while the adapter itself survives for the next view.
        viewBinding.selectionRecycler.adapter = null
        super.onDestroyView()
    }

    private fun setupUiState() {
        // checkAllMatched turns the when into an expression, so a new state type must be handled
        // here or the build fails.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is ColorWorldSelectionUiState.Idle -> onIdle(uiState)
                is ColorWorldSelectionUiState.ViewColorWorldData -> onViewColorWorldData(uiState)
            }.checkAllMatched
        }
    }

    private fun onIdle(state: ColorWorldSelectionUiState.Idle) {
        setupRequiredData(state.requiredData)
    }

    private fun setupRequiredData(requiredData: ColorWorldSelectionUiState.RequiredData?) {
        // With null data the indicator is hidden and left unconfigured; with data it is shown and
        // fully reset from that data.
        viewBinding.trackStepIndicatorLayout.isVisible = requiredData != null
        requiredData?.also {
            viewBinding.trackStepIndicatorLayout.setBackgroundColor(ColorWorldPageColor.ColorWorld)

            with(viewBinding.trackStepIndicator) {
                setTextualState(requiredData.trackChoicesTextual)
                // The indicator always has TRACK_LENGTH steps and marks trackPos as the current
                // one.
                createAndSet(TRACK_LENGTH, requiredData.trackPos)
                setBackgroundColor(ColorWorldPageColor.ColorWorld)
                setVisualsTintColor(FontColor.Primary)
                setOnBackClickListener { viewModel.navigateBack() }
                // The back control appears only when a previous trait exists to return to.
                setBackVisibility(requiredData.hasPreviousTrait)
            }
        }
    }

    private fun setupUiEvent() {
        viewModel.uiEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ColorWorldSelectionUiEvent.ExitScreenForwardEventBrand -> onExitScreenForwardEvent(
                    event
                )
                is ColorWorldSelectionUiEvent.ExitScreenBackEvent -> onExitScreenBackEvent(event)
            }
        }
    }

    private fun onViewColorWorldData(state: ColorWorldSelectionUiState.ViewColorWorldData) {
        setupRequiredData(state.requiredData)
        submitData(state.data)
    }

    private fun submitData(data: List<ColorWorldItem>) {
        // The safe call makes this a no-op before the adapter exists, yet the recycler is still
        // made visible.
        colorWorldAdapter?.submitList(data)
        viewBinding.selectionRecycler.setIsVisibleOrGone(true)
    }

    private fun onExitScreenForwardEvent(event: ColorWorldSelectionUiEvent.ExitScreenForwardEventBrand) {
        animateExit(event)
    }

    private fun onExitScreenBackEvent(event: ColorWorldSelectionUiEvent.ExitScreenBackEvent) {
        animateExit(event)
    }

    private fun animateExit(event: ColorWorldSelectionUiEvent) {
        // One resource duration is shared by the color change and the fade, so both animations run
        // for the same time.
        val duration =
            requireContext().resources.getInteger(R.integer.service_path_screen_exit_animation)
                .toLong()
        AnimationHelper.animateBackgroundColorChange(
            listOf(
                viewBinding.colorworldSelectionRoot,
                viewBinding.toolbarLayout.collapsingIconToolbarCollapsingToolbar
            ),
            event.data.startColor,
            event.data.endColor,
            duration
        )
        // The event's callback fires only after the fade ends, and it receives the event itself
        // plus None as its result.
        AnimationHelper.animateFadeOut(viewBinding.selectionRecycler, duration) {
            event.callback.onPerceived(
                event,
                None()
            )
        }
    }

    private companion object {
        // Number of steps shown by the track step indicator
        const val TRACK_LENGTH = 3
    }
}
