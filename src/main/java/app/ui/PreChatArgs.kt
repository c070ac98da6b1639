/*
 * Carries the pre-chat screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "configuration" and "state". The from-methods require
 * "configuration" and fall back to state 2 when "state" is absent; the to-methods write both keys,
 * preferring Parcelable over Serializable storage for the configuration. Each path checks at
 * runtime that UIConfiguration is Parcelable or Serializable and throws
 * UnsupportedOperationException otherwise.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.salesforce.android.smi.ui.UIConfiguration
import java.io.Serializable

/**
 * Navigation arguments of the pre-chat screen.
 *
 * @property configuration UI configuration to use.
 * @property state state passed with the arguments.
 */
data class PreChatArgs(
    val configuration: UIConfiguration,
    val state: Int = 2
) : NavArgs {

    companion object {
        /**
         * Deserialize [PreChatArgs] from a [Bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreChatArgs {
            // The loader is set before any read so the Bundle can unparcel the configuration
            // object's class when get is called below.
            bundle.classLoader = PreChatArgs::class.java.classLoader
            // A missing key fails here; a key that is present but mapped to null is rejected
            // separately below.
            if (!bundle.containsKey("configuration")) {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
            }
            // Checks the UIConfiguration class, not the stored value, so the result is the same on
            // every call.
            if (!Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) &&
                !Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)
            ) {
                throw UnsupportedOperationException(
                    UIConfiguration::class.java.name + " must implement Parcelable or Serializable or " +
                        "must be an Enum."
                )
            }
            // The nullable cast lets a stored null through to the explicit throw, while a value of
            // some other type fails the cast with ClassCastException.
            val configuration = bundle.get("configuration") as UIConfiguration?
                ?: throw IllegalArgumentException(
                    "Argument \"configuration\" is marked as non-null but was passed a null value."
                )
            // Example: a Bundle holding only configuration yields state 2; one that also holds
            // state 5 yields 5.
            val state = if (bundle.containsKey("state")) bundle.getInt("state") else
                2
            return PreChatArgs(configuration, state)
        }

        /**
         * Deserialize [PreChatArgs] from a [SavedStateHandle].
         */
        @JvmStatic
        fun fromSavedState(handle: SavedStateHandle): PreChatArgs {
            // contains checks the key only, so a null stored under it passes here and is rejected
            // on the read below.
            if (!handle.contains("configuration")) {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)
            ) {
                val configuration = handle.get<UIConfiguration>("configuration")
                    ?: throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value")

                // A state key present with a null value throws here, while an absent key gives 2.
                val state: Int = if (handle.contains("state")) {
                    handle.get<Int>("state")
                        ?: throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
                } else {
                    2
                }
                return PreChatArgs(configuration, state)
            } else {
                throw UnsupportedOperationException(
                    UIConfiguration::class.java.name + " must implement Parcelable or Serializable or " +
                        "must be an Enum."
                )
            }
        }
    }

    /**
     * Writes both keys so fromBundle reads back an equal PreChatArgs; the Parcelable branch is
     * tried first, so a class implementing both is stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.putSerializable("configuration", this.configuration as Serializable)
        } else {
            throw UnsupportedOperationException(
                UIConfiguration::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // State is always written, so a round trip never depends on the default of 2.
        result.putInt("state", this.state)
        return result
    }

    /**
     * Same encoding as toBundle, but into a fresh SavedStateHandle, matching the keys
     * fromSavedState reads.
     */
    fun toArgsBundle(): SavedStateHandle {
        val handle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            handle.set("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            handle.set("configuration", this.configuration as Serializable)
        } else {
            throw UnsupportedOperationException(
                UIConfiguration::class.java.name + " must implement Parcelable or Serializable or " +
                    "must be an Enum."
            )
        }
        handle.set("state", this.state)
        return handle
    }
}
