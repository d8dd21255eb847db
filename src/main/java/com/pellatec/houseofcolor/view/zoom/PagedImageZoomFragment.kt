/*
 * Shows a swipeable full-screen pager of zoomable images with a toolbar and a step indicator,
 * backed by a view model built from the navigation arguments. The view model's UI state is
 * observed for the view's lifetime, and each ViewPagedImage state replaces the pager's list,
 * selects the current page and recolours the chrome for that page's luminance. Swipes write the
 * page position back into the view model's currentIndex. Brightness results reported by page
 * holders go to updateLuminance. The view model owns the selected index and luminance values, and
 * the fragment only renders them.
 */
package com.pellatec.houseofcolor.view.zoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.houseofcolor.common.extensions.getColor
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.FragmentPagedImageZoomBinding
import com.pellatec.houseofcolor.view.colorworld.shade.pager.ImageZoomPageViewHolder
import com.pellatec.houseofcolor.view.colorworld.shade.pager.ImageZoomPagerAdapter
import com.pellatec.houseofcolor.view.common.extensions.getFontColorOn
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.zoom.PagedImageZoomUiState
import com.pellatec.presentation.zoom.PagedImageZoomViewModel
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PagedImageZoomFragment :
    BaseFragment<PagedImageZoomViewModel, FragmentPagedImageZoomBinding>(),
    ImageZoomPageViewHolder.ImageZoomPageListener {

    private val args by navArgs<PagedImageZoomFragmentArgs>()

    /**
     * The view model receives the image list and the starting index. Because this is resolved
     * lazily, the args are only read on first access, after the fragment's arguments exist.
     */
    override val viewModel by viewModel<PagedImageZoomViewModel> { parametersOf(args.data.images, args.selectedIndex) }

    /**
     * The fragment is passed in as the page listener, so page holders can report measured
     * brightness back through onBrightnessReady.
     */
    private val pageAdapter by lazy { ImageZoomPagerAdapter(this) }

    /**
     * Keeps the view model's index in step with the page the user has swiped to.
     */
    private val pageObserverCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.currentIndex.update { position }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPagedImageZoomBinding =
        FragmentPagedImageZoomBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUiState()
        setupViewPager()
    }

    private fun setupUiState() {
        // Observing through viewLifecycleOwner stops delivery when the view is destroyed. Any
        // state other than ViewPagedImage is ignored.
        viewModel.uiState
            .asLiveData()
            .observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is PagedImageZoomUiState.ViewPagedImage -> onViewImageState(uiState)
                    else -> Unit
                }
            }
    }

    private fun setupViewPager() {
        viewBinding.pagedImageZoomPager.adapter = pageAdapter
        viewBinding.pagedImageZoomPager.registerOnPageChangeCallback(pageObserverCallback)
    }

    private fun onViewImageState(state: PagedImageZoomUiState.ViewPagedImage) {
        pageAdapter.submitList(state.pages)

        val currentIndex = state.currentIndex
        // The selection is wrapped in a lambda so it can run either immediately or later, once the
        // pager is attached. Animation is off, so with index 3 of 5 pages the pager jumps straight
        // to page 3 and the indicator shows 5 steps with step 3 active.
        val updatePageSelection: () -> Unit = {
            viewBinding.pagedImageZoomPager.setCurrentItem(currentIndex, false)
            viewBinding.stepIndicator.createAndSet(state.pages.size, currentIndex, false)
        }
        // When a state arrives before the pager is attached, the selection is deferred until
        // attachment. The listener removes itself so the selection runs only once.
        if (viewBinding.pagedImageZoomPager.isAttachedToWindow) {
            updatePageSelection.invoke()
        } else {
            viewBinding.pagedImageZoomPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    viewBinding.pagedImageZoomPager.removeOnAttachStateChangeListener(this)
                    updatePageSelection.invoke()
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
        // The view model must supply an index within 0 until pages.size. An empty list or an
        // out-of-range index throws here.
        val currentPage = state.pages[currentIndex]

        viewBinding.pagedImageZoomToolbar.setNavigationOnClickListener {
            viewModel.navigateUp()
        }
        viewBinding.pagedImageZoomToolbar.title = requireContext().getString(currentPage.title)
        // The indicator is shown only when there are at least two pages; with a single page it is
        // gone.
        viewBinding.stepIndicator.setIsVisibleOrGone(state.pages.size >= 2)
        // The tint follows the current page's luminance, so a new state produced after
        // updateLuminance recolours the chrome.
        updateTint(currentPage.lumaImage.luminance)
    }

    private fun updateTint(type: LuminanceType) {
        // A single colour, derived from the luminance type, is applied to the title, the
        // navigation icon and the indicator. The status bar appearance is set from the same type.
        val tintColor = requireContext().getColor(getFontColorOn(type))

        setStatusBarUiAppearance(type)
        viewBinding.pagedImageZoomToolbar.setTitleTextColor(tintColor)
        viewBinding.pagedImageZoomToolbar.setNavigationIconTint(tintColor)
        viewBinding.stepIndicator.updateTint(tintColor)
    }

    /**
     * Called by a page holder once its image's luminance is known. The view model records it for
     * that index, and any resulting state comes back through onViewImageState.
     */
    override fun onBrightnessReady(index: Int, type: LuminanceType) {
        viewModel.updateLuminance(index, type)
    }
}
