/*
 * Carries the trait start screen's one required argument, a TraitStartData, and converts it to and
 * from a Bundle or SavedStateHandle under the key "data". The writers choose Parcelable or
 * Serializable by testing the TraitStartData class, not the value, so an unsupported type fails
 * the same way for every instance. The readers reverse this under the same key and reject a
 * missing key or a null value with IllegalArgumentException, so the key string must stay identical
 * in all four methods.
 */
package com.pellatec.houseofcolor.view.traitspath.consultation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.content.TraitStartData
import java.io.Serializable

data class TraitStartFragmentArgs(
    val `data`:
        TraitStartData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TraitStartData::class.java)) {
            result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TraitStartData::class.java)) {
            result.putSerializable("data", this.`data` as Serializable)
        } else {
            // Reached only if TraitStartData implements neither interface; nothing is written in
            // that case.
            throw UnsupportedOperationException(TraitStartData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TraitStartData::class.java)) {
            result.set("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TraitStartData::class.java)) {
            result.set("data", this.`data` as Serializable)
        } else {
            throw UnsupportedOperationException(TraitStartData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TraitStartFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable class,
            // which the default loader may not find when the bundle was restored or passed between
            // processes.
            bundle.setClassLoader(TraitStartFragmentArgs::class.java.classLoader)
            val `data` : TraitStartData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(TraitStartData::class.java) ||
                        Serializable::class.java.isAssignableFrom(TraitStartData::class.java)) {
                    // The stored object is cast as is, so a value of another type under "data"
                    // fails here with ClassCastException.
                    `data` = bundle.get("data") as TraitStartData?
                } else {
                    throw UnsupportedOperationException(TraitStartData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true even when null was stored, so the value itself is checked to
                // keep the non-null property valid.
                if (`data` == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return TraitStartFragmentArgs(`data`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TraitStartFragmentArgs {
            // Unlike fromBundle, no class loader step is needed because the handle returns the
            // stored object directly.
            val `data` : TraitStartData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(TraitStartData::class.java) ||
                        Serializable::class.java.isAssignableFrom(TraitStartData::class.java)) {
                    `data` = savedStateHandle.get("data") as TraitStartData?
                } else {
                    throw UnsupportedOperationException(TraitStartData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`data` == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return TraitStartFragmentArgs(`data`)
        }
    }
}
