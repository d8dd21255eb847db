/*
 * Declares a source of color-theory reference data. Each suspend call does one read and returns an
 * Outcome wrapping a single entity, either a success with the data or an error, rather than a
 * stream.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.colortheory

import com.pellatec.entities.color.ColorTheoryColoursData
import com.pellatec.entities.color.ColorTheoryData
import com.pellatec.entities.color.ColorTheoryNumberingData
import com.pellatec.entities.color.ColorTheoryWheelData
import com.pellatec.entities.color.ColorWheelData
import com.pellatec.entities.common.outcome.result.Outcome

interface ColorTheoryDataSource {

    suspend fun getColoursData(): Outcome<ColorTheoryColoursData>
    suspend fun getColorTheoryData(): Outcome<ColorTheoryData>
    suspend fun getColorWheelData(): Outcome<ColorWheelData>
    suspend fun getColorNumberingData(): Outcome<ColorTheoryNumberingData>
    suspend fun getWheelData(): Outcome<ColorTheoryWheelData>
}
