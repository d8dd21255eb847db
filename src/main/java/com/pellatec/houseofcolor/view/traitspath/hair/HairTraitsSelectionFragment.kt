/*
 * Shows the hair-trait step of a trait track. It reads the track from the navigation arguments,
 * hands it to a Koin-provided view model and draws whatever that model publishes. onViewCreated
 * first wires the back callback and the two-column staggered grid, then observes uiState and
 * uiEvent, both bound to the view lifecycle. Every state repaints the header, background and step
 * indicator from its required data, and only ViewTraitData also submits the trait list. Both exit
 * events run the same colour-and-fade animation and report to the event's callback once the fade
 * has finished.
 */
package com.pellatec.houseofcolor.view.traitspath.hair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.util.None
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.FragmentHairTraitsSelectionBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.extensions.setup
import com.pellatec.houseofcolor.view.common.extensions.setBackgroundColor
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.util.animation.AnimationHelper
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.houseofcolor.view.common.widget.recycler.HorizontalSpacingItemDecorator
import com.pellatec.houseofcolor.view.common.widget.recycler.OffsetSpacingItemDecoration
import com.pellatec.presentation.traitspath.hair.HairTraitsSelectionUiEvent
import com.pellatec.presentation.traitspath.hair.HairTraitsSelectionUiState
import com.pellatec.presentation.traitspath.hair.HairTraitsSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment used for displaying the hair traits selection screen. Displays the selection as a staggered grid.
 */
class HairTraitsSelectionFragment : BaseFragment<HairTraitsSelectionViewModel, FragmentHairTraitsSelectionBinding>() {
    private val args by navArgs<HairTraitsSelectionFragmentArgs>()

    /**
     * The track argument is passed as the view model's construction parameter, so navArgs must be
     * readable the first time viewModel is touched, which happens in onViewCreated.
     */
    override val viewModel: HairTraitsSelectionViewModel by viewModel {
        parametersOf(args.traitTrack)
    }

    /**
     * Kept in a fragment field and never cleared, so setupRecyclerView reuses the same adapter
     * when the view is recreated instead of building a new one.
     */
    private var hairTraitAdapter: HairTraitAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHairTraitsSelectionBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        // Detaching the adapter before the view is torn down stops the retained adapter from
        // keeping the destroyed RecyclerView registered as an observer.
        viewBinding.hairTraitsSelectionRecycler.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the adapter must exist before states are observed, because submitData
        // uses a safe call and would silently drop a list that arrives while hairTraitAdapter is
        // still null.
        setupUi()
        setupUiState()
        setupUiEvent()
    }

    private fun setupUi() {
        // Registered with viewLifecycleOwner, the callback is removed with the view, so recreation
        // adds one fresh callback rather than stacking them. Back presses are routed to the view
        // model instead of popping the back stack directly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.navigateBack()
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Initialize or retrieve the adapter
        val adapter = hairTraitAdapter ?: HairTraitAdapter(viewModel)

        // Set adapter to the RecyclerView
        viewBinding.hairTraitsSelectionRecycler.adapter = adapter
        hairTraitAdapter = adapter

        viewBinding.hairTraitsSelectionRecycler.apply {
            // Removes any existing decorations so that a repeated setup does not add the spacing a
            // second time.
            clearItemDecorations()

            // Two vertical columns. This count must stay in step with the 2 given to
            // HorizontalSpacingItemDecorator below.
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL,
            )

            // Offset spacing
            val offsetSpacing =
                OffsetSpacingItemDecoration(context.getDimensionSize(R.dimen.trait_track_item_staggered_item_offset))

            // Bottom spacing
            val bottomSpacing = BottomSpacingItemDecoration(
                requireContext().getDimensionSize(R.dimen.space_1),
            )

            // Horizontal spacing 2 columns
            val horizontalSpacing = HorizontalSpacingItemDecorator(
                requireContext().getDimensionSize(R.dimen.space_1),
                2,
            )

            addItemDecoration(offsetSpacing)
            addItemDecoration(bottomSpacing)
            addItemDecoration(horizontalSpacing)
        }
    }

    private fun setupUiState() {
        // Through asLiveData the flow is collected only while an observer on the view lifecycle is
        // active, so emissions are not drawn onto a destroyed view.
        viewModel.uiState
            .asLiveData()
            .observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is HairTraitsSelectionUiState.Idle -> onIdle(uiState)
                    is HairTraitsSelectionUiState.ViewTraitData -> onViewTraitData(uiState)
                }
            }
    }

    private fun setupUiEvent() {
        viewModel.uiEvent
            .observe(viewLifecycleOwner) { uiEvent ->
                when (uiEvent) {
                    is HairTraitsSelectionUiEvent.ExitScreenForwardEvent -> onExitScreenForwardEvent(uiEvent)
                    is HairTraitsSelectionUiEvent.ExitScreenBackEvent -> onExitScreenBackEvent(uiEvent)
                }
            }
    }

    /**
     * Shared by both states, so the header, tint and step indicator are repainted on every
     * emission, whether or not trait data has arrived.
     */
    private fun setupRequiredData(uiState: HairTraitsSelectionUiState.RequiredData) {
        // Header
        viewBinding.hairTraitsSelectionToolbarLayout.setup(
            backgroundColor = uiState.type.tint,
            headline = uiState.type.name,
            icon = uiState.type.icon,
            closeClickCallback = { viewModel.navigateUpHome() },
        )

        // Background tint
        viewBinding.hairTraitsSelectionRoot.setBackgroundColor(uiState.type.tint)

        // Step indicator
        viewBinding.trackStepIndicatorLayout.setBackgroundColor(uiState.type.blurTint)
        viewBinding.trackStepIndicator.apply {
            setTextualState(uiState.trackChoicesTextual)

            // The step count is fixed at six here, whatever the track. trackPos is passed straight
            // through as the current index.
            createAndSet(totalStepCount = 6, currentIndex = uiState.trackPos)

            setOnBackClickListener {
                viewModel.navigateBack()
            }

            // The indicator's back arrow appears only when a previous trait exists, and clicking
            // it takes the same navigateBack path as the system back button.
            setBackVisibility(isVisible = uiState.hasPreviousTrait)
        }
    }

    private fun onIdle(uiState: HairTraitsSelectionUiState.Idle) {
        setupRequiredData(uiState = uiState.requiredData)
    }

    private fun onViewTraitData(uiState: HairTraitsSelectionUiState.ViewTraitData) {
        setupRequiredData(uiState = uiState.requiredData)

        // Only this state touches the list. Idle leaves the recycler's contents and visibility as
        // they were.
        submitData(uiState.data)
    }

    private fun submitData(data: List<TrackTrait>) {
        // If the adapter was never created, the safe call discards the data without error.
        hairTraitAdapter?.submitList(data)

        viewBinding.hairTraitsSelectionRecycler.apply {
            setIsVisibleOrGone(true)
        }
    }

    private fun onExitScreenForwardEvent(uiEvent: HairTraitsSelectionUiEvent.ExitScreenForwardEvent) {
        animateExit(
            uiEvent = uiEvent,
            startColor = uiEvent.data.startColor,
            endColor = uiEvent.data.endColor,
        )
    }

    private fun onExitScreenBackEvent(uiEvent: HairTraitsSelectionUiEvent.ExitScreenBackEvent) {
        animateExit(
            uiEvent = uiEvent,
            startColor = uiEvent.data.startColor,
            endColor = uiEvent.data.endColor,
        )
    }

    /**
     * The colours come from the event rather than the current state, so forward and back exits can
     * fade to different tints. The integer resource gives the shared duration for both animations
     * and is widened to Long for the helper.
     */
    private fun animateExit(uiEvent: HairTraitsSelectionUiEvent, startColor: ColorResource, endColor: ColorResource) {
        val duration = requireContext().resources
            .getInteger(R.integer.service_path_screen_exit_animation)
            .toLong()

        // Animate background tint of root, step indicator layout and toolbar
        val animationViews = listOf(
            viewBinding.hairTraitsSelectionRoot,
            viewBinding.trackStepIndicatorLayout,
            viewBinding.hairTraitsSelectionToolbarLayout.collapsingIconToolbarCollapsingToolbar,
        )

        with(AnimationHelper) {
            animateBackgroundColorChange(
                views = animationViews,
                startColor = startColor,
                endColor = endColor,
                duration = duration,
            )
        }

        // Fade out recycler view
        with(AnimationHelper) {
            // The event callback runs only in the fade's finish callback, so whatever the view
            // model does next waits until the recycler has faded out. None is sent because the
            // acknowledgement carries no payload.
            animateFadeOut(
                view = viewBinding.hairTraitsSelectionRecycler,
                duration = duration,
                finishCallback = {
                    uiEvent.callback.onPerceived(action = uiEvent, data = None())
                },
            )
        }
    }
}
