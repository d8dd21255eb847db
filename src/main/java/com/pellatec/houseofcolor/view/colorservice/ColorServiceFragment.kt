/*
 * Shows the color service screen: a collapsing toolbar, a ViewPager2 of ColorServicePage items,
 * and tabs linked to that pager. The view model's uiState is observed as LiveData for the view's
 * lifecycle. A ViewPages state rebuilds pages and tabs when needed and then selects the state's
 * page. Swipes go back through pageObserverCallback to viewModel.setCurrentPage, so the view model
 * holds the selection. onDestroyView undoes the setup: callback, mediator, then adapter.
 */
package com.pellatec.houseofcolor.view.colorservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pellatec.entities.colorservice.ColorServicePage
import com.pellatec.entities.common.datatypes.toValueOr
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.common.extensions.getUpperString
import com.pellatec.houseofcolor.databinding.FragmentColorServiceBinding
import com.pellatec.houseofcolor.view.colorservice.pages.ColorServicePagerAdapter
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.colorservice.ColorServiceUiState
import com.pellatec.presentation.colorservice.ColorServiceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

@Suppress("UNUSED")
internal class ColorServiceFragment :
        BaseFragment<ColorServiceViewModel, FragmentColorServiceBinding>() {

    override val viewModel: ColorServiceViewModel by viewModel()

    /**
     * This outlives the view, because onDestroyView clears only the pager's reference.
     * setupViewPager therefore reuses the same adapter and its submitted list when the view is
     * recreated.
     */
    private var pageAdapter: ColorServicePagerAdapter? = null
    private var tabPagerMediator: TabLayoutMediator? = null

    private val pageObserverCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.setCurrentPage(position)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentColorServiceBinding {
        return FragmentColorServiceBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
    }

    private fun setupUi() {
        viewBinding.colorServiceCollapsingToolbar.title = requireContext().getUpperString(R.string.color_service_headline)

        viewBinding.colorServiceToolbar.setNavigationOnClickListener { viewModel.navigateUp() }

        setupViewPager()
    }

    private fun setupViewPager() {
        viewBinding.colorServicePager.apply {
            // Reading the adapter back from the pager keeps pageAdapter identical to what the
            // pager actually holds.
            adapter = pageAdapter ?: ColorServicePagerAdapter()
        }.also { pager ->
            pageAdapter = pager.adapter as? ColorServicePagerAdapter
        }

        viewBinding.colorServicePager.registerOnPageChangeCallback(pageObserverCallback)
    }

    private fun setupUiState() {
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is ColorServiceUiState.ViewPages -> onUiStateViewPages(uiState)
                else -> Unit  // No action required
            }
        }
    }

    private fun onUiStateViewPages(uiState: ColorServiceUiState.ViewPages) {
        // Pages are resubmitted and tabs rebuilt only when the adapter is empty or the tab count
        // differs from the page count. For example, 3 tabs and 3 pages skip the rebuild even if
        // the page contents changed.
        if (pageAdapter?.itemCount.toValueOr(0) == 0 || viewBinding.colorServicePageTabs.tabCount != uiState.pages.size)
            setupPages(uiState.pages, uiState.selectedPagePosition)

        setCurrentPage(uiState.selectedPagePosition)
    }

    private fun setupPages(pages: List<ColorServicePage>, selectedPageIndex: Int) {
        pageAdapter?.submitList(pages)

        // The old mediator is detached before a new one attaches, so only one mediator drives the
        // tabs.
        tabPagerMediator?.detach()
        tabPagerMediator = TabLayoutMediator(viewBinding.colorServicePageTabs, viewBinding.colorServicePager) { tab, position ->
            val pageTitle = pages.getOrNull(position)?.headline?.let { requireContext().getString(it) }
                ?: requireContext().getString(StringResource.CommonResource.Tab) + position    //      Create page numbers as title if page hasn't any title

            tab.text = pageTitle
        }.also { mediator ->
            mediator.attach()
        }

        setCurrentPage(selectedPageIndex)
    }

    private fun setCurrentPage(index: Int) {
        // With no adapter, the count falls back to 1, so only index 0 passes the range check
        // below.
        val itemCount = viewBinding.colorServicePager.adapter?.itemCount ?: 1

        // With 4 pages, indexes 0 to 3 are accepted, and -1 or 4 are only logged.
        if (index < 0 || index >= itemCount) {
            Timber.d("Invalid page index $index.")
            return
        }

        if (viewBinding.colorServicePager.currentItem != index) {
            // The jump is posted to run later and is not animated. It fires pageObserverCallback,
            // which reports the same index back to the view model.
            viewBinding.colorServicePager.post { viewBinding.colorServicePager.setCurrentItem(index, false) }
        }
    }

    override fun onDestroyView() {
        viewBinding.colorServicePager.unregisterOnPageChangeCallback(pageObserverCallback)
        tabPagerMediator?.detach()
        tabPagerMediator = null
        // Detaching the adapter releases the pager's views. The pageAdapter field still keeps the
        // adapter for reuse.
        viewBinding.colorServicePager.adapter = null
        super.onDestroyView()
    }
}
