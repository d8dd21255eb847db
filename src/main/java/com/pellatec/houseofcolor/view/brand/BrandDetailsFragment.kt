/*
 * Shows one brand's detail screen: a collapsing header with the brand's teaser image and name, a
 * list of content items, and a sub-brand button shown only when the brand has sub-brands. The view
 * model is created with the brand passed in the navigation arguments. Its UI state stream drives
 * every view update. Each ShowContent state rebuilds the header listener, list padding, list
 * contents and button. Scrolling the app bar fades the teaser and blends the toolbar tint through
 * a listener that the fragment keeps, swaps and detaches as the lifecycle changes.
 */
package com.pellatec.houseofcolor.view.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.common.datatypes.toDynamicString
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.content.ContentItem
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getColor
import com.pellatec.houseofcolor.common.extensions.getColorFromTheme
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.FragmentBrandDetailsBinding
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.extensions.loadImageSource
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.widget.recycler.ContentItemDecoration
import com.pellatec.houseofcolor.view.content.ContentAdapter
import com.pellatec.presentation.brand.BrandDetailsUiState
import com.pellatec.presentation.brand.BrandDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import kotlin.math.abs

class BrandDetailsFragment : BaseFragment<BrandDetailsViewModel, FragmentBrandDetailsBinding>() {

    private val args: BrandDetailsFragmentArgs by navArgs()
    /**
     * The navigation argument's brand is handed to the view model's constructor through Koin
     * parameters.
     */
    override val viewModel: BrandDetailsViewModel by viewModel { parametersOf(args.brand) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBrandDetailsBinding.inflate(layoutInflater, container, false)

    /**
     * Kept so the same instance can be removed on pause and before a replacement is built, which
     * stops listeners from piling up.
     */
    private var offsetChangeListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Lives on the fragment rather than the view, so a recreated view reuses the adapter built
     * earlier.
     */
    private var contentAdapter: ContentAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
    }

    override fun onDestroyView() {
        // Detaches the retained adapter so it does not keep a reference to the RecyclerView being
        // destroyed.
        viewBinding.brandDetailsContentRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupUi() {
        setupActionBar()
        setupContentList()
    }

    private fun setupUiState() {
        // Bound to viewLifecycleOwner, so observation ends with the view. Each ShowContent
        // emission reruns all four setup steps.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is BrandDetailsUiState.ShowContent -> {
                    setupCollapsingToolbar(state.brandData)
                    setupContentListMargin(state.brandData)
                    setupContent(state.contentItems)
                    setupSubBrandButton(state.brandData)
                }
                is BrandDetailsUiState.Idle -> Unit
            }.checkAllMatched
        }
    }

    private fun setupActionBar() {
        viewBinding.brandDetailsToolbar.setNavigationOnClickListener {
            viewModel.navigateUp()
        }
    }

    private fun setupContentList() {
        with(viewBinding.brandDetailsContentRecyclerView) {
            clearItemDecorations()
            addItemDecoration(ContentItemDecoration(requireContext()))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        // Reuses the earlier adapter when there is one. setupUi runs before setupUiState, so the
        // adapter exists before any content arrives.
        val adapter = contentAdapter ?: ContentAdapter(viewModel)
        viewBinding.brandDetailsContentRecyclerView.adapter = adapter
        contentAdapter = adapter
    }

    /**
     * The sub-brand button and blur layout appear only when there are sub-brands. The list then
     * gets the larger bottom padding, so its last items can scroll clear of them.
     */
    private fun setupContentListMargin(brandData: Brand) {
        with(viewBinding.brandDetailsContentRecyclerView) {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                requireContext().resources.getDimensionPixelSize(
                    if (brandData.hasSubBrands) {
                        R.dimen.keyline_vertical_14
                    } else {
                        R.dimen.keyline_vertical_6
                    }
                )
            )

        }
    }

    private fun setupContent(contentItems: List<ContentItem>) {
        // The null-safe call skips the update only if the adapter was never created.
        contentAdapter?.submitList(contentItems)
        viewBinding.brandDetailsContentRecyclerView.setIsVisibleOrGone(true)
    }

    private fun setupCollapsingToolbar(brandData: Brand) {
        // The factory first removes the previous listener, so repeated states do not stack tint
        // listeners.
        val listener = createOffsetChangedListener(brandData.images.teaser.luminance)
        viewBinding.brandDetailsAppBarLayout.addOnOffsetChangedListener(listener)

        viewBinding.brandDetailsToolbar.title =
            requireContext().getString(brandData.name.toDynamicString())

        viewBinding.brandDetailsTeaser.loadImageSource(brandData.images.teaser.image)
    }

    private fun setupSubBrandButton(brandData: Brand) {
        if (brandData.hasSubBrands) {
            viewBinding.brandDetailsSubbrandButton.text = requireContext().getString(
                StringResource.BrandDetailsResources.SubBrandButton(brandData.name.toDynamicString())
            )
            // The click listener is only set when sub-brands exist. Without them, the blur layout
            // below is hidden.
            viewBinding.brandDetailsSubbrandButton.setOnClickListener {
                viewModel.onSubBrandsClicked()
            }
        }
        viewBinding.brandDetailsBlurLayout.visibility =
            if (brandData.hasSubBrands) View.VISIBLE else View.GONE

    }

    /**
     * Picks the expanded text color to contrast with the teaser: Light images get the primary font
     * color and Dark images get the inverted one.
     */
    private fun createOffsetChangedListener(luminanceType: LuminanceType): AppBarLayout.OnOffsetChangedListener {
        viewBinding.brandDetailsAppBarLayout.removeOnOffsetChangedListener(offsetChangeListener)
        val toolbarColor =
            requireContext().getColorFromTheme(R.attr.colorOnBackground)

        val textColor = when (luminanceType) {
            is LuminanceType.Light -> requireContext().getColor(ColorResource.FontColor.Primary)
            is LuminanceType.Dark -> requireContext().getColor(ColorResource.FontColor.PrimaryInverted)
        }

        // Fades the teaser out and blends the toolbar tint towards the collapsed color while scrolling
        offsetChangeListener =
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val percentage = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                // The verticalOffset is 0 when the bar is expanded and -totalScrollRange when
                // collapsed. For example, with a range of 300 and an offset of -150, the
                // percentage is 0.5. The teaser alpha is then 0.5, and the tint is halfway from
                // textColor to the theme's colorOnBackground.
                val interpolatedColor =
                    ArgbEvaluatorCompat().evaluate(percentage, textColor, toolbarColor) as Int

                // The callback can run while bindings are no longer available. The failure is
                // logged instead of crashing.
                try {
                    viewBinding.brandDetailsTeaser.alpha = 1 - percentage
                    // A zero scroll range makes the division NaN, which fails this range check and
                    // hides the teaser.
                    viewBinding.brandDetailsTeaser.isVisible = (percentage in 0.0..1.0)

                    viewBinding.brandDetailsToolbar.setNavigationIconTint(interpolatedColor)
                    viewBinding.brandDetailsToolbar.setTitleTextColor(interpolatedColor)
                } catch (e: NullPointerException) {
                    Timber.e("View bindings not recreated: $e")
                }
            }
        // Non-null because it was assigned just above.
        return offsetChangeListener!!
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the listener removed in onPause, so tinting resumes after the fragment comes
        // back.
        viewBinding.brandDetailsAppBarLayout.addOnOffsetChangedListener(offsetChangeListener)
    }

    override fun onPause() {
        viewBinding.brandDetailsAppBarLayout.removeOnOffsetChangedListener(offsetChangeListener)
        super.onPause()
    }
}
