/*
 * Shows the color theory content as swipeable pages with matching tabs, driven by the view model's
 * UI state. When the view is created it wires up the toolbar, the pager and the color wheel
 * button, then observes the state flow as LiveData tied to the view lifecycle. A Setup state
 * rebuilds the adapter's page list and the tab mediator. A PageSelected state either rebuilds them
 * or only moves to the given page. Page swipes go back to the view model through a page change
 * callback, which is unregistered, along with the mediator and the adapter, when the view is
 * destroyed.
 */
package com.pellatec.houseofcolor.view.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pellatec.entities.color.ColorTheoryPage
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.ContentItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.common.extensions.getUpperString
import com.pellatec.houseofcolor.databinding.FragmentColorTheoryBinding
import com.pellatec.houseofcolor.view.color.pages.ColorTheoryPagerAdapter
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.color.ColorTheoryUiState
import com.pellatec.presentation.color.ColorTheoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

internal class ColorTheoryFragment :
    BaseFragment<ColorTheoryViewModel, FragmentColorTheoryBinding>() {

    override val viewModel: ColorTheoryViewModel by viewModel()
    /**
     * The callback is kept in a field so the same instance can be unregistered in onDestroyView.
     * Every selection, whether from a swipe or from setCurrentItem, sends the position to the view
     * model.
     */
    private val pageObserverCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageChanged(position)
        }
    }

    /**
     * The adapter field is not cleared in onDestroyView, so setupPager reuses it when the view is
     * recreated. The mediator, in contrast, is detached and set to null along with the view.
     */
    private var pagerAdapter: ColorTheoryPagerAdapter? = null
    private var tabPagerMediator: TabLayoutMediator? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentColorTheoryBinding {
        return FragmentColorTheoryBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
    }

    override fun onDestroyView() {
        // The steps run before super.onDestroyView, while viewBinding still holds the old view.
        // Clearing the pager adapter drops the old pager's reference to the adapter that the
        // fragment keeps.
        viewBinding.colorTheoryPager.unregisterOnPageChangeCallback(pageObserverCallback)
        tabPagerMediator?.detach()
        tabPagerMediator = null
        viewBinding.colorTheoryPager.adapter = null
        super.onDestroyView()
    }

    private fun setupUi() {
        setupActionBar()
        setupPager()
        setupColorWheelButton()
    }

    private fun setupUiState() {
        // Observing with viewLifecycleOwner delivers states only while the view exists, so the
        // handlers below always work on a live binding.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { state ->
            when(state) {
                is ColorTheoryUiState.Idle -> {}
                is ColorTheoryUiState.Setup -> {
                    setupPages(state.items, state.names)
                }
                is ColorTheoryUiState.PageSelected -> {
                    setupPageSelectedState(
                        items = state.items, names = state.names, position = state.position
                    )
                }
            }.checkAllMatched
        }
    }

    private fun setupPageSelectedState(
        items: List<List<ContentItem>>,
        names: List<StringResource>,
        position: Int
    ) {
        // Rebuild the pages only when the adapter or the tabs no longer match the items
        if (pagerAdapter == null || pagerAdapter?.itemCount == 0 || viewBinding.colorTheoryTabs.tabCount != items.size) {
            // For example, with three page lists but only two tabs, the pages and tabs are rebuilt
            // and the pager then jumps to the given position.
            setupPages(
                items = items,
                names = names,
                position = position
            )
        } else {
            // When the pages already match, only the current page and the button visibility
            // change, and no new list is submitted.
            setCurrentPage(position = position)
        }
    }

    private fun setupActionBar() {
        viewBinding.colorTheoryCollapsingToolbarLayout.title = requireContext().getUpperString(R.string.color_theory_title)
        viewBinding.colorTheoryToolbar.setNavigationOnClickListener {
            viewModel.navigateUp()
        }
    }

    private fun setupPager() {
        // An adapter is created and stored only when none is retained yet. A recreated view gets
        // the existing one back.
        val adapter = pagerAdapter ?: ColorTheoryPagerAdapter().apply {
            pagerAdapter = this
        }
        viewBinding.colorTheoryPager.adapter = adapter
        // Registered here and unregistered in onDestroyView, so each view holds the callback once.
        viewBinding.colorTheoryPager.registerOnPageChangeCallback(pageObserverCallback)
    }

    private fun setupColorWheelButton() {
        viewBinding.colorTheoryColorWheelButton.setOnClickListener {
            viewModel.onColorWheelClicked()
        }
    }

    private fun setupPages(
        items: List<List<ContentItem>>,
        names: List<StringResource>,
        position: Int = 0
    ) {
        pagerAdapter?.submitList(items.map { page ->
            ColorTheoryPage(items = page)
        })
        // The previous mediator is detached before a new one takes over the same tabs and pager.
        tabPagerMediator?.detach()
        // When names is shorter than the pages, a tab falls back to the Tab string plus its index.
        // For example, the fourth page with three names gets the Tab text followed by 3.
        tabPagerMediator = TabLayoutMediator(
            viewBinding.colorTheoryTabs,
            viewBinding.colorTheoryPager
        ) { tab, index ->
            tab.text = names.getOrNull(index)?.let { requireContext().getString(it) }
                ?: (requireContext().getString(StringResource.CommonResource.Tab) + index)
        }.apply {
            attach()
        }
        setCurrentPage(position = position)
    }

    private fun setCurrentPage(position: Int) {
        // Without an adapter the upper bound is 1, so only position 0 passes. With three pages,
        // positions 0 to 2 pass, and 3 is logged and ignored.
        if (position < 0 || position >= (viewBinding.colorTheoryPager.adapter?.itemCount ?: 1)) {
            Timber.d("Invalid page index $position.")
            return
        }
        if (viewBinding.colorTheoryPager.currentItem != position) {
            // Posting moves the jump out of the current state update and onto the pager's message
            // queue. Passing false switches without the smooth scroll animation.
            viewBinding.colorTheoryPager.post {
                viewBinding.colorTheoryPager.setCurrentItem(position, false)
            }
        }
        // The color wheel button shows only on the first page. This runs even when the pager is
        // already at that position.
        viewBinding.colorTheoryColorWheelButton.isVisible = position == 0
    }

}
