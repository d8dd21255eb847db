/*
 * Serializable, closed set of singleton markers that say which screen task a dialog belongs to.
 * They are grouped by screen, so a when over CurrentTask can be exhaustive and leaves compare by
 * identity.
 */
package com.pellatec.entities.common.dialog

import java.io.Serializable

/**
 * Must stay Serializable because DialogDto, itself Serializable, holds one.
 */
sealed class CurrentTask : Serializable {
    sealed class BrandDetail : CurrentTask() {
        object Load : BrandDetail()
        object LoadSub : BrandDetail()
    }

    sealed class ServiceDetail : CurrentTask() {
        object Load : ServiceDetail()
    }

    sealed class ProductDetail : CurrentTask() {
        object Load : ProductDetail()
    }

    sealed class BrandWheel : CurrentTask() {
        object Load : BrandWheel()
        object SubBrandSelection : BrandWheel()
    }

    sealed class TraitsPath : CurrentTask() {
        object LoadNormal : TraitsPath()
        object LoadHair : TraitsPath()
        object LoadConsultation : TraitsPath()
        object LoadConsultationResult : TraitsPath()
        object LoadFormula : TraitsPath()
        object LoadFormulaResult : TraitsPath()
    }
}
