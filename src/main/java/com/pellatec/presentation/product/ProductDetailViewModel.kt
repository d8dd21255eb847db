/*
 * Turns the product given at construction into the detail screen's state. Creation runs setup,
 * which launches a coroutine in viewModelScope to emit a Setup state built from the product and
 * its content items, replacing the initial Idle value. The view reads the current state through
 * uiState.
 */
package com.pellatec.presentation.product

import androidx.lifecycle.viewModelScope
import com.pellatec.entities.content.ContentActionData
import com.pellatec.entities.content.ContentItem
import com.pellatec.entities.content.ContentItemInteractions
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.content.paragraph.Paragraph
import com.pellatec.entities.product.Product
import com.pellatec.presentation.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProductDetailViewModel(
    private val product: Product
) : BaseViewModel(), ContentItemInteractions {

    private val _uiState = MutableStateFlow<ProductDetailUiState>(ProductDetailUiState.Idle)
    /**
     * Typed as a read-only StateFlow, so collectors get updates but no emit method.
     */
    val uiState: StateFlow<ProductDetailUiState> get() = _uiState

    init {
        setup()
    }

    private fun setup() {
        viewModelScope.launch {
            _uiState.emit(buildSetupUiState())
        }
    }

    private fun buildSetupUiState(): ProductDetailUiState.Setup {
        return ProductDetailUiState.Setup(
            product = product,
            content = buildContentItems(this.product)
        )
    }

    /**
     * Add order is display order: teaser image, headline, then description paragraph, so the list
     * always holds exactly these three items.
     */
    private fun buildContentItems(product: Product): MutableList<ContentItem> {
        val contentItems = mutableListOf<ContentItem>()

        contentItems.add(
            ContentItem.TypeImage.TeaserItem(product.images.teaser.image)
        )
        contentItems.add(
            ContentItem.TypeText.HeadlineItem(product.headline)
        )
        contentItems.add(
            ContentItem.TypeText.ParagraphItem(
                Paragraph(null, product.description)
            )
        )

        return contentItems
    }

    override fun onContentAction(contentItem: ContentItem, action: ItemAction<ContentActionData>) {

    }

}
