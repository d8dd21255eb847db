/*
 * Holds the two navigation arguments of the brand service details screen, serviceId and
 * serviceName, and converts them to and from Bundle and SavedStateHandle form under the same two
 * string keys. The to* methods write both values, and the from* factories read them back. The
 * factories throw IllegalArgumentException when a key is absent or serviceName is null, so any
 * instance they return carries both values. A round trip only works while the keys used for
 * writing and reading stay identical.
 */
package com.pellatec.houseofcolor.view.brand.service

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 *
 * Safe args class for [BrandServiceDetailsFragment].
 *
 * @param serviceId Service id.
 * @property serviceName Service name.
 */
data class BrandServiceDetailsFragmentArgs(
    val serviceId: Int,
    val serviceName: String
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle reads, or the arguments cannot be read back.
        result.putInt("serviceId", this.serviceId)
        result.putString("serviceName", this.serviceName)
        return result
    }

    @Suppress("CanBeVal")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The SavedStateHandle form uses the same keys as the Bundle form, so either source yields
        // the same arguments.
        result["serviceId"] = this.serviceId
        result["serviceName"] = this.serviceName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandServiceDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so values
            // unparcelled from the bundle are resolved through the app's loader.
            bundle.classLoader = BrandServiceDetailsFragmentArgs::class.java.classLoader
            val _arg_serviceId: Int
            // Bundle.getInt returns 0 for an absent key, so presence is checked first; without it
            // a missing id would silently become service 0 instead of failing.
            if (bundle.containsKey("serviceId")) {
                _arg_serviceId = bundle.getInt("serviceId")
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            val _arg_serviceName: String?
            if (bundle.containsKey("serviceName")) {
                _arg_serviceName = bundle.getString("serviceName")
                // The key can be present but hold an explicit null, which the non-null serviceName
                // property cannot accept.
                if (_arg_serviceName == null) {
                    throw IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue")
            }
            return BrandServiceDetailsFragmentArgs(_arg_serviceId, _arg_serviceName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BrandServiceDetailsFragmentArgs {
            val _arg_serviceId: Int?
            if (savedStateHandle.contains("serviceId")) {
                // SavedStateHandle stores boxed values, so a present key may still hold null;
                // reading into Int? lets the next check reject that case.
                _arg_serviceId = savedStateHandle["serviceId"]
                if (_arg_serviceId == null) {
                    throw IllegalArgumentException("Argument \"serviceId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            val _arg_serviceName: String?
            if (savedStateHandle.contains("serviceName")) {
                _arg_serviceName = savedStateHandle["serviceName"]
                if (_arg_serviceName == null) {
                    throw IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every null or missing path
            // above has already thrown.
            return BrandServiceDetailsFragmentArgs(_arg_serviceId, _arg_serviceName)
        }
    }
}
