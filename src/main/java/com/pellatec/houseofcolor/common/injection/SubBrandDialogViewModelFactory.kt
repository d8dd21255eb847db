/*
 * Builds a SubBrandDialogViewModel for Koin from the dialog data passed at parameter index 0, and
 * fetches nothing from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.common.dialog.DialogData
import com.pellatec.presentation.common.dialog.brand.SubBrandDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubBrandDialogViewModelFactory : Function2<Scope, ParametersHolder, SubBrandDialogViewModel> {
    /**
     * That parameter is requested as the DialogData.BrandList variant.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubBrandDialogViewModel = SubBrandDialogViewModel(
        dialogData = parameters.elementAt(0, DialogData.BrandList::class),
    )
}
