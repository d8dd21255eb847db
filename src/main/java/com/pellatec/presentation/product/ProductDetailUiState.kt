/*
 * Product detail screen states: Idle until loaded, then Setup carrying the product and its ordered
 * content items.
 */
package com.pellatec.presentation.product

import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.product.Product

sealed class ProductDetailUiState {
    object Idle : ProductDetailUiState()
    class Setup(val product: Product, content: List<ContentItem>) : ProductDetailUiState() {
        val content: List<ContentItem> = content
    }
}
