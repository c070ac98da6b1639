/*
 * Declares the message format for the end user's answer to a choices prompt. Its one
 * implementation carries the selected option items, and an enum of format types has a companion
 * that turns a type name back into its constant.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonClass

public interface ChoicesResponseFormat : MessageFormat {
  @JsonClass(generateAdapter = true)
  public class ChoicesResponseSelectionsFormat(
    /**
     * All the Option(s) selected by the end-user
     *
     * Value
     *  - Contains the selected OptionItem(s).
     */
    public val selectedOptions: List<OptionItem.SelectionsOptionItem>,
  ) : ChoicesResponseFormat {
    /**
     * Fixed to Selections and not a constructor parameter, so the JSON adapter for this class
     * neither reads nor writes it.
     */
    override val formatType: ChoicesResponseFormatType = ChoicesResponseFormatType.Selections
  }

  public enum class ChoicesResponseFormatType : MessageFormat.FormatType {
    /**
     * Specific to [ChoicesResponseSelectionsFormat]
     */
    Selections,
    ;

    public companion object :
        MessageFormat.FormatType.EnumValueTypeHelper<ChoicesResponseFormatType> {
      /**
       * Matching is exact and case-sensitive: "Selections" returns Selections, while "selections"
       * or an unknown name returns null.
       */
      override fun enumValueOfOrNull(name: String): ChoicesResponseFormatType? =
          values().firstOrNull { it.name == name }
    }
  }

  public val formatType: ChoicesResponseFormatType
}
