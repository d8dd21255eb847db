package com.pellatec.houseofcolor.view.common.widget.bullets

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

/**
 * Turns list items that reach the tag handler into [BulletSpan]s, which setRichText then replaces
 * with [ImprovedBulletSpan]s. Tags other than li are left to Html.
 */
class BulletTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals(TAG_LIST_ITEM, ignoreCase = true)) return
        if (opening) {
            if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
            output.setSpan(ListItemMark, output.length, output.length, Spanned.SPAN_MARK_MARK)
        } else {
            val start = output.getSpanStart(ListItemMark)
            output.removeSpan(ListItemMark)
            if (start in 0 until output.length) {
                output.setSpan(BulletSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            output.append('\n')
        }
    }

    private object ListItemMark

    private companion object {
        const val TAG_LIST_ITEM = "li"
    }
}
