/*
 * Serves color theory content by forwarding each of five suspend calls to the color theory data
 * source and returning its Outcome unchanged. The class is internal, so code outside its module
 * reaches it only through the ColorTheoryRepository interface.
 */
package com.pellatec.houseofcolor.repository

import com.pellatec.entities.color.ColorTheoryColoursData
import com.pellatec.entities.color.ColorTheoryData
import com.pellatec.entities.color.ColorTheoryNumberingData
import com.pellatec.entities.color.ColorTheoryWheelData
import com.pellatec.entities.color.ColorWheelData
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.houseofcolor.datasource.persistence.database.colortheory.ColorTheoryDataSource
import com.pellatec.interactors.repository.ColorTheoryRepository

internal class ColorTheoryRepositoryImpl(
    private val colorTheoryDataSource: ColorTheoryDataSource
) : ColorTheoryRepository {
    override suspend fun getColorTheoryData(): Outcome<ColorTheoryData> =
        colorTheoryDataSource.getColorTheoryData()

    override suspend fun getWheelData(): Outcome<ColorTheoryWheelData> =
        colorTheoryDataSource.getWheelData()

    override suspend fun getColoursData(): Outcome<ColorTheoryColoursData> =
        colorTheoryDataSource.getColoursData()

    override suspend fun getColorNumberingData(): Outcome<ColorTheoryNumberingData> =
        colorTheoryDataSource.getColorNumberingData()

    /**
     * This is separate from getWheelData: it returns ColorWheelData rather than
     * ColorTheoryWheelData, and each calls its own data source method.
     */
    override suspend fun getColorWheelData(): Outcome<ColorWheelData> =
        colorTheoryDataSource.getColorWheelData()
}
