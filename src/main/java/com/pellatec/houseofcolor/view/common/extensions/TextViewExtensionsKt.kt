/*
 * Extends TextView to show StringResource text, theme-based text appearances and HTML rich text.
 * setRichText resolves a theme attribute to a RichTextAppearance style and reads the bullet radius
 * and gap from it. It parses the HTML with BulletTagHandler, then swaps every resulting BulletSpan
 * for an ImprovedBulletSpan sized by those values. For all-caps views, the escaped ß entity
 * becomes ss before parsing.
 */
package com.pellatec.houseofcolor.view.common.extensions

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.appcompat.text.AllCapsTransformationMethod
import androidx.core.text.HtmlCompat

import com.pellatec.entities.common.resource.StringResource
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getFloatResource
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.view.common.widget.bullets.BulletTagHandler
import com.pellatec.houseofcolor.view.common.widget.bullets.ImprovedBulletSpan

/**
 * Only the entity text is matched, so a literal ß character already in the string is left
 * unchanged.
 */
private const val GERMAN_ESCETT_UNICODE = "&szlig;"
private const val GERMAN_ESCETT_TRANSFORM = "ss"

/**
 * Fallbacks for a resolved style that leaves bulletGap or bulletRadius unset.
 */
private const val DEFAULT_BULLET_GAP = 20
private const val DEFAULT_BULLET_RADIUS = 6

fun TextView.setText(newText: StringResource) = setText(context.getString(newText))

fun TextView.setRichText(newText: StringResource, @AttrRes richTextAppearance: Int = R.attr.richTextAppearance) =
    setRichText(context.getString(newText), richTextAppearance)

/**
 * resolveRefs is true, so an attribute that points through references ends at the final style
 * resource id.
 */
fun TextView.setTextAppearanceFromTheme(@AttrRes attributeId: Int) {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attributeId, typedValue, true)
    setTextAppearance(typedValue.resourceId)
}

/**
 * Support HTML in text for ideally a full "rich text" experience.
 * But also takes a custom text appearance, so that we can still have a custom, personalized style apply.
 */
fun TextView.setRichText(
    newText: String,
    @AttrRes richTextAppearance: Int = R.attr.richTextAppearance
) {
    // The pair comes back radius first, then gap, matching the order loadRichTextAttrs builds it.
    val (bulletRadius, bulletGap) = loadRichTextAttrs(context, richTextAppearance)

    // Compact mode separates block elements with single line breaks instead of blank lines.
    val html = HtmlCompat.fromHtml(
        if (hasAllCapsFlag(this)) newText.convertGermanSpecialCharacters() else newText,
        HtmlCompat.FROM_HTML_MODE_COMPACT,
        null,
        BulletTagHandler()
    )

    // The parsed text is copied into a builder so its spans can be removed and replaced; the
    // search covers the whole text.
    val builder = SpannableStringBuilder(html)
    val bullets = builder.getSpans(0, builder.length, BulletSpan::class.java)
    for (bullet in bullets) {
        // The range is read before removeSpan, because a detached span reports -1 for its start
        // and end.
        val start: Int = builder.getSpanStart(bullet)
        val end: Int = builder.getSpanEnd(bullet)
        builder.removeSpan(bullet)
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the range join the bullet, but
        // not text inserted at its end.
        builder.setSpan(
            ImprovedBulletSpan(bulletRadius, bulletGap),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    text = builder
    // The dimen value is added to each line's height while the multiplier of 1 keeps the base
    // spacing.
    setLineSpacing(context.getFloatResource(R.dimen.line_spacing_rich_text), 1f)
    // Without a movement method, the parsed links would not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * If the attribute is missing from the theme, resourceId stays 0, no style is supplied, and the
 * defaults fill any value the theme does not set.
 */
private fun loadRichTextAttrs(context: Context, @AttrRes attrsRes: Int): Pair<Int, Int> {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attrsRes, typedValue, true)
    val style = context.theme.obtainStyledAttributes(
        null,
        R.styleable.RichTextAppearance,
        0,
        typedValue.resourceId
    )
    try {
        val bulletRadius = style.getInt(
            R.styleable.RichTextAppearance_bulletRadius,
            DEFAULT_BULLET_RADIUS
        )
        val bulletGap = style.getInt(
            R.styleable.RichTextAppearance_bulletGap,
            DEFAULT_BULLET_GAP
        )
        return Pair(bulletRadius, bulletGap)
    } finally {
        // Returns the TypedArray for reuse, even when a read throws; it must not be read
        // afterwards.
        style.recycle()
    }
}

private fun hasAllCapsFlag(textView: TextView): Boolean {
    // isAllCaps exists only from API 28; older versions compare the class name of the current
    // transformation method with a new AllCapsTransformationMethod's.
    return if (Build.VERSION.SDK_INT >= 28) {
        textView.isAllCaps
    } else {
        // Determine, whether the TextView contains all caps flag
        // by looking for a particularly shady way of all caps
        // transformation AllCapsTransformationMethod, but with
        // compat functions
        textView.transformationMethod?.javaClass?.simpleName == AllCapsTransformationMethod(textView.context).javaClass.simpleName
    }
}

// Replaces the escaped ß manually for all caps TextViews
private fun String.convertGermanSpecialCharacters() =
    replace(GERMAN_ESCETT_UNICODE, GERMAN_ESCETT_TRANSFORM)
