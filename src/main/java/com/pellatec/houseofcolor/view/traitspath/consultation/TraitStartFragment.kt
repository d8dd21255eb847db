/*
 * Shows the start screen of a traits path from a TraitStartData navigation argument, which is
 * handed to the view model through Koin's parametersOf. The view model's uiState flow is observed
 * as LiveData, and each Setup state fills the root background, headline, description and Lottie
 * icon. The toolbar's navigation button and the action button only forward clicks to close() and
 * start(), so the view model decides what happens next.
 */
package com.pellatec.houseofcolor.view.traitspath.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.pellatec.houseofcolor.common.extensions.getDrawableId
import com.pellatec.houseofcolor.databinding.FragmentTraitStartBinding
import com.pellatec.houseofcolor.view.common.extensions.setAnimation
import com.pellatec.houseofcolor.view.common.extensions.setText
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.traitspath.startdialog.TraitsPathStartUiState
import com.pellatec.presentation.traitspath.startdialog.TraitsStartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TraitStartFragment :
    BaseFragment<TraitsStartViewModel, FragmentTraitStartBinding>() {

    private val args by navArgs<TraitStartFragmentArgs>()
    /**
     * The view model is created lazily on first access, and args.data is read at that moment, so
     * the fragment's arguments must hold "data" or fromBundle throws IllegalArgumentException.
     */
    override val viewModel: TraitsStartViewModel by viewModel { parametersOf(args.data) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTraitStartBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupUiState()
    }

    private fun setupUi() {
        viewBinding.traitStartToolbar.setNavigationOnClickListener {
            viewModel.close()
        }
        viewBinding.traitStartAction.setOnClickListener {
            viewModel.start()
        }
    }

    private fun setupUiState() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so onSetup
        // never touches viewBinding after the view is gone; states are only rendered after
        // setupUiState runs in onViewCreated.
        viewModel.uiState
            .asLiveData()
            .observe(
                viewLifecycleOwner,
                Observer {
                    // Only Setup is rendered here; any other state value passes through this when
                    // with no effect.
                    when (it) {
                        is TraitsPathStartUiState.Setup -> onSetup(it)
                    }
                },
            )
    }

    private fun onSetup(state: TraitsPathStartUiState.Setup) {
        viewBinding.traitStartAppRootLayout
            .setBackgroundResource(requireContext().getDrawableId(state.data.background))
        viewBinding.traitStartHeadline.setText(state.data.headline)
        viewBinding.traitStartDescription.setText(state.data.description)
        viewBinding.traitStartIcon.setAnimation(state.data.lottieIcon, true)
    }
}
