package com.pellatec.houseofcolor.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pellatec.entities.common.datatypes.toValueOr
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.home.HomePage
import com.pellatec.entities.home.HomeTeaser
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.FragmentHomeBinding
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.home.pages.TeaserPageViewHolder
import com.pellatec.houseofcolor.view.home.pages.TeasersPagerAdapter
import com.pellatec.presentation.home.HomeUiState
import com.pellatec.presentation.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Fragment that hosts the home view pager.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), TeaserPageViewHolder.TeaserActionListener {

    override val viewModel: HomeViewModel by viewModel()

    private var teaserAdapter: TeasersPagerAdapter? = null
    private var tabPagerMediator: TabLayoutMediator? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViewPager()

        setupUiState()
    }

    /**
     * Configures the toolbar and binds any toolbar interactions to VM.
     */
    private fun setupToolbar() {
        // Handle interactions with toolbar.
        viewBinding.homeToolbar.setOnSettingsClickListener { viewModel.onSettingsClicked() }
    }

    /**
     * Configures home view pager stuff.
     */
    private fun setupViewPager() {
        // Reuse or create the teaser adapter and attach it to the view pager.
        (teaserAdapter ?: TeasersPagerAdapter(this))
            .also {
                // The adapter is held in a field, so a recreated view reuses the same instance and
                // its submitted pages.
                viewBinding.teaserPager.adapter = it
                teaserAdapter = it
            }

        // Register callback for page that's shown.
        viewBinding.teaserPager.registerOnPageChangeCallback(pageObserverCallback)
    }

    private fun setupUiState() {
        // Handle ui state.
        viewModel.uiState.asLiveData().observe(
            viewLifecycleOwner,
            { uiStateData ->
                when (uiStateData) {
                    is HomeUiState.Idle -> setScreenContentVisibility(visible = false)
                    is HomeUiState.SetupPages -> {
                        onSetupPages(uiStateData)
                        // Content is shown only after the pages are set up. The Idle state hides
                        // it.
                        setScreenContentVisibility(visible = true)
                    }
                    is HomeUiState.PageSelected -> {
                        onPageSelected(uiStateData)
                        setScreenContentVisibility(visible = true)
                    }
                }
            }
        )
    }

    /**
     * Callback that's being triggered when a teaser was clicked.
     *
     * @param teaser The [HomeTeaser]
     */
    override fun onTeaserClicked(teaser: HomeTeaser) {
        viewModel.onTeaserClicked(teaser)
    }

    /**
     * Configure whole content elements.
     *
     * @param state The [HomeUiState.SetupPages]
     */
    private fun onSetupPages(state: HomeUiState.SetupPages) {
        // SetupPages always starts on the first page.
        setupPages(state.pages, 0)
    }

    /**
     * Execute page selection with adapter initialization.
     *
     * @param state The [HomeUiState.PageSelected]
     */
    private fun onPageSelected(state: HomeUiState.PageSelected) {
        // Set up pages if necessary.
        val adapter = teaserAdapter
        // After the view is recreated, the adapter may still hold pages while the new TabLayout
        // has 0 tabs. Pages are rebuilt whenever there is no adapter, it is empty, or the tab
        // count differs from the page count.
        if (adapter == null
            || adapter.itemCount == 0
            || viewBinding.teaserPageTabs.tabCount != state.pages.size
        ) {
            setupPages(state.pages, state.selectedPageIndex)
        }

        setCurrentPage(state.selectedPageIndex)
    }

    /**
     * Configures the page tabs and view pager.
     *
     * @param pages             list of [HomePage]
     * @param selectedPageIndex page that should be shown on screen
     */
    private fun setupPages(pages: List<HomePage>, selectedPageIndex: Int) {
        teaserAdapter?.submitList(pages)
        // The previous mediator is detached before a new one is attached, so the old one stops
        // adding tabs for this pager.
        tabPagerMediator?.detach()
        // If a tab has no page, its label is the Tab resource string followed by the position. For
        // example, position 2 gets that string with "2" appended.
        TabLayoutMediator(viewBinding.teaserPageTabs, viewBinding.teaserPager) { tab, i ->
            tab.text = pages.getOrNull(i)?.let { requireContext().getString(it.label) }
                ?: "${requireContext().getString(StringResource.CommonResource.Tab)}$i"
        }.also { it.attach() }
            .also { tabPagerMediator = it }

        setCurrentPage(selectedPageIndex)
    }

    /**
     * Sets the currently shown page.
     *
     * @param index 0-based index of page
     */
    private fun setCurrentPage(index: Int) {
        val adapter = viewBinding.teaserPager.adapter
        // With no adapter, the fallback count of 1 lets only index 0 through.
        val pageCount: Int = (adapter?.itemCount).toValueOr(1)
        val isIndexInRange = (index in (0 until pageCount))

        // An index outside 0 until pageCount is logged and ignored, and the pager keeps its page.
        if (!isIndexInRange) {
            Timber.d("Invalid page index $index.")
            return
        }

        // Change tab if current tab differs.
        val currentPage = viewBinding.teaserPager.currentItem
        // The page only changes when it differs. Each real change reaches the view model through
        // pageObserverCallback, and a repeated PageSelected for the same index stops here.
        if (currentPage != index) {
            // Posted, so the page switch runs later on the pager's message queue. Passing false
            // jumps without a scroll animation.
            viewBinding.teaserPager.post {
                viewBinding.teaserPager
                    .setCurrentItem(index, false)
            }
        }
    }

    /**
     * Controls the visibility of main content.
     *
     * @param visible <code>true</code> if view should be visible
     */
    private fun setScreenContentVisibility(visible: Boolean) {
        viewBinding.homeRoot
            .setIsVisibleOrGone(visible)
    }

    /**
     * Forwards page changes to the view model.
     */
    private val pageObserverCallback = object : ViewPager2.OnPageChangeCallback() {

        /**
         * Is called everytime user selects a new page.
         *
         * @param position current page position
         */
        override fun onPageSelected(position: Int) {
            // Send page selection to viewmodel.
            viewModel.setCurrentPage(position)
        }
    }

    override fun onDestroyView() {
        // The callback was registered on this view's pager in onViewCreated, and each new view
        // registers it again.
        viewBinding.teaserPager.unregisterOnPageChangeCallback(pageObserverCallback)
        // The mediator and the pager's adapter are tied to this view and are released with it.
        tabPagerMediator?.detach()
        tabPagerMediator = null
        viewBinding.teaserPager.adapter = null
        super.onDestroyView()
    }
}
