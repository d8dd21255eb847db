/*
 * Shows one step of a trait track: the track's traits appear in a two-column staggered grid under
 * a toolbar and a step indicator, all tinted with the track type's colors. The view model is built
 * from the track passed as a navigation argument. The fragment renders its state stream: Idle only
 * styles the chrome, while ViewTraitData also fills the list. Exit events, forward or back,
 * animate the colors, fade out the list and then report back through the event's callback. System
 * back, the toolbar's home action and the indicator's back button all hand navigation to the view
 * model.
 */
package com.pellatec.houseofcolor.view.traitspath.normal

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
import com.pellatec.houseofcolor.databinding.FragmentNormalTraitSelectionBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.extensions.setBackgroundColor
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.extensions.setup
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.util.animation.AnimationHelper
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.houseofcolor.view.common.widget.recycler.HorizontalSpacingItemDecorator
import com.pellatec.houseofcolor.view.common.widget.recycler.OffsetSpacingItemDecoration
import com.pellatec.presentation.traitspath.normal.NormalTraitSelectionViewModel
import com.pellatec.presentation.traitspath.normal.NormalTraitsSelectionUiEvent
import com.pellatec.presentation.traitspath.normal.NormalTraitsSelectionUiState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NormalTraitSelectionFragment :
    BaseFragment<NormalTraitSelectionViewModel, FragmentNormalTraitSelectionBinding>() {

    private val args: NormalTraitSelectionFragmentArgs by navArgs()
    /**
     * The navigation argument's traitTrack is passed to the view model through Koin parameters, so
     * the arguments must be readable on first access.
     */
    override val viewModel: NormalTraitSelectionViewModel by viewModel { parametersOf(args.traitTrack) }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNormalTraitSelectionBinding {
        return FragmentNormalTraitSelectionBinding.inflate(inflater, container, false)
    }
    /**
     * Lives on the fragment rather than the binding, so it survives view recreation and is reused
     * by setupRecyclerView when the fragment returns from the back stack.
     */
    private var normalTraitsAdapter: NormalTraitsSelectionAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
        setupUiEvent()
    }

    override fun onDestroyView() {
        // Detaches the adapter, which outlives the view in normalTraitsAdapter, from the recycler
        // that is being destroyed.
        viewBinding.normalTraitsSelectionRecycler.adapter = null
        super.onDestroyView()
    }

    private fun setupUi() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view, and back presses
        // go to the view model instead of the default pop.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.navigateBack()
        }

        viewBinding.normalTraitsSelectionToolbarLayout.collapsingIconToolbarCollapsingToolbar.title = " "
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Reuses the kept adapter if one exists, otherwise builds one that is given the view
        // model.
        val normalTraitsAdapter = normalTraitsAdapter ?: NormalTraitsSelectionAdapter(viewModel)
        viewBinding.normalTraitsSelectionRecycler.adapter = normalTraitsAdapter
        this.normalTraitsAdapter = normalTraitsAdapter

        viewBinding.normalTraitsSelectionRecycler.apply {
            // Removes existing decorations first, so the three added below are not stacked twice
            // if this runs again on the same recycler.
            clearItemDecorations()
            // The column count of 2 matches the 2 passed to HorizontalSpacingItemDecorator below.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(
                OffsetSpacingItemDecoration(context.getDimensionSize(R.dimen.trait_track_item_staggered_item_offset))
            )
            addItemDecoration(
                BottomSpacingItemDecoration(requireContext().getDimensionSize(R.dimen.space_4))
            )
            addItemDecoration(
                HorizontalSpacingItemDecorator(
                    requireContext().getDimensionSize(R.dimen.space_4),
                    2
                )
            )
        }
    }

    private fun setupUiState() {
        // asLiveData lets the state stream be observed against the view lifecycle, so updates stop
        // when the view is destroyed.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is NormalTraitsSelectionUiState.Idle -> {
                    onIdle(uiState)
                }

                is NormalTraitsSelectionUiState.ViewTraitData -> {
                    onViewTraitData(uiState)
                }
            }
        }
    }

    private fun setupUiEvent() {
        viewModel.uiEvent.observe(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is NormalTraitsSelectionUiEvent.ExitScreenForwardEvent -> {
                    onExitScreenForwardEvent(uiEvent)
                }

                is NormalTraitsSelectionUiEvent.ExitScreenBackEvent -> {
                    onExitScreenBackEvent(uiEvent)
                }
            }
        }
    }

    private fun onIdle(
        uiState: NormalTraitsSelectionUiState.Idle
    ) {
        // Idle carries no trait list, so only the chrome is restyled and the adapter's current
        // list is left as it is.
        setupRequiredData(uiState.requiredData)
    }

    private fun onViewTraitData(
        uiState: NormalTraitsSelectionUiState.ViewTraitData
    ) {
        setupRequiredData(uiState.requiredData)
        submitData(uiState.data)
    }

    private fun submitData(
        data: List<TrackTrait>
    ) {
        // The adapter is non-null here because setupUi runs before the observers are registered in
        // onViewCreated.
        normalTraitsAdapter?.submitList(data)

        // The recycler is made visible only on this data path, never from Idle.
        viewBinding.normalTraitsSelectionRecycler.setIsVisibleOrGone(true)
    }

    private fun setupRequiredData(
        requiredData: NormalTraitsSelectionUiState.RequiredData
    ) {
        // The toolbar takes the type's tint, name and icon, and its home action goes to
        // navigateUpHome instead of a plain back step.
        viewBinding.normalTraitsSelectionToolbarLayout.setup(
            backgroundColor = requiredData.type.tint,
            headline = requiredData.type.name,
            icon = requiredData.type.icon,
        ) {
            viewModel.navigateUpHome()
        }
        // The root uses the solid tint while the indicator strip uses the type's blurTint.
        viewBinding.normalTraitsSelectionRoot.setBackgroundColor(requiredData.type.tint)
        viewBinding.normalTraitsSelectionIndicatorLayout.setBackgroundColor(requiredData.type.blurTint)
        viewBinding.trackStepIndicator.setTextualState(requiredData.trackChoicesTextual)
        // The indicator always has 6 steps, and trackPos selects the current one.
        viewBinding.trackStepIndicator.createAndSet(
            totalStepCount = 6,
            currentIndex = requiredData.trackPos
        )
        viewBinding.trackStepIndicator.setOnBackClickListener {
            viewModel.navigateBack()
        }
        // The indicator's back control is hidden when there is no previous trait to return to.
        viewBinding.trackStepIndicator.setBackVisibility(requiredData.hasPreviousTrait)
    }

    /**
     * Forward and back exits share animateExit and differ only in the colors their event data
     * supplies.
     */
    private fun onExitScreenForwardEvent(uiEvent: NormalTraitsSelectionUiEvent.ExitScreenForwardEvent) {
        animateExit(
            uiEvent = uiEvent,
            startColorRes = uiEvent.data.startColor,
            endColorRes = uiEvent.data.endColor
        )
    }

    private fun onExitScreenBackEvent(uiEvent: NormalTraitsSelectionUiEvent.ExitScreenBackEvent) {
        animateExit(
            uiEvent = uiEvent,
            startColorRes = uiEvent.data.startColor,
            endColorRes = uiEvent.data.endColor
        )
    }

    private fun animateExit(
        uiEvent: NormalTraitsSelectionUiEvent,
        startColorRes: ColorResource,
        endColorRes: ColorResource
    ) {
        // The integer resource is read once and converted to Long, so the color change and the
        // fade-out run for the same time.
        val exitAnimationDuration = resources.getInteger(
            R.integer.service_path_screen_exit_animation
        ).toLong()

        // The root, the indicator strip and the collapsing toolbar all move together from the
        // start color to the end color.
        AnimationHelper.animateBackgroundColorChange(
            views = listOf(
                viewBinding.normalTraitsSelectionRoot,
                viewBinding.normalTraitsSelectionIndicatorLayout,
                viewBinding.normalTraitsSelectionToolbarLayout.collapsingIconToolbarCollapsingToolbar
            ),
            startColor = startColorRes,
            endColor = endColorRes,
            duration = exitAnimationDuration
        )

        AnimationHelper.animateFadeOut(
            viewBinding.normalTraitsSelectionRecycler,
            exitAnimationDuration
        ) {
            // Runs only after the fade-out ends, and hands the event back with an empty None
            // payload so the view model can go on after the animation.
            uiEvent.callback.onPerceived(uiEvent, None())
        }
    }
}
