package com.pellatec.houseofcolor.view.common.widget.textview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.databinding.WidgetCollapsingTextViewBinding
import com.pellatec.houseofcolor.view.common.extensions.setRichText

/**
 * Text block whose lines can be folded to collapsedMaxLines and unfolded via a plus/minus icon and
 * a more/less label; both controls hide when collapsing is disabled.
 */
class CollapsingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as parent attaches the inflated children directly to this layout.
     */
    private val viewBinding = WidgetCollapsingTextViewBinding.inflate(LayoutInflater.from(context), this)

    private var isCollapsingEnabled: Boolean = DEFAULT_COLLAPSING_ENABLED
    private var isCollapsed: Boolean = DEFAULT_IS_COLLAPSED
    private var collapsedMaxLines: Int = DEFAULT_COLLAPSED_MAX_LINES

    init {
        // Attributes are read first; loadFromAttributes ends with invalidate, so the icon, label
        // and line limit already match the XML state before any click.
        loadFromAttributes(attrs, defStyleAttr)
        setupClickListener()
    }

    /**
     * Updates the text of the TextView.
     *
     * @param text The new text
     */
    fun setText(text: CharSequence) {
        viewBinding.collapsingTextView.text = text
    }

    /**
     * Sets the text of the [CollapsingTextView] as foldable [RichText].
     *
     * @param text The text as markedText, following the syntax described in [setRichText]
     * @param attributeResId The id of the text attribute, e.g. [R.attr.richTextAppearance]
     */
    fun setRichText(text: String, @AttrRes attributeResId: Int = R.attr.richTextAppearance) {
        with(viewBinding.collapsingTextView) {
            setRichText(text, attributeResId)
        }
    }

    /**
     * Sets the text of the [CollapsingTextView] as foldable [RichText].
     *
     * @param text The text as stringResource, following the syntax described in [setRichText]
     * @param attributeResId The id of the text attribute, e.g. [R.attr.richTextAppearance]
     */
    fun setRichText(text: StringResource, @AttrRes attributeResId: Int = R.attr.richTextAppearance) {
        with(viewBinding.collapsingTextView) {
            setRichText(text, attributeResId)
        }
    }

    /**
     * Sets the value if collapsing is enabled at all.
     *
     * @param isEnabled The new value for the enabled state
     */
    fun setCollapsingEnabled(isEnabled: Boolean) {
        isCollapsingEnabled = isEnabled

        invalidate()
    }

    /**
     * Sets the maximum amount of lines for the collapsed state.
     *
     * @param lines The amount of lines
     */
    fun setCollapsedMaxLines(lines: Int) {
        collapsedMaxLines = lines

        invalidate()
    }

    /**
     * @see View.invalidate
     */
    override fun invalidate() {
        super.invalidate()

        // Int.MAX_VALUE lifts the line limit; e.g. collapsed with the default shows 5 lines,
        // expanded shows all.
        val lines: Int = if (isCollapsed) collapsedMaxLines else Int.MAX_VALUE

        // When disabled, isCollapsed is kept but ignored, so re-enabling restores the previous
        // fold state.
        if (isCollapsingEnabled) {
            viewBinding.collapsingTextView.maxLines = lines

            viewBinding.collapsingTextIconCollapseExpand.setImageResource(if (isCollapsed) R.drawable.ic_plus else R.drawable.ic_minus)
            viewBinding.collapsingTextLabelCollapseExpand.setText(if (isCollapsed) R.string.common_more else R.string.common_less)
        } else {
            viewBinding.collapsingTextView.maxLines = Int.MAX_VALUE
        }

        viewBinding.collapsingTextIconCollapseExpand.visibility = if (isCollapsingEnabled) VISIBLE else GONE
        viewBinding.collapsingTextLabelCollapseExpand.visibility = if (isCollapsingEnabled) VISIBLE else GONE
    }

    /**
     * Called when collapsing / expanding of the text is requested.
     */
    private fun onCollapseExpandClicked() {
        // Only the controls call this, and they are GONE while collapsing is disabled.
        isCollapsed = !isCollapsed

        invalidate()
    }

    private fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CollapsingTextView, defStyleAttr, 0)

        with(typedArray) {
            try {
                with(viewBinding.collapsingTextView) {
                    // Appearance is applied before the colour, so the colour attribute, or black
                    // when it is absent, overrides any colour from the appearance.
                    setTextAppearance(getResourceId(R.styleable.CollapsingTextView_collapsingTextAppearance, 0))
                    setTextColor(getColor(R.styleable.CollapsingTextView_collapsingTextColor, DEFAULT_TEXT_COLOR))
                    // Null when the attribute is unset, leaving the view without text.
                    text = getString(R.styleable.CollapsingTextView_collapsingText)
                }
                isCollapsingEnabled =
                    getBoolean(R.styleable.CollapsingTextView_isCollapsingEnabled, DEFAULT_COLLAPSING_ENABLED)
                isCollapsed = getBoolean(R.styleable.CollapsingTextView_isCollapsed, DEFAULT_IS_COLLAPSED)
                // Not validated; zero or negative values reach maxLines unchanged.
                collapsedMaxLines =
                    getInt(R.styleable.CollapsingTextView_collapsedMaxLines, DEFAULT_COLLAPSED_MAX_LINES)
            } finally {
                // In finally so the array is recycled even if a getter throws.
                recycle()
            }
        }

        invalidate()
    }

    private fun setupClickListener() {
        viewBinding.collapsingTextIconCollapseExpand.setOnClickListener {
            onCollapseExpandClicked()
        }

        viewBinding.collapsingTextLabelCollapseExpand.setOnClickListener {
            onCollapseExpandClicked()
        }
    }

    companion object {
        const val DEFAULT_TEXT_COLOR: Int = Color.BLACK
        const val DEFAULT_COLLAPSING_ENABLED: Boolean = true
        const val DEFAULT_IS_COLLAPSED: Boolean = true
        const val DEFAULT_COLLAPSED_MAX_LINES: Int = 5
    }
}
