/*
 * Property delegate that stores a value of any type T as a Gson JSON string under one
 * SharedPreferences key. Reads never give the caller null. A missing key, a stored JSON null or
 * malformed JSON all turn into defaultValue. Writes serialize the value and then notify
 * onPrefChanged.
 */
package com.pellatec.houseofcolor.datasource.persistence.preferences.base

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.reflect.KProperty

class NonNullGenericPrefDelegate<T>(
    private val classOfT: Class<T>,
    prefKey: String,
    private val prefs: SharedPreferences,
    private val defaultValue: T,
    private val onPrefChanged: (property: KProperty<*>) -> Unit,
) : BasePreferences.PrefDelegate<T>(prefKey) {

    override operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T {
        // Only JsonSyntaxException is caught here. A ClassCastException from getString, thrown
        // when the key holds a non-string value, still propagates.
        return try {
            val savedValue = prefs.getString(prefKey, null)
            val value = if (savedValue != null) Gson().fromJson(savedValue, classOfT) else null
            // Gson returns null for the JSON literal null, and the elvis maps that case to
            // defaultValue too.
            return value ?: defaultValue
        } catch (ex: JsonSyntaxException) {
            defaultValue
        }
    }

    override operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T,
    ) {
        // A new Gson instance is built for each read and each write, so the two calls share no
        // state.
        prefs.edit()
            .putString(prefKey, Gson().toJson(value))
            .apply()
        onPrefChanged(property)
    }
}
