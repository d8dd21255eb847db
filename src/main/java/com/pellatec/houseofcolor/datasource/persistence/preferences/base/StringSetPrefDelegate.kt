/*
 * Property delegate for a string-set preference. Reads return the stored set or defaultValue, and
 * writes replace the whole set before calling onPrefChanged.
 */
package com.pellatec.houseofcolor.datasource.persistence.preferences.base

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class StringSetPrefDelegate(
    prefKey: String,
    private val prefs: SharedPreferences,
    private val defaultValue: Set<String>,
    private val onPrefChanged: (property: KProperty<*>) -> Unit,
) : BasePreferences.PrefDelegate<Set<String>?>(prefKey) {

    /**
     * Android forbids changing the set returned by getStringSet, so callers must copy it before
     * they mutate it.
     */
    override operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Set<String>? = prefs.getStringSet(prefKey, defaultValue)

    override operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Set<String>?,
    ) {
        // As with putString, writing null removes the key, so later reads fall back to
        // defaultValue.
        prefs.edit()
            .putStringSet(prefKey, value)
            .apply()
        onPrefChanged(property)
    }
}
