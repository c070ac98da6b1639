/*
 * Builds the navigation actions that leave the pre-chat screen: one to the conversation and one to
 * the loading screen. Each action pairs a fixed action id with a Bundle that its arguments getter
 * builds on each read, holding the UIConfiguration under the key "configuration". The loading
 * action also carries an isSubmitted flag. Callers use the companion functions, which return the
 * private action classes typed as NavDirections.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PreChatFragmentDirections private constructor() {
    private data class ActionPreChatToConversation(val configuration: UIConfiguration) : NavDirections {
        override val actionId: Int = R.id.action_pre_chat_to_conversation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the class, not the instance, so every call takes the same
                // branch; Parcelable is tested first, so a type implementing both interfaces is
                // stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    result.putParcelable("configuration", configuration as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    result.putSerializable("configuration", configuration as Serializable)
                } else {
                    // The error is thrown when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * isSubmitted defaults to false and is always written to the bundle, so the destination finds
     * the key even when the caller omits it.
     */
    private data class ActionPreChatToLoading(val configuration: UIConfiguration, val isSubmitted: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_pre_chat_to_loading

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    result.putParcelable("configuration", configuration as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    result.putSerializable("configuration", configuration as Serializable)
                } else {
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isSubmitted", isSubmitted)
                return result
            }
    }

    companion object {
        fun actionPreChatToConversation(configuration: UIConfiguration): NavDirections =
            ActionPreChatToConversation(configuration)

        fun actionPreChatToLoading(configuration: UIConfiguration, isSubmitted: Boolean = false): NavDirections =
            ActionPreChatToLoading(configuration, isSubmitted)
    }
}
