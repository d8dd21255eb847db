/*
 * Screen states for the sub-brand view: Idle until data loads, Setup with the brand and its items,
 * and PageSelected with the items plus the chosen page index.
 */
package com.pellatec.presentation.brand

import com.pellatec.entities.brand.BrandColorWorld
import com.pellatec.entities.brand.BrandPlain
import java.io.Serializable

sealed class BrandSubDetailsUiState: Serializable {

    object Idle : BrandSubDetailsUiState()
    class Setup(val brandData: BrandPlain, val items: List<BrandColorWorld>) : BrandSubDetailsUiState()
    class PageSelected(val items: List<BrandColorWorld>, val position: Int) : BrandSubDetailsUiState()
}
