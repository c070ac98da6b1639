package app.ui

import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID

/**
 * Mapper used to convert between stored pre chat field entities and sdk pre chat models.
 */
object PreChatMapper {
  /**
   * Map a list of [PreChatField2] into a list of sdk [PreChatField]
   */
  fun toPreChatFields(list: List<PreChatField2>): List<PreChatField> {
    return list.map { field -> toPreChatField(field) }
  }

  /**
   * Map a [PreChatField2] into a sdk [PreChatField]
   */
  fun toPreChatField(field: PreChatField2): PreChatField {
    // Arguments are positional and must follow the constructor's order. The conversation id is not
    // carried into the sdk field.
    return InternalPreChatField(
      field.name,
      field.order,
      field.labels,
      field.type,
      field.required,
      field.maxLength,
      field.userInput,
      field.errorType,
      field.isHidden,
    )
  }

  /**
   * Map a list of sdk [PreChatField] into a list of [PreChatField2] for the given conversation
   */
  fun toEntryFields(
    list: List<PreChatField>,
    conversationId: UUID,
  ): List<PreChatField2> {
    return list.map { field -> toEntryField(field, conversationId) }
  }

  /**
   * Map an sdk [PreChatField] into a [PreChatField2]
   */
  fun toEntryField(
    field: PreChatField,
    conversationId: UUID,
  ): PreChatField2 {
    // The conversation id is appended last so stored fields stay tied to one conversation. The sdk
    // field's isHidden fills the hidden slot.
    return PreChatField2(
      field.name,
      field.order,
      field.labels,
      field.type,
      field.required,
      field.maxLength,
      field.userInput,
      field.errorType,
      field.isHidden,
      conversationId,
    )
  }
}
