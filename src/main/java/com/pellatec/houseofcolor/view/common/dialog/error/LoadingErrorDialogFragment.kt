/*
 * Shows a full-screen dialog with an error message, a retry button and a close action, driven by a
 * view model built from the navigation argument's dialog data. onCreateDialog wires the toolbar
 * and starts observing uiState, and onStart then stretches the window to match its parent. A Setup
 * state fills the description and the retry button, a Result state is turned into a DialogDto and
 * passed to sendResultAndDismiss, and Idle changes nothing. Close and retry taps only notify the
 * view model, which decides what state comes next.
 */
package com.pellatec.houseofcolor.view.common.dialog.error

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs

import com.pellatec.entities.common.dialog.DialogData
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.DialogLoadingErrorBinding
import com.pellatec.houseofcolor.view.common.dialog.BaseCustomDialogFragment
import com.pellatec.houseofcolor.view.common.dialog.brand.SubBrandDialogFragmentArgs
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.presentation.common.dialog.error.LoadingErrorDialogUiState
import com.pellatec.presentation.common.dialog.error.LoadingErrorDialogViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoadingErrorDialogFragment : BaseCustomDialogFragment<LoadingErrorDialogViewModel, DialogLoadingErrorBinding>() {

    /**
     * navArgs reads the arguments bundle lazily, on the first access through getDialogDto.
     */
    private val args: SubBrandDialogFragmentArgs by navArgs()
    override fun getDialogDto() = args.dialogDto
    /**
     * Built on first access with the dialog data passed as its Koin parameter. In practice that
     * first access is setupUiState, so the arguments must already be present when the dialog is
     * created.
     */
    private val viewModelInstance: LoadingErrorDialogViewModel by viewModel {
        parametersOf(getDialogDto().dialogData)
    }

    override fun getViewModel(): LoadingErrorDialogViewModel = viewModelInstance

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLoadingErrorBinding = DialogLoadingErrorBinding.inflate(inflater, container, false)

    /**
     * The window animation is applied to the dialog just returned by super, which is the window
     * that will actually be shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setupUi()
        setupUiState()
        dialog.window?.attributes?.windowAnimations = R.style.FadeInOutDialogAnimation
        return dialog
    }

    override fun onStart() {
        super.onStart()
        setupWindowAsFullscreen()
    }

    private fun setupUi() {
        setupActionBar()
        isCancelable = true
        dialog?.window?.attributes?.windowAnimations = R.style.FadeInOutDialogAnimation
    }

    private fun setupUiState() {
        // The fragment itself is the lifecycle owner, so states arrive only while it is at least
        // started, and observation stops when it is destroyed.
        viewModelInstance.uiState.asLiveData().observe(this) {
            when (it) {
                is LoadingErrorDialogUiState.Setup -> {
                    setupDescription(it.data)
                    setupRetryButton(it.data)
                }

                is LoadingErrorDialogUiState.Result -> sendResultAndDismiss(buildResultDialogDto(it.result))
                is LoadingErrorDialogUiState.Idle -> Unit
            }
        }
    }

    private fun setupActionBar() {
        viewBinding.loadingErrorToolbar.apply {
            setNavigationOnClickListener {
                viewModelInstance.onCloseClicked()
            }
        }
    }

    private fun setupDescription(dialogData: DialogData.TypeText) {
        viewBinding.loadingErrorDescription.apply {
            text = context.getString(dialogData.message)
        }
    }

    private fun setupRetryButton(dialogData: DialogData.TypeText) {
        viewBinding.loadingErrorRetryButton.apply {
            text = context.getString(dialogData.positiveButtonText)
            setOnClickListener {
                viewModelInstance.onRetryClicked()
            }
            // The retry button becomes visible only here, once a Setup state supplies its text;
            // until then it keeps whatever visibility the layout gives it.
            setIsVisibleOrGone(true)
        }
    }

    private fun setupWindowAsFullscreen() {
        // Runs on every onStart, so the full-screen size is reapplied each time the dialog becomes
        // visible again.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The theme is read when the dialog is built and works together with the window size set in
     * onStart.
     */
    override fun getTheme(): Int = R.style.Widget_HouseOfColor_Dialog_Fullscreen
}
