/*
 * Supplies color theory content through suspend calls that each return an Outcome, covering
 * general theory data, colours, wheel data, color wheel data and numbering data.
 */
package com.pellatec.interactors.repository

import com.pellatec.entities.color.ColorTheoryColoursData
import com.pellatec.entities.color.ColorTheoryData
import com.pellatec.entities.color.ColorTheoryNumberingData
import com.pellatec.entities.color.ColorTheoryWheelData
import com.pellatec.entities.color.ColorWheelData
import com.pellatec.entities.common.outcome.result.Outcome

interface ColorTheoryRepository {
    suspend fun getColorTheoryData(): Outcome<ColorTheoryData>
    /**
     * Success may carry null here and in the numbering call, so callers must handle a successful
     * result with no data.
     */
    suspend fun getColoursData(): Outcome<ColorTheoryColoursData?>
    suspend fun getWheelData(): Outcome<ColorTheoryWheelData>
    suspend fun getColorWheelData(): Outcome<ColorWheelData>
    suspend fun getColorNumberingData(): Outcome<ColorTheoryNumberingData?>
}
