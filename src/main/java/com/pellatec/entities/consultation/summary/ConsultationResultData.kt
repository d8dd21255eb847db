/*
 * Holds one consultation result; altRecommendation nests another result, forming a chain that ends
 * at null. Mutable fields change equals and hashCode.
 */
package com.pellatec.entities.consultation.summary

import com.pellatec.entities.common.resource.DrawableResource

import java.io.Serializable

data class ConsultationResultData(
    val id: Int?,
    var inputBody: String?,
    var brandId: Int,
    var brandLogo: DrawableResource,
    val serviceRecommendationId: Int?,
    val subrange: String?,
    val traitId: Int?,
    val altRecommendation: ConsultationResultData?
) : Serializable
