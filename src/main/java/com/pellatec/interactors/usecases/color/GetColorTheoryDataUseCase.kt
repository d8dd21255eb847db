/*
 * Fetches color theory data from ColorTheoryRepository with no input, while the inherited invoke
 * logs the result and turns other exceptions into Outcome.Error.
 */
package com.pellatec.interactors.usecases.color

import com.pellatec.entities.color.ColorTheoryData
import com.pellatec.interactors.repository.ColorTheoryRepository
import com.pellatec.interactors.usecases.common.BaseUseCase

class GetColorTheoryDataUseCase(
    private val colorTheoryRepository: ColorTheoryRepository
) : BaseUseCase<Unit, ColorTheoryData>() {

    override suspend fun execute(param: Unit) = colorTheoryRepository.getColorTheoryData()

}
