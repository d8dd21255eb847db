/*
 * Wraps the ordered list of content items that form one colour theory page.
 */
package com.pellatec.entities.color

import com.pellatec.entities.content.ContentItem

data class ColorTheoryPage(
    val items: List<ContentItem>
)
