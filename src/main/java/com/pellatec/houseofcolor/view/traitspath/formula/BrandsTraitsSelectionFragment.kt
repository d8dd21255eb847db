/*
 * Shows a screen of brand trait items in a recycler, tinted with the OurBrand colors, and plays an
 * exit animation before handing control back. onViewCreated builds the toolbar, step indicator and
 * recycler, then subscribes to the view model's uiState flow and its uiEvent stream, both tied to
 * viewLifecycleOwner. A ViewBrandsTraitData state pushes its list into the adapter and shows the
 * recycler. An ExitScreenForwardEvent animates background colors and fades the recycler, then
 * reports back through the event's callback. The adapter is kept in a field across view
 * recreations and is detached from the recycler in onDestroyView.
 */
package com.pellatec.houseofcolor.view.traitspath.formula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import com.pellatec.entities.common.util.None
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.extensions.setBackgroundColor
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.extensions.setup
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.util.animation.AnimationHelper
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.houseofcolor.view.traitspath.formula.group.BrandTraitsGroupItemAdapter
import com.pellatec.presentation.traitspath.formula.BrandsTraitsSelectionUiEvent
import com.pellatec.presentation.traitspath.formula.BrandsTraitsSelectionUiState
import com.pellatec.presentation.traitspath.formula.BrandsTraitsSelectionViewModel
import com.pellatec.houseofcolor.databinding.FragmentBrandsTraitsSelectionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandsTraitsSelectionFragment :
    BaseFragment<BrandsTraitsSelectionViewModel, FragmentBrandsTraitsSelectionBinding>() {

    override val viewModel: BrandsTraitsSelectionViewModel by viewModel()

    /**
     * Not cleared in onDestroyView, so setupRecyclerView reuses this same instance when the view
     * is recreated.
     */
    private var brandTraitsAdapter: BrandTraitsGroupItemAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentBrandsTraitsSelectionBinding =
        FragmentBrandsTraitsSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // setupUi must run first so the adapter exists when the first state arrives; otherwise the
        // safe call in submitData would silently drop the list.
        setupUiState()
        setupUiEvent()
    }

    override fun onDestroyView() {
        // The retained adapter outlives this view, so it is unhooked from the RecyclerView that is
        // being destroyed.
        viewBinding.selectionRecycler.adapter = null
        super.onDestroyView()
    }

    private fun setupUi() {
        viewBinding.toolbarLayout.setup(
            backgroundColor = TraitTypeData.OurBrand.tint,
            headline = TraitTypeData.OurBrand.name,
            icon = null,
            closeClickCallback = {
                viewModel.navigateUpHome()
            }
        )
        viewBinding.root.setBackgroundColor(TraitTypeData.OurBrand.tint)
        viewBinding.trackStepIndicatorLayout.setBackgroundColor(TraitTypeData.OurBrand.blurTint)
        viewBinding.trackStepIndicator.createAndSet(6, 0)
        viewBinding.trackStepIndicator.setBackgroundColor(TraitTypeData.OurBrand.blurTint)
        viewBinding.trackStepIndicator.setBackVisibility(false)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        (brandTraitsAdapter ?: BrandTraitsGroupItemAdapter(viewModel)).apply {
            viewBinding.selectionRecycler.adapter = this
            brandTraitsAdapter = this
        }
        viewBinding.selectionRecycler.apply {
            // Clearing first means only one bottom-spacing decoration is ever attached, even if
            // this runs again on the same recycler.
            clearItemDecorations()
            addItemDecoration(BottomSpacingItemDecoration(requireContext().getDimensionSize(R.dimen.space_3)))
        }
    }

    private fun setupUiState() {
        // Goes through asLiveData on viewLifecycleOwner, so updates reach the views only while the
        // view is started and stop when it is destroyed. The when is an expression ending in
        // checkAllMatched so it covers every state; Idle renders nothing.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is BrandsTraitsSelectionUiState.Idle -> Unit
                is BrandsTraitsSelectionUiState.ViewBrandsTraitData -> onViewTraitData(uiState)
            }.checkAllMatched
        }
    }

    private fun setupUiEvent() {
        // Only ExitScreenForwardEvent is handled, and this when has no checkAllMatched.
        viewModel.uiEvent.observe(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is BrandsTraitsSelectionUiEvent.ExitScreenForwardEvent -> onExitScreenForwardEvent(uiEvent)
            }
        }
    }

    private fun onViewTraitData(uiState: BrandsTraitsSelectionUiState.ViewBrandsTraitData) {
        submitData(uiState.data)
    }

    private fun submitData(data: List<BrandTraitItem>) {
        brandTraitsAdapter?.submitList(data)
        // The recycler is made visible only once a list has been submitted.
        viewBinding.selectionRecycler.setIsVisibleOrGone(true)
    }

    private fun onExitScreenForwardEvent(event: BrandsTraitsSelectionUiEvent.ExitScreenForwardEvent) {
        animateExit(event)
    }

    private fun animateExit(event: BrandsTraitsSelectionUiEvent.ExitScreenForwardEvent) {
        // One duration is read from resources and shared by both animations, so the color change
        // and the fade-out run side by side.
        val duration = requireContext().resources.getInteger(
            R.integer.service_path_screen_exit_animation
        ).toLong()
        // Root, step-indicator layout and collapsing toolbar all move from the event's start color
        // to its end color together.
        AnimationHelper.animateBackgroundColorChange(
            listOf(
                viewBinding.brandsTraitsSelectionRoot,
                viewBinding.trackStepIndicatorLayout,
                viewBinding.toolbarLayout.collapsingIconToolbarCollapsingToolbar
            ),
            startColor = event.data.startColor,
            endColor = event.data.endColor,
            duration = duration
        )
        AnimationHelper.animateFadeOut(
            view = viewBinding.selectionRecycler,
            duration = duration
        ) {
            // Called only when the fade-out finishes, reporting the event as perceived with an
            // empty None payload, so whatever follows the exit waits for the animation.
            event.callback.onPerceived(event, None())
        }
    }
}
