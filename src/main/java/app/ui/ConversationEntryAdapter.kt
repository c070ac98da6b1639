/*
 * Binds conversation entries through a delegate that picks each entry's view type, creates its
 * view holder and binds it, and also tells that delegate which entries were inserted and which are
 * on screen. Attaching to a RecyclerView registers a data observer, a layout-change listener and a
 * scroll listener. An insertion reports the inserted entries together with the current visible
 * range, while a layout change or a settled scroll reports the visible entries. The visible range
 * can only be read from a LinearLayoutManager, so with any other layout manager nothing is
 * reported.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.logging.Logger

/**
 * Adapter for conversation entries that reports inserted and visible item ranges to its delegate.
 */
class ConversationEntryAdapter(private val delegate: EntryAdapterDelegate<ConversationEntryBase>) : EntryListAdapter<ConversationEntryBase, RecyclerView.ViewHolder>(MessageDiffCallback) {

    companion object {
        private val TAG = ConversationEntryAdapter::class.java.name
    }

    private val logger = Logger.getLogger(TAG)

    /**
     * Keyed by RecyclerView so that detaching from one view removes only the hooks added for that
     * view.
     */
    private val detachers = HashMap<RecyclerView, () -> Unit>()

    override fun getItemViewType(position: Int): Int = getItem(position).run {
        delegate.getViewType(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegate.bindViewHolder(holder, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = delegate.createViewHolder(parent, viewType)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val observer = object : RecyclerView.AdapterDataObserver() {
            // Runs after the inserted items are already counted in itemCount, so entriesInRange
            // can read them.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onItemsInserted(recyclerView, positionStart, itemCount)
            }
        }
        registerAdapterDataObserver(observer)

        val layoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            notifyVisibleItems(recyclerView)
        }
        recyclerView.addOnLayoutChangeListener(layoutListener)

        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only once scrolling settles, not on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyVisibleItems(recyclerView)
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)

        // Detaching removes what this attach added, so a later attach does not report twice.
        detachers[recyclerView] = {
            unregisterAdapterDataObserver(observer)
            recyclerView.removeOnLayoutChangeListener(layoutListener)
            recyclerView.removeOnScrollListener(scrollListener)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        detachers.remove(recyclerView)?.invoke()
    }

    private fun onItemsInserted(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        // Inclusive last index, for example start 3 and count 2 give 4; with start 0 and count 0
        // it becomes -1 and the method returns.
        val positionEnd = positionStart + itemCount - 1
        if (positionStart < 0 || positionEnd < 0) return

        // Without a readable range (no LinearLayoutManager) the insertion is not reported.
        visibleRange(recyclerView)?.also {
            delegate.itemsInserted(entriesInRange(positionStart to positionEnd), it)
        }
    }

    private fun notifyVisibleItems(recyclerView: RecyclerView) {
        entriesInView(recyclerView)?.also {
            delegate.visibleItemsChanged(it)
        }
    }

    /**
     * Each end first uses partly visible items, then falls back to completely visible ones, then
     * to 0, so an empty or unlaid list yields (0, 0) rather than negatives.
     */
    private fun visibleRange(recyclerView: RecyclerView): Pair<Int, Int>? {
        return (recyclerView.layoutManager as? LinearLayoutManager)?.run {
            val start = findFirstVisibleItemPosition().let {
                if (it < 0) findFirstCompletelyVisibleItemPosition() else it
            }.let {
                if (it < 0) 0 else it
            }

            val end = findLastVisibleItemPosition().let {
                if (it < 0) findLastCompletelyVisibleItemPosition() else it
            }.let {
                if (it < 0) 0 else it
            }

            start to end
        }
    }

    private fun entriesInView(recyclerView: RecyclerView): List<Pair<ConversationEntry, Int>>? {
        return visibleRange(recyclerView)?.run {
            entriesInRange(this)
        }
    }

    /**
     * Indexes that cannot be read are dropped rather than reported, so the result may be shorter
     * than the range or empty.
     */
    private fun entriesInRange(range: Pair<Int, Int>): List<Pair<ConversationEntry, Int>> {
        // Clamp the range to the current item count
        val start = if (range.first < itemCount) range.first else itemCount - 1
        // With itemCount 5, a range of (3, 9) becomes (3, 4); with no items both ends become -1
        // and entryAt gives no entry.
        val end = if (range.second < itemCount) range.second else itemCount - 1

        return if (start == 0 && end == 0) {
            // Gives a one-element list for index 0, or an empty list when nothing can be read
            // there.
            listOfNotNull(entryAt(0)?.let { it to 0 })
        } else {
            (start..end).mapNotNull { index ->
                entryAt(index)?.let { it to index }
            }
        }
    }

    /**
     * Returns null instead of failing, so one bad index drops a single entry and does not end the
     * whole report.
     */
    private fun entryAt(position: Int): ConversationEntryBase? {
        return if (position < itemCount) {
            try {
                peek(position)
            } catch (e: Exception) {
                // The exception is logged and swallowed, turning the failed read into a missing
                // entry.
                logger.warning("getItem called out of range: ${e.message}")
                null
            }
        } else {
            null
        }
    }
}
