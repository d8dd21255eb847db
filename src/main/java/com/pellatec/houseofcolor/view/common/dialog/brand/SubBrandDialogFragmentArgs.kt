/*
 * Holds the single required DialogDto navigation argument under the key "dialogDto" and converts
 * it to and from a Bundle or a SavedStateHandle. When writing, the storage type is chosen from the
 * declared DialogDto class: Parcelable if it implements that, otherwise Serializable, and
 * UnsupportedOperationException if it implements neither. When reading, the key must be present
 * and its value non-null; otherwise IllegalArgumentException is thrown.
 */
package com.pellatec.houseofcolor.view.common.dialog.brand

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellatec.entities.common.dialog.DialogDto
import java.io.Serializable

data class SubBrandDialogFragmentArgs(
    val dialogDto: DialogDto
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a DTO class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DialogDto::class.java)) {
            result.putParcelable("dialogDto", this.dialogDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogDto::class.java)) {
            result.putSerializable("dialogDto", this.dialogDto as Serializable)
        } else {
            // Reached only when DialogDto implements neither Parcelable nor Serializable.
            throw UnsupportedOperationException(
                DialogDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DialogDto::class.java)) {
            // Uses the same key and type order as toBundle, so both forms hold the argument the
            // same way.
            result.set("dialogDto", this.dialogDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogDto::class.java)) {
            result.set("dialogDto", this.dialogDto as Serializable)
        } else {
            throw UnsupportedOperationException(
                DialogDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubBrandDialogFragmentArgs {
            // Lets the bundle load DialogDto's class when it unparcels the value, for example
            // after the bundle has been restored from saved state.
            bundle.classLoader = SubBrandDialogFragmentArgs::class.java.classLoader
            val __dialogDto : DialogDto?
            if (bundle.containsKey("dialogDto")) {
                if (Parcelable::class.java.isAssignableFrom(DialogDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(DialogDto::class.java)) {
                    // Bundle.get returns the value however it was stored; a value of another type
                    // under this key makes the cast throw ClassCastException.
                    __dialogDto = bundle.get("dialogDto") as DialogDto?
                } else {
                    throw UnsupportedOperationException(DialogDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value; for example, a bundle with "dialogDto"
                // set to null passes containsKey but fails here.
                if (__dialogDto == null) {
                    throw IllegalArgumentException("Argument \"dialogDto\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is always an error.
                throw IllegalArgumentException("Required argument \"dialogDto\" is missing and does not have an android:defaultValue")
            }
            return SubBrandDialogFragmentArgs(__dialogDto)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubBrandDialogFragmentArgs {
            val __dialogDto : DialogDto?
            if (savedStateHandle.contains("dialogDto")) {
                if (Parcelable::class.java.isAssignableFrom(DialogDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(DialogDto::class.java)) {
                    __dialogDto = savedStateHandle.get<DialogDto?>("dialogDto")
                } else {
                    throw UnsupportedOperationException(DialogDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dialogDto == null) {
                    throw IllegalArgumentException("Argument \"dialogDto\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogDto\" is missing and does not have an android:defaultValue")
            }
            // The null check above guarantees a non-null DTO when the constructor is called.
            return SubBrandDialogFragmentArgs(__dialogDto)
        }
    }
}
