/*
 * Shows the formula result screen: a collapsing app bar over a list of content items that the view
 * model supplies through its UI state. The view model is built with the trackResult navigation
 * argument. onViewCreated sets up back press, toolbar and list before it observes uiState, so the
 * adapter already exists when the first ViewData arrives. The adapter lives in a field that
 * outlasts the view and is detached in onDestroyView. The app bar offset listener is attached only
 * between onResume and onPause.
 */
package com.pellatec.houseofcolor.view.formula.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.ContentItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getUpperString
import com.pellatec.houseofcolor.databinding.FragmentFormulaResultBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.widget.recycler.ContentItemDecoration
import com.pellatec.houseofcolor.view.content.ContentAdapter
import com.pellatec.presentation.formula.result.FormulaResultUiState
import com.pellatec.presentation.formula.result.FormulaResultViewModel
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FormulaResultFragment : BaseFragment<FormulaResultViewModel, FragmentFormulaResultBinding>() {

    private val args: FormulaResultFragmentArgs by navArgs()
    override val viewModel: FormulaResultViewModel by viewModel { parametersOf(args.trackResult) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFormulaResultBinding.inflate(layoutInflater, container, false)

    private var contentAdapter: ContentAdapter? = null

    // Fades the toolbar icons out while the app bar collapses.
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
        val alpha = 1f - ((abs(offset).toFloat() / appBarLayout.totalScrollRange) * 2)

        // Worked values: offset 0 (expanded) gives alpha 1. Half of totalScrollRange gives 1 - 0.5
        // * 2 = 0, so the icons are fully faded by halfway. Past that the value drops below 0,
        // reaching -1 when fully collapsed.
        viewBinding.formulaResultToolbarEditIcon.alpha = alpha
        viewBinding.formulaResultToolbarEditLabel.alpha = alpha
        viewBinding.formulaResultToolbarIcon.alpha = alpha
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
    }

    private fun setupUi() {
        setStatusBarUiAppearance(LuminanceType.Dark)
        setupBackPress()
        setupActionBar()
        setupContentList()
    }

    private fun setupBackPress() {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. While
        // active, it replaces the default back behaviour with navigateUpHome, the same action the
        // toolbar's navigation icon uses.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.navigateUpHome()
        }
    }

    private fun setupUiState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // viewBinding is not touched after that. Idle leaves the list as it is.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when(uiState) {
                is FormulaResultUiState.Idle -> {}
                is FormulaResultUiState.ViewData -> setupContent(uiState.contentItems)
            }.checkAllMatched
        }
    }

    private fun setupActionBar() {
        viewBinding.formulaResultCollapsingToolbar.title  = requireContext().getUpperString(R.string.formula_reslut_headline)
        viewBinding.formulaResultToolbar.setNavigationOnClickListener {
            viewModel.navigateUpHome()
        }
        // The edit icon and its label share one action, so either can be tapped.
        viewBinding.formulaResultToolbarEditIcon.setOnClickListener{
            viewModel.onEditStepsClicked()
        }
        viewBinding.formulaResultToolbarEditLabel.setOnClickListener{
            viewModel.onEditStepsClicked()
        }
    }

    private fun setupContentList() {
        viewBinding.formulaResultContentRecyclerView.apply {
            // Clearing first stops decorations from stacking if this runs again on the same list.
            clearItemDecorations()
            addItemDecoration(ContentItemDecoration(requireContext()))
            // The existing adapter is reused when the view is recreated, so its last submitted
            // list is shown again at once. Only the first call creates one.
            val adapter = contentAdapter ?: ContentAdapter(viewModel)
            this.adapter = adapter
            contentAdapter = adapter
        }
    }

    private fun setupContent(contentItems: List<ContentItem>) {
        // This does nothing while contentAdapter is null, which is why setupContentList must run
        // before state is observed.
        contentAdapter?.submitList(contentItems)
    }

    override fun onResume() {
        super.onResume()
        // Attaching here and detaching in onPause keeps alpha updates limited to the resumed state
        // and stops duplicate registration.
        viewBinding.formulaResultAppBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onPause() {
        super.onPause()
        viewBinding.formulaResultAppBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onDestroyView() {
        // Detach the kept adapter so it no longer references the destroyed list view.
        viewBinding.formulaResultContentRecyclerView.adapter = null
        super.onDestroyView()
    }
}
