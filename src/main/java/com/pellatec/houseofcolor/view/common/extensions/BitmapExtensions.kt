/*
 * Estimates a bitmap's brightness by averaging the red, green and blue channels of every
 * pixelSpacing-th pixel, then classifies the result as Light or Dark around a fixed threshold.
 */
package com.pellatec.houseofcolor.view.common.extensions

import android.graphics.Bitmap
import android.graphics.Color
import com.pellatec.entities.common.images.LuminanceType
import timber.log.Timber

private const val LUMINANCE_BARRIER = 127

fun Bitmap.calculateLuminance(): LuminanceType {
    val brightness = calculateBrightnessEstimate()
    Timber.d("calculated Brightness: $brightness")
    // A brightness of exactly 127 counts as Dark; 128 and above is Light.
    return if (brightness > LUMINANCE_BARRIER) LuminanceType.Light else LuminanceType.Dark
}

fun Bitmap.calculateBrightnessEstimate(pixelSpacing: Int = 50): Int {
    val allPixels = IntArray(width * height)
    getPixels(allPixels, 0, width, 0, 0, width, height)
    var totalBrightness = 0
    var colorCount = 0
    // The index walks the flattened row-major pixel array, so samples run across row boundaries
    // rather than being aligned per row.
    for (i in allPixels.indices step pixelSpacing) {
        val color = allPixels[i]
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        totalBrightness += r + g + b
        colorCount++
    }
    // Example: one sampled pixel with r=200, g=100, b=0 gives 300 / (1 * 3) = 100, which is Dark.
    return totalBrightness / (colorCount * 3)
}
