/*
 * Shows the brand-selection step of the color-world flow as a list of brand trait items under a
 * toolbar and a step indicator, all drawn in the brand page color. onViewCreated builds the views
 * first and then subscribes to the view model's state and events. A ViewColorWorldBrandData state
 * pushes its items into the adapter and reveals the list. The exit event blends the background
 * color, fades out the list and then reports back through the event's callback.
 */
package com.pellatec.houseofcolor.view.colorworld

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.asLiveData

import com.pellatec.entities.common.resource.ColorResource.ColorWorldPageColor
import com.pellatec.entities.common.resource.ColorResource.FontColor
import com.pellatec.entities.common.resource.StringResource.ColorWorldResource
import com.pellatec.entities.common.util.None
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.FragmentColorWorldBrandSelectionBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.extensions.setBackgroundColor
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.extensions.setup
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.util.animation.AnimationHelper
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.houseofcolor.view.traitspath.formula.group.BrandTraitsGroupItemAdapter
import com.pellatec.presentation.colorWorld.brandselection.ColorWorldBrandSelectionUiEvent
import com.pellatec.presentation.colorWorld.brandselection.ColorWorldBrandSelectionUiState
import com.pellatec.presentation.colorWorld.brandselection.ColorWorldBrandSelectionViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ColorWorldBrandSelectionFragment : BaseFragment<ColorWorldBrandSelectionViewModel, FragmentColorWorldBrandSelectionBinding>() {
    /**
     * Kept in a field so the same adapter, with its current list, outlives view recreation;
     * setupRecyclerView reuses it when it is non-null.
     */
    private var brandsAdapter: BrandTraitsGroupItemAdapter? = null

    override val viewModel: ColorWorldBrandSelectionViewModel by viewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentColorWorldBrandSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupUiState()
        setupUiEvent()
    }

    override fun onDestroyView() {
        // Detached before super tears the view down so the retained adapter no longer refers to
        // the destroyed RecyclerView.
        viewBinding.selectionRecycler.adapter = null
        super.onDestroyView()
    }

    //region UI setup
    private fun setupUi() {
        // The toolbar takes the brand page color with a primary font tint, and closing it asks the
        // view model to navigate up to home.
        viewBinding.toolbarLayout.setup(
            backgroundColor = ColorWorldPageColor.Brand,
            headline = ColorWorldResource.ColorWorldBrandsHeadline,
            null,
            textColorTint = FontColor.Primary,
            closeClickCallback = {
                viewModel.navigateUpHome()
            },
        )
        viewBinding.root.setBackgroundColor(ColorWorldPageColor.Brand)

        setupTrackStepIndicator()

        setupRecyclerView()
    }

    private fun setupTrackStepIndicator() {
        viewBinding.trackStepIndicatorLayout.setBackgroundColor(ColorWorldPageColor.Brand)
        viewBinding.trackStepIndicator.apply {
            // Index 0 of totalStepCount 3 places the indicator on its first step, and the back
            // control is hidden.
            createAndSet(totalStepCount = 3, currentIndex = 0)
            setBackgroundColor(ColorWorldPageColor.Brand)
            setVisualsTintColor(FontColor.Primary)
            setBackVisibility(isVisible = false)
        }
    }

    private fun setupRecyclerView() {
        // create the main adapter
        brandsAdapter = brandsAdapter
            ?: BrandTraitsGroupItemAdapter(viewModel)

        viewBinding.selectionRecycler.apply {
            adapter = brandsAdapter
            // Clearing first keeps a single bottom-spacing decoration, sized from space_3, even if
            // this runs more than once on the same RecyclerView.
            clearItemDecorations()
            addItemDecoration(
                BottomSpacingItemDecoration(
                    requireContext().getDimensionSize(R.dimen.space_3),
                ),
            )
        }
    }
    //endregion

    //region UI state
    private fun setupUiState() {
        // uiState is converted to LiveData and observed with viewLifecycleOwner, so updates stop
        // when the view is destroyed and start again with the new view; Idle leaves the screen
        // untouched.
        viewModel.uiState
            .asLiveData()
            .observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ColorWorldBrandSelectionUiState.Idle -> {
                        // do nothing
                    }

                    is ColorWorldBrandSelectionUiState.ViewColorWorldBrandData -> onViewTraitData(state)
                }.checkAllMatched
            }
    }

    private fun onViewTraitData(state: ColorWorldBrandSelectionUiState.ViewColorWorldBrandData) {
        submitData(data = state.data)
    }

    private fun submitData(data: List<BrandTraitItem>) {
        // ListAdapter diffs the new list against the current one off the main thread before
        // updating rows, and the list is then made visible even when it is empty.
        brandsAdapter?.submitList(data)

        viewBinding.selectionRecycler.setIsVisibleOrGone(isVisible = true)
    }
    //endregion

    //region UI event
    private fun setupUiEvent() {
        // Events are also tied to the view lifecycle, and ExitScreenForwardEventBrand is the only
        // event handled here.
        viewModel.uiEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ColorWorldBrandSelectionUiEvent.ExitScreenForwardEventBrand -> onExitScreenForwardEvent(event)
            }
        }
    }

    private fun onExitScreenForwardEvent(event: ColorWorldBrandSelectionUiEvent.ExitScreenForwardEventBrand) {
        animateExit(event)
    }

    private fun animateExit(event: ColorWorldBrandSelectionUiEvent.ExitScreenForwardEventBrand) {
        // One duration, read from the integer resource and converted to Long, is shared by both
        // animations, which are started back to back.
        val duration = requireContext().resources
            .getInteger(R.integer.service_path_screen_exit_animation)
            .toLong()

        // The root and the collapsing toolbar both blend from the event's startColor to its
        // endColor.
        AnimationHelper.animateBackgroundColorChange(
            listOf(
                viewBinding.colorworldBrandSelectionRoot,
                viewBinding.toolbarLayout.collapsingIconToolbarCollapsingToolbar,
            ),
            startColor = event.data.startColor,
            endColor = event.data.endColor,
            duration = duration,
        )

        AnimationHelper.animateFadeOut(
            view = viewBinding.selectionRecycler,
            duration = duration,
        ) {
            // Completion goes back through the event's own callback, with the event itself as the
            // action and an empty None as data.
            event.callback.onPerceived(action = event, data = None())
        }
    }
    //endregion
}
