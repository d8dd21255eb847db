/*
 * Contract for handing a DialogDto, with its dialog result, to a handler.
 */
package com.pellatec.entities.common.dialog

interface DialogInteractor {
    fun onDialogResult(dialogDto: DialogDto)
}
