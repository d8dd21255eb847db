/*
 * Text view that reports link taps as Link objects to a single listener, using
 * ContentLinkMovementMethod to find them. Taps on plain text do nothing.
 */
package com.pellatec.houseofcolor.view.common.widget.link

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.pellatec.entities.common.widget.link.Link
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getLink

class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attrs, defStyleAttr), LinkView {

    private var listener: ((link: Link) -> Unit)? = null

    init {
        movementMethod = ContentLinkMovementMethod()
        // Set after the superclass constructor has applied attributes, so it replaces any
        // background from the style or XML.
        background = ContextCompat.getDrawable(context, R.drawable.selector_link_hover)
    }

    override fun setOnLinkClickListener(listener: (link: Link) -> Unit) {
        this.listener = listener
    }

    override fun onLinkClicked(uri: String) {
        if (uri.isNotEmpty()) {
            listener?.invoke(context.getLink(uri))
        }
    }

    override fun onTextClicked() = Unit
}
