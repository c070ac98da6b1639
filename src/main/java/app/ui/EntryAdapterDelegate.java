/*
 * Extends the entry-list observer with three RecyclerView adapter hooks for entries of type T. An
 * entry is mapped to a view type, a holder is created for that type, and the entry is then bound
 * to the holder. The insert and visible-change callbacks are redeclared unchanged.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry;

import java.util.List;

import kotlin.Pair;

public interface EntryAdapterDelegate<T> extends EntryListObserver {

  void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final T entry);

  int getViewType(final T entry);

  RecyclerView.ViewHolder createViewHolder(final ViewGroup parent, final int viewType);

  @Override
  void itemsInserted(final List<? extends Pair<? extends ConversationEntry, Integer>> entries, final Pair<Integer, Integer> range);

  @Override
  void visibleItemsChanged(final List<? extends Pair<? extends ConversationEntry, Integer>> entries);

}
