/*
 * Property delegate that keeps a Long under a single SharedPreferences key and returns
 * defaultValue while that key is absent.
 */
package com.pellatec.houseofcolor.datasource.persistence.preferences.base

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class LongPrefDelegate(
    prefKey: String,
    private val prefs: SharedPreferences,
    private val defaultValue: Long,
    private val onPrefChanged: (property: KProperty<*>) -> Unit,
) : BasePreferences.PrefDelegate<Long>(prefKey) {

    override operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Long = prefs.getLong(prefKey, defaultValue)

    override operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Long,
    ) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onPrefChanged runs after later reads already see the value.
        prefs.edit()
            .putLong(prefKey, value)
            .apply()
        onPrefChanged(property)
    }
}
