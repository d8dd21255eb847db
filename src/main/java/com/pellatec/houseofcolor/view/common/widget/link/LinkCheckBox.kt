/*
 * Check box whose label may hold links. Link taps are turned into a Link with getLink and passed
 * to the listener, and taps on plain label text toggle the box. onTouchEvent first records whether
 * the touch hit the left or right padding area. That flag then gates onLinkClicked, onTextClicked
 * and performClick, so only a press on the button area takes the normal click path.
 */
package com.pellatec.houseofcolor.view.common.widget.link

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.checkbox.MaterialCheckBox
import com.pellatec.entities.common.widget.link.Link
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getLink

class LinkCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.checkboxStyle
) : MaterialCheckBox(context, attrs, defStyleAttr), LinkView {

    private var listener: ((link: Link) -> Unit)? = null
    private var isDrawableClick = false

    init {
        movementMethod = ContentLinkMovementMethod()
    }

    override fun setOnLinkClickListener(listener: (link: Link) -> Unit) {
        this.listener = listener
    }

    override fun onLinkClicked(uri: String) {
        if (!isDrawableClick && uri.isNotEmpty()) {
            listener?.invoke(context.getLink(uri))
        }
    }

    override fun onTextClicked() {
        if (!isDrawableClick) {
            toggle()
        }
    }

    // Remembers whether the touch landed on the left or right compound drawable area
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Must run before super, because super hands the event to the movement method, which calls
        // onLinkClicked and onTextClicked and reads this flag.
        isDrawableClick = isLeftDrawableClick(event) || isRightDrawableClick(event)
        return super.onTouchEvent(event)
    }

    private fun isLeftDrawableClick(event: MotionEvent): Boolean {
        return event.x.toInt() < totalPaddingLeft
    }

    private fun isRightDrawableClick(event: MotionEvent): Boolean {
        return event.x.toInt() > (width - totalPaddingRight)
    }

    override fun performClick(): Boolean {
        // Taps on the text return false here so the click does not toggle the box as well;
        // onTextClicked does that toggle instead.
        return if (isDrawableClick) super.performClick() else false
    }
}
