/*
 * Property delegate for a String preference that always hands Kotlin callers a non-null value,
 * using defaultValue when the key is absent. Writes save the string and then report the changed
 * property.
 */
package com.pellatec.houseofcolor.datasource.persistence.preferences.base

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class NonNullStringPrefDelegate(
    prefKey: String,
    private val prefs: SharedPreferences,
    private val defaultValue: String,
    private val onPrefChanged: (property: KProperty<*>) -> Unit,
) : BasePreferences.PrefDelegate<String>(prefKey) {

    override operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): String {
        // getString is typed as nullable even though a non-null default is passed, so the elvis
        // below is what keeps the return type non-null.
        val value = prefs.getString(prefKey, defaultValue)
        return value ?: defaultValue
    }

    override operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: String,
    ) {
        prefs.edit()
            .putString(prefKey, value)
            .apply()
        onPrefChanged(property)
    }
}
