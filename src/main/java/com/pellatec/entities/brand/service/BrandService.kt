/*
 * Serializable record of one brand service: text, mixing and timing formulas, images and an
 * optional video.
 */
package com.pellatec.entities.brand.service

import com.pellatec.entities.common.images.Images
import com.pellatec.entities.content.formula.FormulaItem
import com.pellatec.entities.content.video.YouTubeVideo
import java.io.Serializable

data class BrandService(
    val id: Int,
    val brandId: Int,
    val name: String,
    val general: String,
    val formulaMixing: FormulaItem,
    val formulaTiming: FormulaItem,
    val images: Images,
    val videoContent: YouTubeVideo.YTVideo?,
    var checked: Boolean = false,
    val trackingTag: String?
) : Serializable
