/*
 * Shows a fullscreen, cancelable list of sub-brands and returns the chosen one. The navigation
 * argument DTO supplies dialogData to the view model when it is created. The view model's uiState
 * is observed as LiveData: SetupList fills the adapter, and Result sends the result DTO to the
 * host and dismisses. Item clicks and the toolbar close button only notify the view model, so any
 * result reaches the host through uiState.
 */
package com.pellatec.houseofcolor.view.common.dialog.brand

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.DialogSubBrandsBinding
import com.pellatec.houseofcolor.view.common.dialog.BaseCustomDialogFragment
import com.pellatec.houseofcolor.view.common.extensions.clearItemDecorations
import com.pellatec.houseofcolor.view.common.widget.recycler.BottomSpacingItemDecoration
import com.pellatec.presentation.common.dialog.brand.SubBrandDialogUiState
import com.pellatec.presentation.common.dialog.brand.SubBrandDialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SubBrandDialogFragment :
    BaseCustomDialogFragment<SubBrandDialogViewModel, DialogSubBrandsBinding>(),
    SubBrandViewHolder.OnItemClickListener {

    private val args by navArgs<SubBrandDialogFragmentArgs>()

    /**
     * Created on first access, here from onCreateDialog, with the DTO's dialogData passed to Koin
     * as a parameter.
     */
    private val viewModelInstance: SubBrandDialogViewModel by viewModel {
        parametersOf(getDialogDto().dialogData)
    }

    override fun getViewModel(): SubBrandDialogViewModel = viewModelInstance
    override fun getDialogDto(): DialogDto = args.dialogDto
    override fun getTheme(): Int = R.style.Widget_HouseOfColor_Dialog_Fullscreen

    /**
     * Kept when the dialog is recreated, so setupList reuses this adapter instead of building a
     * new one.
     */
    private var subBrandAdapter: SubBrandListAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSubBrandsBinding {
        return DialogSubBrandsBinding.inflate(inflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The parent call inflates the binding and builds the AlertDialog, so setupUi and
        // setupUiState can read viewBinding after it.
        val dialog = super.onCreateDialog(savedInstanceState)

        setupUi()
        setupUiState()
        dialog.window?.attributes?.windowAnimations = R.style.FadeInOutDialogAnimation

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the window is resized to fill the screen each time the dialog is
        // shown.
        setupWindowAsFullscreen()
    }

    override fun onItemClicked(brandType: BrandPlain) {
        getViewModel().onSubBrandClicked(brandType)
    }

    private fun setupUi() {
        setupActionBar()
        setupList()

        // Overrides the false value set by setupDialogConfigs earlier in the parent
        // onCreateDialog, so the user can cancel this dialog.
        isCancelable = true
        dialog?.window?.attributes?.windowAnimations = R.style.FadeInOutDialogAnimation
    }

    private fun setupUiState() {
        // Uses the fragment as lifecycle owner, so states arrive only while it is at least
        // started.
        getViewModel().uiState.asLiveData().observe(this) { state ->
            when (state) {
                is SubBrandDialogUiState.SetupList -> {
                    subBrandAdapter?.submitList(state.items)
                }
                is SubBrandDialogUiState.Result -> {
                    // Fills the navigation DTO with the result data, dismisses the dialog, then
                    // delivers the DTO to the host.
                    sendResultAndDismiss(buildResultDialogDto(state.result))
                }
            }
        }
    }

    private fun setupActionBar() {
        viewBinding.subBrandsToolbar.setNavigationOnClickListener {
            getViewModel().onCloseClicked()
        }
    }

    private fun setupList() {
        val adapter = subBrandAdapter ?: SubBrandListAdapter(this)
        viewBinding.subBrandsRecyclerView.adapter = adapter

        with(viewBinding.subBrandsRecyclerView) {
            // Clears old decorations first so that repeated setupList calls do not stack extra
            // spacing.
            clearItemDecorations()

            // The bottom spacing between items comes from the space_10 dimension resource.
            val spacing = requireContext().getDimensionSize(R.dimen.space_10)
            addItemDecoration(BottomSpacingItemDecoration(spacing))
        }

        subBrandAdapter = adapter
    }

    private fun setupWindowAsFullscreen() {
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
