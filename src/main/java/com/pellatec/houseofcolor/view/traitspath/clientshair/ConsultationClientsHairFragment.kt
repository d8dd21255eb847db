/*
 * Shows the current-hair step of a consultation traits path: it paints the screen with the
 * CurrentHair tints, lists track traits in a two-column staggered grid, and plays an exit
 * animation before passing control on. onViewCreated builds the UI first, then subscribes to the
 * view model's state, whose ViewClientsHairTrackTraitData states feed the adapter, and to its
 * events, whose forward-exit event starts the color-and-fade animation. The adapter is built
 * around the view model and is kept in a field across view recreations, while onDestroyView
 * detaches it from the recycler.
 */
package com.pellatec.houseofcolor.view.traitspath.clientshair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.util.None
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.FragmentConsultationClientsHairBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.extensions.setBackgroundColor
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.extensions.setup
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.util.animation.AnimationHelper
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.houseofcolor.view.common.widget.recycler.HorizontalSpacingItemDecorator
import com.pellatec.houseofcolor.view.common.widget.recycler.OffsetSpacingItemDecoration
import com.pellatec.houseofcolor.view.traitspath.normal.NormalTraitsSelectionAdapter
import com.pellatec.presentation.traitspath.consultation.ConsultationClientsHairUiEvent
import com.pellatec.presentation.traitspath.consultation.ConsultationClientsHairUiState
import com.pellatec.presentation.traitspath.consultation.ConsultationClientsHairViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsultationClientsHairFragment : BaseFragment<ConsultationClientsHairViewModel, FragmentConsultationClientsHairBinding>() {
    override val viewModel: ConsultationClientsHairViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentConsultationClientsHairBinding.inflate(inflater, container, false)

    /**
     * Null until the first setupRecyclerView call; after that, the same instance is reattached to
     * each new recycler instead of building a new adapter.
     */
    private var trackTraitsAdapter: NormalTraitsSelectionAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
        setupUiEvent()
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed recycler be released while the fragment still
        // holds the adapter for the next view.
        viewBinding.consultationClientsHairRecycler.adapter = null
        super.onDestroyView()
    }

    private fun setupUi() {
        viewBinding.consultationClientsHairToolbarLayout.setup(
            TraitTypeData.CurrentHair.tint,
            TraitTypeData.CurrentHair.name,
            TraitTypeData.CurrentHair.icon,
        ) { viewModel.navigateUpHome() }
        viewBinding.consultationClientsHairRoot.setBackgroundColor(TraitTypeData.CurrentHair.tint)
        viewBinding.consultationClientsHairIndicatorLayout.setBackgroundColor(TraitTypeData.CurrentHair.blurTint)
        // Six steps in the track, and this screen is the first (index 0), so the back control is
        // hidden.
        viewBinding.trackStepIndicator.createAndSet(totalStepCount = 6, currentIndex = 0)
        viewBinding.trackStepIndicator.setBackVisibility(isVisible = false)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // setup adapter
        trackTraitsAdapter = trackTraitsAdapter ?: NormalTraitsSelectionAdapter(viewModel)
        // Plain let on a nullable passes the value as it is; it is non-null here because the line
        // above has just assigned it.
        trackTraitsAdapter.let { viewBinding.consultationClientsHairRecycler.adapter = it }

        // setup item decoration
        with(viewBinding.consultationClientsHairRecycler) {
            // Clearing first means that a repeat call on the same recycler does not add a second
            // set of spacing decorations on top of the first.
            clearItemDecorations()
            // set layout manager
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // set offset decorator
            val itemOffset = context.getDimensionSize(R.dimen.trait_track_item_staggered_item_offset)
            val offsetSpacingItemDecoration = OffsetSpacingItemDecoration(itemOffset)
            // set bottom spacing decorator
            val bottomSpacing = requireContext().getDimensionSize(R.dimen.space_4)
            val bottomSpacingItemDecoration = BottomSpacingItemDecoration(bottomSpacing)
            // set horizontal spacing decorator
            val horizontalSpacing = requireContext().getDimensionSize(R.dimen.space_4)
            // spanSize 2 matches the two spans of the StaggeredGridLayoutManager above, so the two
            // values must be changed together.
            val horizontalSpacingItemDecorator = HorizontalSpacingItemDecorator(
                value = horizontalSpacing,
                spanSize = 2
            )
            // add to recycler
            addItemDecoration(offsetSpacingItemDecoration)
            addItemDecoration(bottomSpacingItemDecoration)
            addItemDecoration(horizontalSpacingItemDecorator)
        }
    }

    private fun setupUiState() {
        // asLiveData collects the state flow only while viewLifecycleOwner is active, so updates
        // stop when the view is destroyed; the Idle state draws nothing.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is ConsultationClientsHairUiState.Idle -> {}
                is ConsultationClientsHairUiState.ViewClientsHairTrackTraitData -> onViewTrackTraitData(uiState)
            }
        }
    }

    private fun setupUiEvent() {
        // Only the forward-exit event is handled, and it is observed with the view's lifecycle so
        // it never reaches a destroyed binding.
        viewModel.uiEvent.observe(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is ConsultationClientsHairUiEvent.ExitScreenForwardEvent -> onExitScreenForwardEvent(uiEvent)
            }
        }
    }

    private fun onViewTrackTraitData(uiState: ConsultationClientsHairUiState.ViewClientsHairTrackTraitData) {
        submitData(data = uiState.data)
    }

    private fun submitData(data: List<TrackTrait>) {
        trackTraitsAdapter?.submitList(data)
        // The recycler is made visible only once data arrives, and an empty list still shows it.
        viewBinding.consultationClientsHairRecycler.setIsVisibleOrGone(isVisible = true)
    }

    private fun onExitScreenForwardEvent(uiEvent: ConsultationClientsHairUiEvent.ExitScreenForwardEvent) {
        animateExit(uiEvent, uiEvent.data.startColor, uiEvent.data.endColor)
    }

    /**
     * Blends the tinted containers from startColor to endColor while the recycler fades out, both
     * over the duration read from resources; the event is passed back through its own callback
     * only when the fade ends.
     */
    private fun animateExit(event: ConsultationClientsHairUiEvent, startColor: ColorResource, endColor: ColorResource) {
        // animations
        val animationDuration = requireContext().resources.getInteger(R.integer.service_path_screen_exit_animation)
            .toLong()
        val rootLayout = viewBinding.consultationClientsHairRoot
        val indicatorContainer = viewBinding.consultationClientsHairIndicatorLayout
        val collapsingContainer =
            viewBinding.consultationClientsHairToolbarLayout.collapsingIconToolbarCollapsingToolbar

        // These are the same three containers that setupUi tinted with the CurrentHair colors, so
        // the blend starts from what is on screen.
        val animatedViews = listOf(rootLayout, indicatorContainer, collapsingContainer)
        AnimationHelper.animateBackgroundColorChange(
            views = animatedViews,
            startColor = startColor,
            endColor = endColor,
            duration = animationDuration
        )
        // animate fade old content
        AnimationHelper.animateFadeOut(
            view = viewBinding.consultationClientsHairRecycler,
            duration = animationDuration
        ) {
            // Runs in the fade-out completion block, so the receiver gets the event, with an empty
            // None payload, only after the animation has finished.
            event.callback.onPerceived(action = event, data = None())
        }
    }

}
