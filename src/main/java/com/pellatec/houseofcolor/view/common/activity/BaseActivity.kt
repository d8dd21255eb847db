/*
 * Base activity that inflates a binding supplied by the subclass, shows it, and forwards each
 * navigation event from its view model to a NavigationManager resolved from Koin. onCreate must
 * create the binding before viewBinding is read, and onDestroy clears it, so later reads throw.
 * Dialog results are handed to supportFragmentManager through dispatchOnDialogResult.
 */
package com.pellatec.houseofcolor.view.common.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.common.dialog.DialogInteractor
import com.pellatec.houseofcolor.view.common.extensions.dispatchOnDialogResult
import com.pellatec.houseofcolor.view.common.navigation.NavigationManager
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlin.KotlinNullPointerException
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

abstract class BaseActivity<viewModel : BaseViewModel, binding : ViewBinding>(
    @IdRes private val navHostFragmentId: Int
) : AppCompatActivity(), DialogInteractor {

    companion object {
        private const val ERROR_MESSAGE_VIEW_BINDING_NOT_INITIALIZED =
            "ViewBinding was not initialized for activity class: "
    }

    abstract val viewModel: viewModel

    private var _viewBinding: binding? = null
    /**
     * Throws KotlinNullPointerException naming the concrete activity class when read before
     * onCreate or after onDestroy.
     */
    protected val viewBinding: binding
        get() = _viewBinding
            ?: throw KotlinNullPointerException(
                ERROR_MESSAGE_VIEW_BINDING_NOT_INITIALIZED + javaClass.name
            )

    /**
     * The navigator is resolved only on the first navigation event, so the nav host lookup runs
     * after setContentView rather than at construction.
     */
    private val navigator: NavigationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<NavigationManager> { parametersOf(findNavController()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewBinding(layoutInflater)
        setContentView(viewBinding.root)
        setupObserver()
    }

    override fun onDestroy() {
        // The binding is cleared before super.onDestroy so the activity no longer holds the
        // destroyed view tree.
        _viewBinding = null
        super.onDestroy()
    }

    override fun onDialogResult(dialogDto: DialogDto) {
        supportFragmentManager.dispatchOnDialogResult(dialogDto)
    }

    abstract fun createBinding(inflater: LayoutInflater): binding

    private fun setupViewBinding(inflater: LayoutInflater) {
        _viewBinding = createBinding(inflater)
    }

    private fun setupObserver() {
        viewModel.navigationEvent.observe(this) { destination ->
            navigator.navigateTo(destination)
        }
    }

    /**
     * The cast is unchecked: navHostFragmentId must name a NavHostFragment in the layout, or the
     * first navigation fails here.
     */
    private fun findNavController(): NavController = (supportFragmentManager
        .findFragmentById(navHostFragmentId) as NavHostFragment).findNavController()
}
