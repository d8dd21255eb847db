/*
 * Builds a LoadingErrorDialogViewModel for Koin from the dialog data passed at parameter index 0;
 * nothing is fetched from the scope.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.common.dialog.DialogData
import com.pellatec.presentation.common.dialog.error.LoadingErrorDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadingErrorDialogViewModelFactory : Function2<Scope, ParametersHolder, LoadingErrorDialogViewModel> {
    /**
     * Index 0 is requested as the DialogData.TypeText variant.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadingErrorDialogViewModel = LoadingErrorDialogViewModel(
        dialogData = parameters.elementAt(0, DialogData.TypeText::class),
    )
}
