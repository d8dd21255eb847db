package com.pellatec.houseofcolor.datasource.persistence.preferences.base

import android.content.Context
import android.content.SharedPreferences
import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Base for preference stores kept in one SharedPreferences file, with property delegates for its
 * values.
 */
open class BasePreferences(context: Context, fileName: String) {

    private val prefs: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    /**
     * A property delegate that reads and writes the value stored under [prefKey].
     */
    abstract class PrefDelegate<T>(val prefKey: String) : ReadWriteProperty<Any?, T>

    protected fun booleanPref(key: String, defaultValue: Boolean): PrefDelegate<Boolean> =
        object : PrefDelegate<Boolean>(key) {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
                prefs.getBoolean(prefKey, defaultValue)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                prefs.edit()
                    .putBoolean(prefKey, value)
                    .apply()
            }
        }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : Any> genericPref(type: Class<T>, key: String, defaultValue: T?): PrefDelegate<T?> =
        NonNullGenericPrefDelegate(type as Class<T?>, key, prefs, defaultValue) {}

    /**
     * Runs [call] on the IO dispatcher; an exception it throws becomes an Error outcome.
     */
    protected suspend fun <T> executeCall(call: () -> T): Outcome<T> = withContext(Dispatchers.IO) {
        try {
            call().toSuccessOutcome()
        } catch (e: Exception) {
            Timber.e(e)
            Outcome.Error(ErrorReason.UnknownError)
        }
    }
}
