/*
 * Converts the loading screen's arguments, a required UIConfiguration and an optional submitted
 * flag, to and from a Bundle or a SavedStateHandle under the keys "configuration" and
 * "isSubmitted". The to* methods write both keys, and the from* methods read them back. When
 * reading, a missing or null configuration is an error, while a missing flag becomes false. In
 * every direction the storage form is chosen at runtime from UIConfiguration's class, trying
 * Parcelable first and Serializable second.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * isSubmitted defaults to false, the same value both from* readers fall back to when the key is
 * absent, so a round trip keeps the default.
 */
data class LoadingFragmentArgs(
    val configuration: UIConfiguration,
    val isSubmitted: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. If it implements neither, the method throws and no Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.putSerializable("configuration", this.configuration as Serializable)
        } else {
            throw UnsupportedOperationException(UIConfiguration::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isSubmitted", this.isSubmitted)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.set("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.set("configuration", this.configuration as Serializable)
        } else {
            throw UnsupportedOperationException(UIConfiguration::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isSubmitted", this.isSubmitted)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoadingFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel the configuration
            // with classes visible to this module; otherwise a parcelled custom class may not be
            // found.
            bundle.classLoader = LoadingFragmentArgs::class.java.classLoader
            val __configuration : UIConfiguration?
            if (bundle.containsKey("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    // The value is fetched untyped and cast, so an object of another type under
                    // this key fails here with ClassCastException.
                    __configuration = bundle.get("configuration") as UIConfiguration?
                } else {
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a key that is
                // absent at all.
                if (__configuration == null) {
                    throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
            }
            val __isSubmitted : Boolean
            // A missing flag reads as false, e.g. a Bundle holding only "configuration" yields
            // LoadingFragmentArgs(config, false).
            if (bundle.containsKey("isSubmitted")) {
                __isSubmitted = bundle.getBoolean("isSubmitted")
            } else {
                __isSubmitted = false
            }
            return LoadingFragmentArgs(__configuration, __isSubmitted)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoadingFragmentArgs {
            val __configuration : UIConfiguration?
            if (savedStateHandle.contains("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    // The value's type is inferred from the declared variable rather than checked
                    // first.
                    __configuration = savedStateHandle["configuration"]
                } else {
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__configuration == null) {
                    throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
            }
            val __isSubmitted : Boolean
            if (savedStateHandle.contains("isSubmitted")) {
                // Unlike the Bundle path, a stored null flag is rejected here instead of being
                // read as false.
                __isSubmitted = savedStateHandle.get<Boolean>("isSubmitted") ?: throw IllegalArgumentException("Argument \"isSubmitted\" of type boolean does not support null values")
            } else {
                __isSubmitted = false
            }
            return LoadingFragmentArgs(__configuration, __isSubmitted)
        }
    }
}
