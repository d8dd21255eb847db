/*
 * Binds one color-service page to its inflated item layout by rendering the page's text as rich
 * text into the content view.
 */
package com.pellatec.houseofcolor.view.colorservice.pages

import androidx.recyclerview.widget.RecyclerView

import com.pellatec.entities.colorservice.ColorServicePage
import com.pellatec.houseofcolor.databinding.ItemPageColorServiceBinding
import com.pellatec.houseofcolor.view.common.extensions.setRichText

class ColorServicePageViewHolder(private val viewBinding: ItemPageColorServiceBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(data: ColorServicePage) {
        viewBinding.colorServicePageContent.setRichText(data.text)
    }

}
