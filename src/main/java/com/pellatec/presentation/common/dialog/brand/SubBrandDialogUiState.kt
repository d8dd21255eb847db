/*
 * States of a sub-brand picker dialog: the brands to show, then a result wrapping the dialog data;
 * marked Serializable.
 */
package com.pellatec.presentation.common.dialog.brand

import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.dialog.DialogData
import java.io.Serializable

sealed class SubBrandDialogUiState: Serializable {
    data class SetupList(val items: List<BrandPlain>): SubBrandDialogUiState()
    data class Result(val result: DialogData.BrandList): SubBrandDialogUiState()
}
