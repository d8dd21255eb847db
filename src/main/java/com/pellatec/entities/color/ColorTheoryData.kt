/*
 * Groups the wheel, colours and numbering content of colour theory into one value.
 */
package com.pellatec.entities.color

data class ColorTheoryData(
    val wheelData: ColorTheoryWheelData,
    val coloursData: ColorTheoryColoursData,
    val numberingData: ColorTheoryNumberingData
)
