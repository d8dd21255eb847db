/*
 * Models the brand service detail screen as either a setup state holding only a headline or a
 * loaded state holding the service and its content items.
 */
package com.pellatec.presentation.brand.service

import com.pellatec.entities.brand.service.BrandService
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.content.ContentItem

import java.io.Serializable

sealed class BrandServiceDetailsUiState : Serializable {
    data class Setup(val headline: StringResource) : BrandServiceDetailsUiState()
    data class ViewServiceContent(
        val brandService: BrandService,
        val contentItems: List<ContentItem>
    ) : BrandServiceDetailsUiState()
}
