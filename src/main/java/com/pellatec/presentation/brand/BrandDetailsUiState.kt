/*
 * Brand details screen state is either Idle, holding only the title, or ShowContent, which adds
 * the brand and its content items.
 */
package com.pellatec.presentation.brand

import com.pellatec.entities.brand.Brand
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.ContentItem
import java.io.Serializable

internal sealed class BrandDetailsUiState : Serializable {

    data class Idle(
        val requiredData: RequiredData
    ) : BrandDetailsUiState()

    /**
     * Not a data class, so two ShowContent instances with equal fields still compare unequal.
     */
    class ShowContent(
        val requiredData: RequiredData,
        val brandData: Brand,
        val contentItems: List<ContentItem>
    ) : BrandDetailsUiState()

    data class RequiredData(val title: StringResource)
}
