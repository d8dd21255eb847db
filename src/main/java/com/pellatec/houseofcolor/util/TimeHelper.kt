/*
 * Converts API timestamp strings to epoch millis and formats durations as localized hour and
 * minute text. The unit words are looked up by name from the Android system string resources.
 */
package com.pellatec.houseofcolor.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale

object TimeHelper {

    private const val RESOURCE_TYPE_STRING = "string"
    private const val RESOURCE_PACKAGE_SYSTEM = "android"

    private const val DEFAULT_QUANTITY = 1

    private const val FORMAT_API_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    /**
     * The getter builds a new formatter on each access, so no SimpleDateFormat instance is shared
     * between calls.
     */
    private val apiDateFormatter get() = SimpleDateFormat(FORMAT_API_DATE, Locale.getDefault())

    fun apiDateToTimestamp(date: String?): Long {
        return if (date != null) {
            // The pattern has no zone, so the device's default time zone applies. Unparseable text
            // makes parse throw rather than return 0; only a null date yields 0.
            apiDateFormatter.parse(date)?.time ?: 0
        } else {
            0
        }
    }

    fun millisToHoursAndMinutes(context: Context, millis: Long): String {
        val hours = millis / (60 * 60 * 1000)
        // For 5,400,000 ms: hours = 1, and minutes = (5,400,000 − 3,600,000) / 60,000 = 30.
        val minutes = (millis - hours * (60 * 60 * 1000)) / (60 * 1000)
        val minutesUnit = getSystemString(
            context = context,
            name = SystemStringResourceNames.MINUTES,
            quantity = minutes.toInt()
        )
        val hoursUnit = getSystemString(
            context = context,
            name = SystemStringResourceNames.HOURS,
            quantity = hours.toInt()
        )
        return when {
            // Zero hours leaves out the hour part, so 45 minutes shows only the minutes.
            hours > 0L -> "$hours $hoursUnit $minutes $minutesUnit"
            else -> "$minutes $minutesUnit"
        }
    }

    private fun getSystemString(
        context: Context,
        name: SystemStringResourceNames,
        quantity: Int = DEFAULT_QUANTITY
    ): String {
        val resId = context.resources.getIdentifier(
            when (quantity) {
                // Only a quantity of exactly 1 picks the singular name; 0 and anything above 1 use
                // idOther.
                DEFAULT_QUANTITY -> name.idOne
                else -> name.idOther
            }, RESOURCE_TYPE_STRING, RESOURCE_PACKAGE_SYSTEM
        )
        return context.getString(resId)
    }
}
