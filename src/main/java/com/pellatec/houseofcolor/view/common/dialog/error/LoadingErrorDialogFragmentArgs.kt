/*
 * Holds the one required DialogDto argument and moves it to and from a Bundle or a
 * SavedStateHandle under the key dialogDto. Writers store it as Parcelable first and fall back to
 * Serializable, and throw UnsupportedOperationException if DialogDto is neither. Readers accept
 * either storage, then reject a missing key or a null value with IllegalArgumentException. A built
 * instance therefore always holds a non-null DialogDto.
 */
package com.pellatec.houseofcolor.view.common.dialog.error

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.pellatec.entities.common.dialog.DialogDto

import java.io.Serializable

data class LoadingErrorDialogFragmentArgs(
    val dialogDto: DialogDto,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class DialogDto, not on the runtime object, so every
        // call takes the same branch. When DialogDto implements both interfaces, Parcelable is
        // chosen.
        if (Parcelable::class.java.isAssignableFrom(DialogDto::class.java)) {
            result.putParcelable("dialogDto", this.dialogDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogDto::class.java)) {
            result.putSerializable("dialogDto", this.dialogDto as Serializable)
        } else {
            throw UnsupportedOperationException(DialogDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle, so the handle carries the same key and the same storage choice as the
        // bundle would.
        if (Parcelable::class.java.isAssignableFrom(DialogDto::class.java)) {
            result.set("dialogDto", this.dialogDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogDto::class.java)) {
            result.set("dialogDto", this.dialogDto as Serializable)
        } else {
            throw UnsupportedOperationException(DialogDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoadingErrorDialogFragmentArgs {
            // The class loader is set before reading so that a stored DialogDto can be unparcelled
            // with this app's classes.
            bundle.classLoader = LoadingErrorDialogFragmentArgs::class.java.classLoader
            val __dialogDto : DialogDto?
            if (bundle.containsKey("dialogDto")) {
                if (Parcelable::class.java.isAssignableFrom(DialogDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(DialogDto::class.java)) {
                    // A single get covers both the Parcelable and the Serializable writer. If the
                    // key holds some other type, the cast fails with ClassCastException.
                    __dialogDto = bundle.get("dialogDto") as DialogDto?
                } else {
                    throw UnsupportedOperationException(DialogDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: a bundle that contains dialogDto explicitly set to null passes
                // containsKey but is rejected here.
                if (__dialogDto == null) {
                    throw IllegalArgumentException("Argument \"dialogDto\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // A missing key is rejected rather than defaulted, because the argument has no
                // default value.
                throw IllegalArgumentException("Required argument \"dialogDto\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return LoadingErrorDialogFragmentArgs(__dialogDto)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoadingErrorDialogFragmentArgs {
            val __dialogDto : DialogDto?
            if (savedStateHandle.contains("dialogDto")) {
                if (Parcelable::class.java.isAssignableFrom(DialogDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(DialogDto::class.java)) {
                    // Unlike fromBundle, no class loader is set before this read.
                    __dialogDto = savedStateHandle.get<DialogDto?>("dialogDto")
                } else {
                    throw UnsupportedOperationException(DialogDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a key that is present but holds null is rejected.
                if (__dialogDto == null) {
                    throw IllegalArgumentException("Argument \"dialogDto\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogDto\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return LoadingErrorDialogFragmentArgs(__dialogDto)
        }
    }
}
