/*
 * Gives fragments a shared view lifecycle built on a view model and a view binding. onCreateView
 * asks the subclass for a binding through createBinding and keeps it until onDestroyView.
 * onViewCreated then sends the view model's navigation events to an injected NavigationManager and
 * registers the view model as an observer of the view lifecycle. It also sets a light status bar,
 * which subclasses may override later. Dialog results go straight to the view model.
 */
package com.pellatec.houseofcolor.view.common.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.pellatec.entities.common.datatypes.toValueOrZero
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.common.dialog.DialogInteractor
import com.pellatec.entities.common.images.LuminanceType
import com.pellatec.houseofcolor.view.common.navigation.NavigationManager
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlin.KotlinNullPointerException
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseFragment<viewModel : BaseViewModel, binding : ViewBinding> : Fragment(),
    DialogInteractor {

    private var _viewBinding: binding? = null
    /**
     * Throws, naming the concrete fragment class, when read before onCreateView or after
     * onDestroyView, the only times the backing field is null.
     */
    val viewBinding get() = _viewBinding ?: throw KotlinNullPointerException(ERROR_MESSAGE_VIEW_BINDING_NOT_INITIALIZED + this::class.java.simpleName)
    abstract val viewModel: viewModel
    /**
     * Resolved lazily through Koin, so findNavController() runs on first use, the first navigation
     * event, when the fragment must already sit in a navigation host.
     */
    private val navigator: NavigationManager by inject { parametersOf(findNavController()) }

    // ------------------------- Lifecycle -------------------------
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Must come before reading root, because viewBinding throws while the field is still null.
        setupViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservable()
        // Every view starts light; a subclass that calls setStatusBarUiAppearance after
        // super.onViewCreated overrides this.
        setStatusBarUiAppearance(LuminanceType.Light)
    }

    override fun onDestroyView() {
        // The view hierarchy is destroyed while the fragment object can outlive it, for example on
        // the back stack, so the old views must not stay referenced.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onDialogResult(dialogDto: DialogDto) {
        viewModel.onDialogResult(dialogDto)
    }

    private fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        _viewBinding = createBinding(inflater, container)
    }

    private fun setupObservable() {
        // Tied to the view lifecycle, so the observer is removed with the view and a recreated
        // view registers a single new one.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            navigator.navigateTo(it)
        }
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    protected fun setStatusBarUiAppearance(luminance: LuminanceType) {
        // From API 30 the insets controller is used; the mask limits the change to the
        // light-status-bar bit, and an appearance of 0 clears that bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val appearance = if (luminance.isLight()) APPEARANCE_LIGHT_STATUS_BARS else 0
            val insetsController = activity?.window?.insetsController
            insetsController?.setSystemBarsAppearance(appearance, APPEARANCE_LIGHT_STATUS_BARS)
        } else {
            @Suppress("DEPRECATION")
            val flag = if (luminance.isLight()) {
                // Keeps every existing visibility flag and only sets the light bit, so flags 0
                // become exactly SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
                activity?.window?.decorView?.systemUiVisibility.toValueOrZero() or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // ANDing with the inverted bit clears only the light flag and leaves the other
                // flags unchanged.
                activity?.window?.decorView?.systemUiVisibility.toValueOrZero() and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            @Suppress("DEPRECATION")
            activity?.window?.decorView?.systemUiVisibility = flag
        }
    }

    companion object {
        private const val ERROR_MESSAGE_VIEW_BINDING_NOT_INITIALIZED =
            "ViewBinding was not initialized for fragment class: "
    }
}
