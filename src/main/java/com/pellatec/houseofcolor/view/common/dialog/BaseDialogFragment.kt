/*
 * Base dialog that is non-cancelable by default and reports results to its host. The host context
 * is captured as a DialogInteractor on attach and released on detach. Subclasses put result data
 * into the DTO from getDialogDto and pass it to sendResult or sendResultAndDismiss.
 */
package com.pellatec.houseofcolor.view.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pellatec.entities.common.dialog.DialogData
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.common.dialog.DialogInteractor

abstract class BaseDialogFragment :
    DialogFragment() {

    private var interactor: DialogInteractor? = null

    abstract fun getDialogDto(): DialogDto
    abstract fun createDialog(savedInstanceState: Bundle?): AlertDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement DialogInteractor; otherwise this cast throws
        // ClassCastException.
        interactor = context as DialogInteractor?
    }

    override fun onDetach() {
        super.onDetach()
        interactor = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setupDialogConfigs()
        return super.onCreateDialog(savedInstanceState)
    }

    protected open fun setupDialogConfigs() {
        isCancelable = false
    }

    protected fun buildResultDialogDto(dialogData: DialogData<*>): DialogDto {
        val dialogDto = getDialogDto()
        // Sets dialogData on the object getDialogDto returns and hands back that same object.
        dialogDto.dialogData = dialogData
        return dialogDto
    }

    protected fun sendResult(dialogDto: DialogDto) {
        // Does nothing once detached, because interactor is null then.
        interactor?.onDialogResult(dialogDto)
    }

    protected fun sendResultAndDismiss(dialogDto: DialogDto) {
        // Dismissal commits the fragment removal rather than running it at once, so the interactor
        // is still attached when sendResult runs.
        dismiss()
        sendResult(dialogDto)
    }
}
