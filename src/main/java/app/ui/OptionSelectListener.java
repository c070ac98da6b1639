/*
 * Callback that receives the OptionItem that was selected.
 */
package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;

public interface OptionSelectListener {
  void onOptionSelected(final OptionItem item);
}
