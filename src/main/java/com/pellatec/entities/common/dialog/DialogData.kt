/*
 * Describes a dialog's content and carries its answer back. Through R, each subtype fixes the
 * payload its result may hold: None for the text dialogs and BrandPlain for the brand list. The
 * answer is stored in a protected nullable field and exposed as a non-null result. Callers must
 * assign result before reading it.
 */
package com.pellatec.entities.common.dialog

import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.None

import java.io.Serializable

sealed class DialogData<R : DialogResult<out Serializable>> : Serializable {
    /**
     * Null until result is assigned. Each getter reads it with !!, so an early read throws
     * NullPointerException.
     */
    protected var resultReference: R? = null
    abstract var result: R

    companion object {
        // Maps an error outcome to the text dialog that reports it
        fun getByError(error: Outcome.Error): TypeText {
            // Only no-internet and unknown causes have a dialog. Any other cause throws, so pass
            // only those two.
            return when (error.cause) {
                is ErrorReason.NoInternetError -> TypeText.Offline()
                is ErrorReason.UnknownError -> TypeText.TechnicalError()

                else -> throw IllegalStateException("Error case without dialog")
            }
        }
    }

    /**
     * The payload is None, so a text dialog's result only tells which button was chosen.
     */
    sealed class TypeText(
        val message: StringResource,
        val positiveButtonText: StringResource
    ) : DialogData<DialogResult<None>>() {
        class Offline :
            TypeText(
                StringResource.ErrorResource.Offline,
                StringResource.CommonResource.Okay
            )

        class TechnicalError :
            TypeText(
                StringResource.ErrorResource.TechnicalError,
                StringResource.CommonResource.Okay
            )

        class LoadingError :
            TypeText(
                StringResource.ErrorResource.LoadingError,
                StringResource.CommonResource.Retry
            )

        override var result: DialogResult<None>
            get() = resultReference!!
            set(value) {
                resultReference = value
            }
    }

    /**
     * A positive result carries a BrandPlain.
     */
    class BrandList(val items: List<BrandPlain>) : DialogData<DialogResult<BrandPlain>>() {
        override var result: DialogResult<BrandPlain>
            get() = resultReference!!
            set(value) {
                resultReference = value
            }
    }
}
