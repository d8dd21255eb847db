/*
 * Shows one selected part of a color wheel: the view model's UI state flow is observed as LiveData
 * for the view's lifetime, and each WheelPartSelected state fills the teaser image, value,
 * headline, rich-text description and hair color thumbnail list. The toolbar's navigation icon and
 * the previous and next buttons only forward clicks to the view model, which then emits the next
 * state. setupUi runs before setupUiState so the adapter already exists when hair colors are
 * submitted.
 */
package com.pellatec.houseofcolor.view.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.houseofcolor.databinding.FragmentColorWheelBinding
import com.pellatec.houseofcolor.view.color.hair.HairColorTumbAdapter
import com.pellatec.houseofcolor.view.common.extensions.loadImage
import com.pellatec.houseofcolor.view.common.extensions.setRichText
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.color.ColorWheelUiState
import com.pellatec.presentation.color.ColorWheelViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ColorWheelFragment : BaseFragment<ColorWheelViewModel, FragmentColorWheelBinding>() {

    override val viewModel: ColorWheelViewModel by viewModel()

    /**
     * Kept in the fragment rather than the binding, so it outlives a destroyed view and is reused
     * when the view is recreated; null until setupHairColorList first runs.
     */
    private var hairColorAdapter: HairColorTumbAdapter? = null

    /**
     * Inflates with the fragment's layoutInflater property, not the inflater parameter, and does
     * not attach to the container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentColorWheelBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
    }

    override fun onDestroyView() {
        // Detaches the retained adapter from the RecyclerView that is being torn down, while the
        // binding is still usable.
        viewBinding.colorWheelHairThumbRecylcerView.adapter = null
        super.onDestroyView()
    }

    private fun setupUi() {
        setupActionBar()
        setupPagingButtons()
        setupHairColorList()
    }

    private fun setupUiState() {
        // Tied to viewLifecycleOwner, so updates stop with the view and resume on a recreated
        // view; Idle leaves the views unchanged.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is ColorWheelUiState.Idle -> Unit
                is ColorWheelUiState.WheelPartSelected -> setupPage(uiState)
            }.checkAllMatched
        }
    }

    private fun setupActionBar() {
        viewBinding.colorWheelToolbar.setNavigationOnClickListener { viewModel.navigateUp() }
    }

    private fun setupHairColorList() {
        // Reuse the existing adapter when the view is recreated
        hairColorAdapter = (hairColorAdapter ?: HairColorTumbAdapter()).also {
            viewBinding.colorWheelHairThumbRecylcerView.adapter = it
        }
    }

    private fun setupPagingButtons() {
        viewBinding.colorWheelPreviousButton.setOnClickListener {
            viewModel.onPreviousClicked()
        }
        viewBinding.colorWheelNextButton.setOnClickListener {
            viewModel.onNextClicked()
        }
    }

    private fun setupPage(wheelPartSelectedWrapper: ColorWheelUiState.WheelPartSelected) {
        // With null data nothing is updated and the previous page's content stays visible.
        wheelPartSelectedWrapper.data?.let { wheelItem ->
            viewBinding.colorWheelImage.loadImage(wheelItem.teaser)
            viewBinding.colorWheelValue.text = wheelItem.value
            viewBinding.colorWheelHeadline.text = wheelItem.headline
            viewBinding.colorWheelDescription.setRichText(wheelItem.description)
            // ListAdapter diffs this list against the previous one, so only changed thumbnails
            // rebind.
            hairColorAdapter?.submitList(wheelItem.hairColors)
        }
    }
}
