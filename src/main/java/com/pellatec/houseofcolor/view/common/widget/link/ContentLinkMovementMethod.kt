/*
 * Handles touches on a text view's spans. It finds the clickable span under the finger, highlights
 * it on press and fires it on release. URL spans inside a LinkView go to that view's onLinkClicked
 * instead of their own onClick. A release away from any span calls onTextClicked. Down and up
 * events on a span are consumed here, and all other events go to LinkMovementMethod.
 */
package com.pellatec.houseofcolor.view.common.widget.link

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class ContentLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Converts the touch point to layout coordinates by removing padding and adding
                // scroll, so the offset lookup matches the text actually shown.
                val xText = x - widget.totalPaddingLeft
                val yText = y - widget.totalPaddingTop
                val xScroll = xText + widget.scrollX
                val yScroll = yText + widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(yScroll)
                val off = layout.getOffsetForHorizontal(line, xScroll.toFloat())
                val links = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    // When several spans overlap the offset, only the first one returned is used.
                    val link = links[0]
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (link is URLSpan && widget is LinkView) {
                            widget.onLinkClicked(link.url)
                        } else {
                            Selection.removeSelection(buffer)
                            link.onClick(widget)
                        }
                    } else if (event.action == MotionEvent.ACTION_DOWN) {
                        // A press inside the left padding or compound drawable area clears the
                        // highlight instead of selecting the span.
                        if (event.x > widget.totalPaddingLeft) {
                            Selection.setSelection(buffer, buffer.getSpanStart(link), buffer.getSpanEnd(link))
                        } else {
                            Selection.removeSelection(buffer)
                        }
                    }
                    // Returning true consumes the event, so the base implementation never sees a
                    // down or up on a span.
                    return true
                } else {
                    // A release on plain text lets a LinkView react, for example by toggling a
                    // check box. The selection is then cleared and the event still reaches the
                    // base implementation.
                    if (event.action == MotionEvent.ACTION_UP && widget is LinkView) {
                        widget.onTextClicked()
                    }
                    Selection.removeSelection(buffer)
                }
                super.onTouchEvent(widget, buffer, event)
            }
            else -> super.onTouchEvent(widget, buffer, event)
        }
    }
}
