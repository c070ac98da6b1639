package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry;

import java.util.List;

import kotlin.Pair;

/**
 * Each entry arrives paired with an Integer; inserts report an index range over the full list
 * passed in.
 */
public interface EntryListObserver {

  /**
   * A list of entries has been inserted.
   *
   * @param entries - All records
   * @param range - Index range of the inserted records
   */
  void itemsInserted(final List<? extends Pair<? extends ConversationEntry, Integer>> entries, final Pair<Integer, Integer> range);

  /**
   * Updates the visible records.
   *
   * @param entries - All visible records
   */
  void visibleItemsChanged(final List<? extends Pair<? extends ConversationEntry, Integer>> entries);

}
