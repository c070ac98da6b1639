/*
 * Builds the two navigation actions that leave the loading screen, one to the conversation and one
 * to pre-chat. Each carries the UIConfiguration under the "configuration" key. Callers reach them
 * only through the companion functions, which return plain NavDirections, and the action classes
 * stay private. Every read of arguments builds a fresh Bundle and picks Parcelable over
 * Serializable by a runtime class check.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class LoadingFragmentDirections private constructor() {
    /**
     * As a data class, two actions built from equal configurations compare equal.
     */
    private data class ActionLoadingToConversation(val configuration: UIConfiguration) : NavDirections {
        override val actionId: Int = R.id.action_loading_to_conversation

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
              val result = Bundle()
              // The type check runs on each read of arguments, not at construction, so an
              // unsupported configuration only throws when navigation asks for the Bundle.
              if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                  result.putParcelable("configuration", this.configuration as Parcelable)
              } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                  result.putSerializable("configuration", this.configuration as Serializable)
              } else {
                  throw UnsupportedOperationException(UIConfiguration::class.java.name +
                          " must implement Parcelable or Serializable or must be an Enum.")
              }
              return result
            }
    }

    /**
     * Same layout as ActionLoadingToConversation; only the action id differs.
     */
    private data class ActionLoadingToPreChat(val configuration: UIConfiguration) : NavDirections {
        override val actionId: Int = R.id.action_loading_to_pre_chat

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
              val result = Bundle()
              if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                  result.putParcelable("configuration", this.configuration as Parcelable)
              } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                  result.putSerializable("configuration", this.configuration as Serializable)
              } else {
                  throw UnsupportedOperationException(UIConfiguration::class.java.name +
                          " must implement Parcelable or Serializable or must be an Enum.")
              }
              return result
            }
    }

    companion object {
        fun actionLoadingToConversation(configuration: UIConfiguration): NavDirections =
                ActionLoadingToConversation(configuration)

        fun actionLoadingToPreChat(configuration: UIConfiguration): NavDirections =
                ActionLoadingToPreChat(configuration)
    }
}
