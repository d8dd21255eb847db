/*
 * Callbacks through which ContentLinkMovementMethod hands link and plain-text taps to a view.
 */
package com.pellatec.houseofcolor.view.common.widget.link

import com.pellatec.entities.common.widget.link.Link

interface LinkView {

    fun setOnLinkClickListener(listener: (link: Link) -> Unit)
    fun onLinkClicked(uri: String)
    fun onTextClicked()
}
