/*
 * Koin definition function that builds a NavigationManagerImpl from a NavController supplied by
 * the caller. The ToastManager and ActivityNavigationController it also needs are resolved from
 * the scope.
 */
package com.pellatec.houseofcolor.common.injection

import androidx.navigation.NavController
import com.pellatec.houseofcolor.view.common.navigation.ActivityNavigationController
import com.pellatec.houseofcolor.view.common.navigation.NavigationManager
import com.pellatec.houseofcolor.view.common.navigation.NavigationManagerImpl
import com.pellatec.presentation.common.utils.ToastManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationManagerProvider : Function2<Scope, ParametersHolder, NavigationManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavigationManager {
        // The NavController must be the first lookup parameter, for example get {
        // parametersOf(navController) }. If no parameter is passed, elementAt throws instead of
        // returning.
        val navController = parameters.elementAt<NavController>(0, NavController::class)
        return NavigationManagerImpl(
            toastHelper = scope.get<ToastManager>(),
            navController = navController,
            activityNavController = scope.get<ActivityNavigationController>()
        )
    }
}
