/*
 * Shows a brand's colour worlds as swipeable pages, with a tab for each page and the brand name in
 * the toolbar title. The view model is built with the brand from the navigation arguments, and its
 * state is observed for the lifetime of the view. A Setup state sets the title and loads the
 * pages. A PageSelected state either moves the pager or rebuilds the pages when the tabs no longer
 * match the items. Page swipes are sent back to the view model, and page-card actions are
 * forwarded to it as well.
 */
package com.pellatec.houseofcolor.view.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.BrandColorWorld
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.datatypes.toValueOr
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.FragmentBrandSubDetailsBinding
import com.pellatec.houseofcolor.view.brand.pages.BrandPageViewHolder
import com.pellatec.houseofcolor.view.brand.pages.BrandPagerAdapter
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.brand.BrandSubDetailsUiState
import com.pellatec.presentation.brand.BrandSubDetailsViewModel
import com.pellatec.presentation.common.provider.StringProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class BrandSubDetailsFragment :
    BaseFragment<BrandSubDetailsViewModel, FragmentBrandSubDetailsBinding>(),
    BrandPageViewHolder.BrandPageActionListener {

    private val args: BrandSubDetailsFragmentArgs by navArgs()
    private val stringProvider: StringProvider by inject()

    /**
     * Koin passes args.brand to the view model as its constructor parameter, so the navigation
     * arguments must be present before the view model is first read.
     */
    override val viewModel: BrandSubDetailsViewModel by viewModel {
        parametersOf(args.brand)
    }

    private var tabPagerMediator: TabLayoutMediator? = null
    /**
     * Kept on the fragment rather than the view, so setupPager reuses the same adapter when the
     * view is recreated.
     */
    private var pagerAdapter: BrandPagerAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBrandSubDetailsBinding =
        FragmentBrandSubDetailsBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
    }

    override fun onDestroyView() {
        // Undoes setupPager and setupPages: the callback registered on every view creation is
        // removed, and the tab mediator is detached, so the next view starts without leftover
        // observers.
        viewBinding.brandSubDetailsPager.unregisterOnPageChangeCallback(pageObserverCallback)
        tabPagerMediator?.detach()
        tabPagerMediator = null
        viewBinding.brandSubDetailsPager.adapter = null
        super.onDestroyView()
    }

    override fun onBrandServiceClicked(brandService: BrandService) = viewModel.onBrandServiceClicked(
        brandService
    )

    override fun onExploreAssortmentsClicked(brand: Brand) = viewModel.onExploreAssortmentsClicked(
        brand
    )

    private fun setupUi() {
        setupActionBar()
        setupPager()
    }

    private fun setupUiState() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so no state
        // is applied to a binding that is gone.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is BrandSubDetailsUiState.Idle -> Unit

                is BrandSubDetailsUiState.Setup -> {
                    setupTitle(uiState.brandData)
                    setupPages(uiState.items)
                }

                is BrandSubDetailsUiState.PageSelected -> setupPageSelectedState(uiState)
            }.checkAllMatched
        }
    }

    private fun setupActionBar() {
        viewBinding.brandTabDetailsToolbar.setNavigationOnClickListener {
            viewModel.navigateUp()
        }
    }

    private fun setupPager() {
        // Registering the callback here is paired with unregistering it in onDestroyView, so each
        // view has exactly one page observer.
        val brandPagerAdapter = pagerAdapter ?: BrandPagerAdapter(
            onActionListener = this,
            stringProvider = stringProvider
        )
        viewBinding.brandSubDetailsPager.adapter = brandPagerAdapter
        pagerAdapter = brandPagerAdapter
        viewBinding.brandSubDetailsPager.registerOnPageChangeCallback(pageObserverCallback)
    }

    private fun setupTitle(brandData: BrandPlain) {
        viewBinding.brandTabDetailsToolbar.title = requireContext().getString(
            StringResource.BrandSubDetailsResources.SubDetailsTitle(brandData.name.toDynamicString())
        )
    }

    /**
     * Setup uses the default position 0, while PageSelected passes its own position.
     */
    private fun setupPages(
        pages: List<BrandColorWorld>,
        selectedPosition: Int = 0
    ) {
        pagerAdapter?.submitList(pages)
        // The previous mediator is detached before a new one is attached, because each mediator
        // builds the tabs from the pager's adapter.
        tabPagerMediator?.detach()
        val adaptedTabTitles: (tab: TabLayout.Tab, position: Int) -> Unit =
            { tab, position ->
                tab.text = pages.getOrNull(position)?.brand?.name
                    ?: "${requireContext().getString(StringResource.CommonResource.Tab)}$position"
            }
        val tabMediator = TabLayoutMediator(
            viewBinding.brandSubDetailsTabs,
            viewBinding.brandSubDetailsPager,
            adaptedTabTitles
        )
        tabMediator.attach()
        tabPagerMediator = tabMediator
        setCurrentPage(selectedPosition)
    }

    private fun setupPageSelectedState(uiState: BrandSubDetailsUiState.PageSelected) {
        val adapter = pagerAdapter

        // The pages are rebuilt when there is no adapter, the adapter is empty, or the tab count
        // differs from the item count. For example, 3 tabs and 4 items calls setupPages with the
        // requested position. Otherwise only the current page is moved.
        if (
            adapter == null ||
            adapter.itemCount == 0 ||
            viewBinding.brandSubDetailsTabs.tabCount != uiState.items.size
        ) {
            setupPages(uiState.items, uiState.position)
        } else {
            setCurrentPage(uiState.position)
        }
    }

    private fun setCurrentPage(position: Int) {
        val itemCount = viewBinding.brandSubDetailsPager.adapter?.itemCount.toValueOr(1)

        // With 3 items, positions 0 to 2 are accepted, while 3 or -1 is only logged and ignored.
        val isValidIndex = position in 0 until itemCount

        if (!isValidIndex) {
            Timber.d("Invalid page index $position.")
            return
        }

        if (viewBinding.brandSubDetailsPager.currentItem != position) {
            // The change is posted to the pager instead of applied straight away inside the state
            // callback, and it is skipped when the pager is already on that page.
            viewBinding.brandSubDetailsPager.post {
                // slides to an item without any animation
                viewBinding.brandSubDetailsPager.setCurrentItem(position, false)
            }
        }
    }

    /**
     * Every selected page, including one set by setCurrentPage, is reported to the view model,
     * which may respond with a new PageSelected state.
     */
    private val pageObserverCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onBrandPageChanged(position = position)
        }
    }
}
