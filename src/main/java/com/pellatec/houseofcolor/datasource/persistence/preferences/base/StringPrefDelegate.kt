/*
 * Property delegate for a nullable String preference. defaultValue, which may itself be null, is
 * returned while the key is absent, and each write is followed by an onPrefChanged callback.
 */
package com.pellatec.houseofcolor.datasource.persistence.preferences.base

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class StringPrefDelegate(
    prefKey: String,
    private val prefs: SharedPreferences,
    private val defaultValue: String?,
    private val onPrefChanged: (property: KProperty<*>) -> Unit,
) : BasePreferences.PrefDelegate<String?>(prefKey) {

    override operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): String? = prefs.getString(prefKey, defaultValue)

    override operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: String?,
    ) {
        // Passing null to putString removes the key, so the next read returns defaultValue rather
        // than a stored null.
        prefs.edit()
            .putString(prefKey, value)
            .apply()
        onPrefChanged(property)
    }
}
