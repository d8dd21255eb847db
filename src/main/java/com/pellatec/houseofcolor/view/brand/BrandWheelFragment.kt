/*
 * Shows a wheel of five brand tiles and turns taps on them into view-model calls, then reacts to
 * the view model's state. A tap passes the tile's BrandGroup and the animation duration to
 * onBrandClicked. The uiState stream then drives the screen: Setup reports completion with the
 * same duration, Idle re-enables the tiles, and Animate disables them and plays a scale animation
 * on the tile for the given group. setupUi runs before setupUiState, so listeners and toolbar are
 * in place before the first state arrives.
 */
package com.pellatec.houseofcolor.view.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.asLiveData
import com.pellatec.entities.brand.BrandGroup
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getFloatResource
import com.pellatec.houseofcolor.common.extensions.getUpperString
import com.pellatec.houseofcolor.databinding.FragmentBrandWheelBinding
import com.pellatec.houseofcolor.view.common.extensions.setRichText
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.houseofcolor.view.common.widget.interpolator.ReverseInterpolator
import com.pellatec.houseofcolor.view.common.widget.transparent.NonTransparentActionImageView
import com.pellatec.presentation.brand.BrandWheelUiState
import com.pellatec.presentation.brand.BrandWheelViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandWheelFragment : BaseFragment<BrandWheelViewModel, FragmentBrandWheelBinding>() {

    override val viewModel by viewModel<BrandWheelViewModel>()

    /**
     * Read lazily because the resource needs an attached context. The same value goes to the view
     * model and to the animation, so the view model's timing matches the animation length.
     */
    private val animDuration by lazy {
        requireContext().resources.getInteger(R.integer.brand_wheel_anim_duration).toLong()
    }

    /**
     * Scale factor the tile reaches at the end of the ScaleAnimation built in createAnimation.
     */
    private val animScaling by lazy {
        requireContext().getFloatResource(R.dimen.brand_wheel_anim_scaling)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBrandWheelBinding =
        FragmentBrandWheelBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupUiState()
    }

    private fun setupUi() {
        setupActionBar()
        setupBrandWheel()
    }

    private fun setupUiState() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and do not
        // touch a stale binding.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is BrandWheelUiState.Setup -> viewModel.onSetupComplete(animDuration)
                is BrandWheelUiState.Idle -> setBrandWheelEnabled(true)
                is BrandWheelUiState.Animate -> {
                    // Tiles are disabled before the animation starts so a second tap cannot start
                    // another one; a later Idle state turns them back on.
                    setBrandWheelEnabled(false)
                    playAnimation(it.brandGroup.mapToView())
                }
            }
        }
    }

    private fun setupActionBar() {
        with(viewBinding) {
            brandWheelCollapsingToolbarLayout.title = requireContext().getUpperString(R.string.brand_wheel_headline)
            brandWheelToolbar.setNavigationOnClickListener { viewModel.navigateUp() }
        }
    }

    /**
     * Fixed mapping of tile position to brand group; mapToView must keep the same pairs so the
     * animated tile is the one that was tapped.
     */
    private fun setupBrandWheel() {
        with(viewBinding) {
            brandWheelCenter.setOnClickListener {
                handleBrandClick(BrandGroup.IGORA)
            }
            brandWheelTopLeft.setOnClickListener {
                handleBrandClick(BrandGroup.BLONDME)
            }
            brandWheelTopRight.setOnClickListener {
                handleBrandClick(BrandGroup.CHROMA)
            }
            brandWheelBottomLeft.setOnClickListener {
                handleBrandClick(BrandGroup.TBH)
            }
            brandWheelBottomRight.setOnClickListener {
                handleBrandClick(BrandGroup.ESSENSITY)
            }
            brandWheelAttributes.setRichText(StringResource.BrandWheelResources.Attributes)
        }
    }

    /**
     * Covers all five tiles so no tile stays clickable while another is animating.
     */
    private fun setBrandWheelEnabled(enable: Boolean) = with(viewBinding) {
        brandWheelCenter.isEnabled = enable
        brandWheelTopLeft.isEnabled = enable
        brandWheelTopRight.isEnabled = enable
        brandWheelBottomLeft.isEnabled = enable
        brandWheelBottomRight.isEnabled = enable
    }

    /**
     * Inverse of the click mapping in setupBrandWheel; IGORA and any other unlisted group fall to
     * the center tile.
     */
    private fun BrandGroup.mapToView(): NonTransparentActionImageView = with(viewBinding) {
        when (this@mapToView) {
            BrandGroup.BLONDME -> brandWheelTopLeft
            BrandGroup.CHROMA -> brandWheelTopRight
            BrandGroup.TBH -> brandWheelBottomLeft
            BrandGroup.ESSENSITY -> brandWheelBottomRight
            else -> brandWheelCenter
        }
    }.checkAllMatched

    private fun handleBrandClick(brandType: BrandGroup) {
        viewModel.onBrandClicked(brandType, animDuration)
    }

    private fun playAnimation(view: View) =
        view.startAnimation(createAnimation())

    /**
     * Scales both axes from 1 to animScaling around the tile's own center (pivot 0.5 relative to
     * self). For example, with animScaling 1.2 a 100 px tile grows to 120 px and stays centered.
     * fillAfter keeps the final transform after the animation ends.
     */
    private fun createAnimation() = ScaleAnimation(
        1f,
        animScaling,
        1f,
        animScaling,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = animDuration
        interpolator = ReverseInterpolator()
        fillAfter = true
    }

}
