/*
 * Builds the navigation actions that leave the conversation screen for the pre-chat viewer dialog,
 * the options screen and the form screen. Callers use the companion factories, which return the
 * NavDirections interface while the concrete data classes stay private. Each action pairs a fixed
 * resource action id with an arguments Bundle that is rebuilt on every read of arguments. That
 * Bundle stores the UIConfiguration under "configuration" as Parcelable or Serializable, and
 * building it throws UnsupportedOperationException if the type is neither.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
public class ConversationFragmentDirections private constructor() {
  /**
   * Only this action carries a second argument, an Int state that defaults to 2 both here and in
   * its factory, so the two defaults must be changed together.
   */
  private data class ActionConversationFragmentToPreChatViewerDialog(
    public val configuration: UIConfiguration,
    public val state: Int = 2
  ) : NavDirections {
    public override val actionId: Int = R.id.action_conversation_fragment_to_pre_chat_viewer_dialog

    public override val arguments: Bundle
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
        // state is written after the configuration under the key "state", so the receiving side
        // must read it by that name as an Int.
        result.putInt("state", this.state)
        return result
      }
  }

  /**
   * As a data class, its equality and hashCode come from configuration alone; actionId is a body
   * property and takes no part in them.
   */
  private data class ActionConversationFragmentToOptionsFragment(
    public val configuration: UIConfiguration
  ) : NavDirections {
    public override val actionId: Int = R.id.action_conversation_fragment_to_options_fragment

    public override val arguments: Bundle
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

  private data class ActionConversationFragmentToFormFragment(
    public val configuration: UIConfiguration
  ) : NavDirections {
    public override val actionId: Int = R.id.action_conversation_fragment_to_form_fragment

    public override val arguments: Bundle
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

  public companion object {
    public fun actionConversationFragmentToPreChatViewerDialog(configuration: UIConfiguration,
      state: Int = 2): NavDirections = ActionConversationFragmentToPreChatViewerDialog(configuration,
        state)

    public fun actionConversationFragmentToOptionsFragment(configuration: UIConfiguration):
        NavDirections = ActionConversationFragmentToOptionsFragment(configuration)

    public fun actionConversationFragmentToFormFragment(configuration: UIConfiguration):
        NavDirections = ActionConversationFragmentToFormFragment(configuration)
  }
}
