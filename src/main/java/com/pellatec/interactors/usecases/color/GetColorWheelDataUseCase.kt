/*
 * Loads color wheel data from ColorTheoryRepository, and callers go through BaseUseCase's invoke,
 * which logs the Outcome and maps exceptions to Outcome.Error.
 */
package com.pellatec.interactors.usecases.color

import com.pellatec.entities.color.ColorWheelData
import com.pellatec.interactors.repository.ColorTheoryRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class GetColorWheelDataUseCase(
    private val colorTheoryRepository: ColorTheoryRepository
) : BaseUseCase<Unit, ColorWheelData>() {

    override suspend fun execute(param: Unit) = colorTheoryRepository.getColorWheelData()

}
