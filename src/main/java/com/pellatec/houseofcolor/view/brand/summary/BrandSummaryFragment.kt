/*
 * Shows a brand's summary for a consultation result as a list of content items, driven by
 * BrandSummaryViewModel. The ViewModel is created with the consultation result and brand taken
 * from the navigation arguments. The fragment first wires up the toolbar and RecyclerView, then
 * observes uiState; a Setup state sets the toolbar title and submits the items to a
 * ContentAdapter. The adapter is kept in a field that outlives the view, and it is detached from
 * the RecyclerView when the view is destroyed.
 */
package com.pellatec.houseofcolor.view.brand.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.ContentItem
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.FragmentBrandSummaryBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.widget.recycler.ContentItemDecoration
import com.pellatec.houseofcolor.view.content.ContentAdapter
import com.pellatec.presentation.brand.summary.BrandSummaryUiState
import com.pellatec.presentation.brand.summary.BrandSummaryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Displays the summary of a brand for a consultation result as a content list.
 */
class BrandSummaryFragment : BaseFragment<BrandSummaryViewModel, FragmentBrandSummaryBinding>() {

    private val args: BrandSummaryFragmentArgs by navArgs()
    /**
     * Koin passes consultationResult and brand as definition parameters; the delegate is lazy, so
     * args are first read when viewModel is first accessed.
     */
    private val viewModelInstance: BrandSummaryViewModel by viewModel {
        parametersOf(args.consultationResult, args.brand)
    }
    /**
     * Exposes the Koin-provided instance through the property BaseFragment declares.
     */
    override val viewModel: BrandSummaryViewModel
        get() = viewModelInstance

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBrandSummaryBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // setupUi must come first so contentAdapter exists before any state arrives, because
        // setupContent drops items while the adapter is null.
        setupUiState()
    }

    override fun onDestroyView() {
        // contentAdapter outlives the view, and a RecyclerView registers itself as an observer of
        // its adapter; detaching here keeps the retained adapter from holding the destroyed view.
        viewBinding.brandSummaryContentRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupUi() {
        setupActionBar()
        setupContentList()
    }

    private fun setupUiState() {
        // Tying the observer to viewLifecycleOwner delivers states only while the view is active
        // and removes the observer when the view is destroyed.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is BrandSummaryUiState.Idle -> {}
                is BrandSummaryUiState.Setup -> {
                    // The title and the list are both filled from the same Setup state, so the
                    // shown brand and its items stay consistent.
                    setupActionBarTitle(uiState.brand)
                    setupContent(uiState.contentItems)
                }
            }.checkAllMatched
        }
    }

    private fun setupActionBar() {
        // Back navigation is delegated to the ViewModel rather than done directly on the
        // NavController.
        viewBinding.brandSummaryToolbar.setNavigationOnClickListener { viewModel.navigateUp() }
    }

    private fun setupActionBarTitle(brand: Brand) {
        // The brand name is resolved to text against the current Context, which needs the fragment
        // to be attached.
        val title = requireContext().getString(brand.name.toDynamicString())
        viewBinding.brandSummaryToolbar.title = title
    }

    private fun setupContentList() {
        with(viewBinding.brandSummaryContentRecyclerView) {
            // Existing decorations are removed before adding one, so a repeated call on the same
            // RecyclerView does not stack a second ContentItemDecoration.
            clearItemDecorations()
            addItemDecoration(ContentItemDecoration(requireContext()))
        }
        // Reuse the existing adapter when the view is recreated
        val adapter = contentAdapter ?: ContentAdapter(viewModel)
        viewBinding.brandSummaryContentRecyclerView.adapter = adapter
        // The adapter is stored so the next view creation reuses it, and setupContent can reach
        // it.
        contentAdapter = adapter
    }

    /**
     * This field belongs to the fragment instance, not its view; it is null until setupContentList
     * first runs.
     */
    private var contentAdapter: ContentAdapter? = null

    private fun setupContent(contentItems: List<ContentItem>) {
        // The safe call means a list arriving before setupContentList has created the adapter is
        // silently discarded.
        contentAdapter?.submitList(contentItems)
    }
}
