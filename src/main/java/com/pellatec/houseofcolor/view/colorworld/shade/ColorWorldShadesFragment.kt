/*
 * Shows a screen's list of track traits in a two-column staggered grid, colored for the shades
 * page. After the view exists, it sets up back handling and the grid first, then observes the view
 * model's UI state and one-off UI events. Each state redraws the toolbar and the optional step
 * indicator, and only ViewTraitData also hands its list to the adapter. An exit event animates the
 * toolbar color and fades out the grid, then reports back through the event's callback.
 */
package com.pellatec.houseofcolor.view.colorworld.shade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.None
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.FragmentColorWorldShadesBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.extensions.setBackgroundColor
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.extensions.setup
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.util.animation.AnimationHelper
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.houseofcolor.view.common.widget.recycler.HorizontalSpacingItemDecorator
import com.pellatec.houseofcolor.view.common.widget.recycler.OffsetSpacingItemDecoration
import com.pellatec.presentation.colorWorld.shades.ColorWorldShadesUiEvent
import com.pellatec.presentation.colorWorld.shades.ColorWorldShadesUiState
import com.pellatec.presentation.colorWorld.shades.ColorWorldShadesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ColorWorldShadesFragment : BaseFragment<ColorWorldShadesViewModel, FragmentColorWorldShadesBinding>() {

    /**
     * traitArg gives the toolbar title, and together with traitDecisionTrackArg it is passed to
     * the view model.
     */
    private val args: ColorWorldShadesFragmentArgs by navArgs()

    /**
     * Koin hands both navigation args to the view model as parameters, so the fragment's arguments
     * must already be set when the view model is first read.
     */
    override val viewModel: ColorWorldShadesViewModel by viewModel {
        parametersOf(args.traitArg, args.traitDecisionTrackArg)
    }

    /**
     * Created lazily so the view model is resolved on first use, after the navigation args exist.
     */
    private val colorWorldShadesAdapter by lazy { ColorWorldShadesAdapter(viewModel) }

    /**
     * The view is not attached here (false) because the fragment adds it to the container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentColorWorldShadesBinding =
        FragmentColorWorldShadesBinding.inflate(inflater, container, false)

    /**
     * The recycler gets its adapter before any observer is registered, so states that arrive later
     * can submit data to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
        setupUiEvent()
    }

    private fun setupUi() {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view, and system
        // back is sent to the view model instead of popping the back stack directly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.navigateBack()
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        viewBinding.colorWorldShadesRecycler.apply {
            adapter = colorWorldShadesAdapter

            // Clearing first keeps the spacing from being added twice if this runs again on the
            // same recycler.
            clearItemDecorations()

            // Two vertical columns, matching the span count of 2 given to
            // HorizontalSpacingItemDecorator below.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(OffsetSpacingItemDecoration(context.getDimensionSize(R.dimen.trait_track_item_staggered_item_offset)))
            addItemDecoration(BottomSpacingItemDecoration(requireContext().getDimensionSize(R.dimen.space_1)))
            addItemDecoration(HorizontalSpacingItemDecorator(requireContext().getDimensionSize(R.dimen.space_1), 2))
        }
    }

    private fun setupUiState() {
        // Converting to LiveData ties collection to the view lifecycle, so states stop arriving
        // once the view is destroyed.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ColorWorldShadesUiState.Idle -> onIdle(state)
                is ColorWorldShadesUiState.ViewTraitData -> onViewTraitData(state)
            }
        }
    }

    private fun setupUiEvent() {
        viewModel.uiEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ColorWorldShadesUiEvent.ExitScreenBackEvent -> onExitScreenBackEvent(event)
            }
        }
    }

    private fun onIdle(state: ColorWorldShadesUiState.Idle) {
        setupRequiredData(
            state.requiredData
        )
    }

    /**
     * Every state calls this, so the toolbar, colors and indicator are set again on each emission,
     * and a null requiredData hides the step indicator.
     */
    private fun setupRequiredData(requiredData: ColorWorldShadesUiState.RequiredData?) {
        viewBinding.colorWorldShadesToolbarLayout.apply {
            setup(
                ColorResource.ColorWorldPageColor.Shades,
                StringResource.DynamicString(args.traitArg.name),
                null,
                ColorResource.FontColor.Primary
            ) {
                // The toolbar's own navigation action goes up to home, which is a separate path
                // from back.
                viewModel.navigateUpHome()
            }
        }

        viewBinding.colorWorldShadesRecycler.apply {
            setBackgroundColor(ColorResource.ColorWorldPageColor.Shades)
        }

        viewBinding.trackStepIndicatorLayout.apply {
            // The indicator is shown only when there is track data to fill it.
            isVisible = requiredData != null
        }

        requiredData?.let { safeRequiredData ->
            viewBinding.trackStepIndicatorLayout.apply {
                setBackgroundColor(ColorResource.ColorWorldPageColor.ColorWorld)
            }

            viewBinding.trackStepIndicator.apply {
                // The textual state is set before the step count and position are built.
                setTextualState(safeRequiredData.trackChoicesTextual)
                // three steps in the color world track
                createAndSet(3, safeRequiredData.trackPos)

                setBackgroundColor(ColorResource.ColorWorldPageColor.ColorWorld)
                setVisualsTintColor(ColorResource.FontColor.Primary)

                // The indicator's back button takes the same view-model path as system back.
                setOnBackClickListener {
                    viewModel.navigateBack()
                }

                // With no previous trait, the back control is hidden.
                setBackVisibility(safeRequiredData.hasPreviousTrait)
            }
        }
    }

    private fun onViewTraitData(state: ColorWorldShadesUiState.ViewTraitData) {
        setupRequiredData(state.requiredData)

        // Only this state fills the list, while Idle renders just the surrounding chrome.
        submitData(state.data)
    }

    private fun submitData(
        data: List<TrackTrait>
    ) {
        colorWorldShadesAdapter.submitList(data)

        viewBinding.colorWorldShadesRecycler.apply {
            // The grid is shown only after a list has been submitted.
            setIsVisibleOrGone(true)
        }
    }

    private fun onExitScreenBackEvent(event: ColorWorldShadesUiEvent.ExitScreenBackEvent) {
        animateExit(
            event = event,
            startColor = event.data.startColor,
            endColor = event.data.endColor
        )
    }

    private fun animateExit(
        event: ColorWorldShadesUiEvent,
        startColor: ColorResource,
        endColor: ColorResource
    ) {
        // One duration, read from an integer resource, drives both animations so they run side by
        // side.
        val duration =
            requireContext().resources.getInteger(R.integer.service_path_screen_exit_animation)
                .toLong()

        // Only the toolbar root changes color, while the grid fades out below.
        AnimationHelper.animateBackgroundColorChange(
            listOf(
                viewBinding.colorWorldShadesToolbarLayout.collapsingIconToolbarRoot
            ),
            startColor,
            endColor,
            duration
        )

        AnimationHelper.animateFadeOut(
            viewBinding.colorWorldShadesRecycler,
            duration
        ) {
            // The view model is told the exit happened only when the fade-out ends, and None
            // serves as an empty payload.
            event.callback.onPerceived(
                event,
                None()
            )
        }
    }
}
