/*
 * Koin definition function that returns a new ToastHelperImpl, exposed as ToastManager, built on
 * the Koin Android context. The ActivityNavigationController and NavigationManager providers both
 * resolve it.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.view.common.util.toast.ToastHelperImpl
import com.pellatec.presentation.common.utils.ToastManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ToastManagerProvider : Function2<Scope, ParametersHolder, ToastManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ToastManager {
        return ToastHelperImpl(context = scope.androidContext())
    }
}
