/*
 * Koin definition function that builds a new ActivityNavigationControllerImpl, exposed as
 * ActivityNavigationController, from the Koin Android context and a ToastManager resolved from the
 * same scope. The parameters holder is never read, so callers pass nothing.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.view.common.navigation.ActivityNavigationController
import com.pellatec.houseofcolor.view.common.navigation.ActivityNavigationControllerImpl
import com.pellatec.presentation.common.utils.ToastManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityNavigationControllerProvider : Function2<Scope, ParametersHolder, ActivityNavigationController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityNavigationController {
        return ActivityNavigationControllerImpl(
            context = scope.androidContext(),
            toastHelper = scope.get<ToastManager>()
        )
    }
}
