/*
 * Models the paged zoom screen. Each page pairs an image, its title and its position, and
 * currentIndex marks the selected page.
 */
package com.pellatec.presentation.zoom

import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.resource.StringResource

import java.io.Serializable

sealed class PagedImageZoomUiState: Serializable {
    data class ViewPagedImage(
        val pages: List<Page>,
        val currentIndex: Int
    ) : PagedImageZoomUiState() {
        data class Page(
            val lumaImage: LumaImage,
            val title: StringResource,
            val index: Int
        ): Serializable
    }
}
