/*
 * Holds one formula result as a serializable record whose nested types must also be serializable
 * for writing to succeed.
 */
package com.pellatec.entities.formula.result

import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.content.formula.FormulaItem
import com.pellatec.entities.content.video.YouTubeVideo
import java.io.Serializable

/**
 * Mutating the var fields alters equals and hashCode.
 */
data class FormulaResultData(
    val id: Int,
    var inputBody: String?,
    var brandId: Int,
    var brandLogo: DrawableResource,
    val careProductId: Int,
    val formulaComponents: FormulaItem,
    val formulaExposure: FormulaItem,
    val mediaHeadline: String?,
    val videoContent: YouTubeVideo.YTVideo?
) : Serializable
