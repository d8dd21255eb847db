/*
 * Passes a touch on to the normal image-view handling only if it lands on a pixel of the drawable
 * that is not fully transparent and the configured delay since the last accepted tap has passed.
 * Every other touch returns false, so the view does not take the gesture.
 */
package com.pellatec.houseofcolor.view.common.widget.transparent

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import com.pellatec.houseofcolor.R

class NonTransparentActionImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Time of the last accepted ACTION_UP, on the elapsedRealtime clock. It starts at 0, so the
     * first touch is never held back.
     */
    private var lastTouchTime: Long = 0

    /**
     * Minimum gap in milliseconds after an accepted tap. The default of 0 turns the delay off.
     */
    private var clickDelay: Int = DEFAULT_CLICK_DELAY

    init {
        loadFromAttributes(attrs, defStyleAttr)
    }

    private fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val theme = context.theme
        val ta = theme.obtainStyledAttributes(attrs, R.styleable.NonTransparentActionImageView, defStyleAttr, 0)

        with(ta) {
            try {
                clickDelay = getInt(R.styleable.NonTransparentActionImageView_clickDelay, DEFAULT_CLICK_DELAY)
            } finally {
                recycle()
            }
        }
    }

    /**
     * @see View.onTouchEvent
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }

        // The drawable is turned into a bitmap on every touch event, and the touch coordinates are
        // checked against that bitmap's size.
        val bitmap = drawable.toBitmap()
        // Example: with clickDelay 500 and the last tap at 1000 ms, a touch at 1300 ms gives 300 <
        // 500 and is refused.
        return if ((SystemClock.elapsedRealtime() - lastTouchTime) >= clickDelay) {
            // The coordinates are cut down to whole numbers and must lie strictly inside the
            // bitmap, so row 0 and column 0 are refused too.
            if (event.x.toInt() > 0 && event.x.toInt() < bitmap.width && event.y.toInt() > 0 && event.y.toInt() < bitmap.height) {

                @ColorInt val pixel = bitmap.getPixel(event.x.toInt(), event.y.toInt())
                // The whole colour int is compared with Color.TRANSPARENT, which is 0.
                if (pixel != Color.TRANSPARENT) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Only ACTION_UP sets the timestamp, so the DOWN and MOVE events of the
                        // same gesture are not held back by it.
                        lastTouchTime = SystemClock.elapsedRealtime()
                    }

                    return super.onTouchEvent(event)
                }
            }

            false
        } else {
            false
        }
    }

    companion object {
        private const val DEFAULT_CLICK_DELAY = 0
    }
}
