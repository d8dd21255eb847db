/*
 * Builds a dialog whose whole content is a view binding supplied by the subclass. onCreateDialog
 * inflates the binding first, then applies the shared dialog settings, then wraps the binding root
 * in an AlertDialog with the fragment theme and a dimmed background. The binding can be read from
 * that point until onDestroyView clears it.
 */
package com.pellatec.houseofcolor.view.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlin.KotlinNullPointerException

abstract class BaseCustomDialogFragment<viewModel : BaseViewModel, binding : ViewBinding> :
    BaseDialogFragment() {

    companion object {
        private const val ERROR_MESSAGE_VIEW_BINDING_NOT_INITIALIZED =
            "ViewBinding was not initialized for fragment class: "
    }

    private var _viewBinding: binding? = null
    /**
     * Throws KotlinNullPointerException naming the concrete class if read before setupViewBinding
     * or after onDestroyView.
     */
    protected val viewBinding: binding
        get() = _viewBinding ?: throw KotlinNullPointerException(
            ERROR_MESSAGE_VIEW_BINDING_NOT_INITIALIZED + javaClass.simpleName
        )

    abstract fun getViewModel(): viewModel
    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): binding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before createDialog, which reads viewBinding.root; swapping the order throws.
        setupViewBinding()
        setupDialogConfigs()

        return createDialog(savedInstanceState).apply {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // On a first attach no dialog exists yet, so this only reaches a dialog that was already
        // created.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun createDialog(savedInstanceState: Bundle?): AlertDialog {
        return AlertDialog.Builder(requireContext(), this.theme)
            .setView(viewBinding.root)
            .create()
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    private fun setupViewBinding() {
        val inflater = LayoutInflater.from(context)
        // A null container means no parent layout params are applied; the root is placed by
        // AlertDialog.setView instead.
        _viewBinding = createBinding(inflater, null)
    }
}
