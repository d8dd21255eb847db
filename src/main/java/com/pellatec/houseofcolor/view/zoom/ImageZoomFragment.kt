/*
 * Displays a single image full screen for zooming, with the image supplied through navigation
 * arguments. The ZoomImage argument is handed to the view model when it is created. The fragment
 * then observes the view model's UI state, and each ViewImage state loads the image and sets the
 * toolbar title. The status bar and toolbar colours are set three times: first to Dark in setupUi,
 * then from the state's luminance, and finally from the luminance measured on the decoded bitmap,
 * which overrides both.
 */
package com.pellatec.houseofcolor.view.zoom

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.houseofcolor.common.extensions.getColor
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.FragmentImageZoomBinding
import com.pellatec.houseofcolor.view.common.extensions.calculateLuminance
import com.pellatec.houseofcolor.view.common.extensions.fontColorOn
import com.pellatec.houseofcolor.view.common.extensions.loadImageSource
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.zoom.ImageZoomUiState
import com.pellatec.presentation.zoom.ImageZoomViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ImageZoomFragment : BaseFragment<ImageZoomViewModel, FragmentImageZoomBinding>() {

    /**
     * Read lazily from the fragment's arguments, so it is first touched when the view model below
     * is created.
     */
    private val args by navArgs<ImageZoomFragmentArgs>()

    /**
     * The view model is built with the ZoomImage from the arguments as its parameter.
     */
    override val viewModel by viewModel<ImageZoomViewModel> {
        parametersOf(args.data)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentImageZoomBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
    }

    private fun setupUi() {
        viewBinding.imageZoomToolbar.setNavigationOnClickListener {
            viewModel.navigateUp()
        }
        // This is a fixed starting appearance that holds until the first state provides a real
        // luminance.
        setStatusBarUiAppearance(LuminanceType.Dark)
    }

    private fun setupUiState() {
        // Observing with the view lifecycle owner means states are delivered only while the view,
        // and so viewBinding, exists.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ImageZoomUiState.ViewImage -> onViewImageState(state)
            }
        }
    }

    private fun onViewImageState(state: ImageZoomUiState.ViewImage) {
        // This uses the luminance carried in the state right away. updateTint replaces it once the
        // actual image has been decoded.
        setStatusBarUiAppearance(luminance = state.lumaImage.luminance)
        viewBinding.zoomImage.loadImageSource(
            source = state.lumaImage.image,
            onSuccessListener = { drawable ->
                val bitmap = drawable.toBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                viewBinding.zoomImage.setImageBitmap(bitmap)
                updateTint(bitmap.calculateLuminance())
            },
            requestInteraction = {
                crossfade(true)
            }
        )
        // state.title is resolved through the context getString extension.
        viewBinding.imageZoomToolbar.title = requireContext().getString(state.title)
    }

    /**
     * Maps the luminance to a font colour through fontColorOn and applies it to the status bar,
     * the toolbar title and the navigation icon, so they all match the image behind them.
     */
    private fun updateTint(luminance: LuminanceType) {
        val context = requireContext()
        val fontColor = context.getColor(luminance.fontColorOn)
        setStatusBarUiAppearance(luminance)
        viewBinding.imageZoomToolbar.setTitleTextColor(fontColor)
        viewBinding.imageZoomToolbar.setNavigationIconTint(fontColor)
    }
}
