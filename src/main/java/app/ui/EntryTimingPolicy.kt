/*
 * Decides where date-break rows go between conversation entries and which message entries are
 * flagged, using second-based thresholds and a reference time fixed when the policy is built. The
 * companion's withSeparators feeds each adjacent pair of a paged stream to a generator such as
 * dateBreakFor. updateFlags changes only the earlier entry of a pair, setting its flag from the
 * entry after it.
 */
package app.ui

import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import app.ui.ConversationEntryBase.InboundMessageEntry
import app.ui.ConversationEntryBase.OutboundMessageEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import java.util.Date

/**
 * Centralizes the timing/break/flagging rules for conversation entries.
 */
class EntryTimingPolicy(
    private val windowSeconds: Int = DEFAULT_WINDOW_SECONDS,
    private val breakSeconds: Int = DEFAULT_BREAK_SECONDS,
    private val maxGapSeconds: Int = DEFAULT_MAX_GAP_SECONDS,
    private val referenceTime: Long = Date().time
) {

    fun dateBreakFor(previous: ConversationEntryBase?, current: ConversationEntryBase?): ConversationEntryBase? {
        // Only timed rows get breaks. A timed row with nothing before it gets one, as does the
        // first entry of a new day.
        if (current !is TimedRow) return null

        if (previous == null) {
            return ConversationEntryBase.DateBreakEntry(
                current as ConversationEntry,
                current.conversation,
                referenceTime
            )
        }

        if (TimeFormatter.isDifferentDay(previous.timestamp, current.timestamp)) {
            return ConversationEntryBase.DateBreakEntry(
                current as ConversationEntry,
                current.conversation,
                referenceTime
            )
        }

        // On the same day, a break needs the previous entry to be from today, at least
        // breakSeconds between current and the reference time, and at least windowSeconds between
        // the pair. With the 3600 defaults, a 3600-second gap qualifies and a 3599-second gap does
        // not.
        val inCurrentHour = TimeFormatter.isToday(previous.timestamp)
                && TimeFormatter.secondsBetween(current.timestamp, referenceTime) >= breakSeconds
                && TimeFormatter.secondsBetween(previous.timestamp, current.timestamp) >= windowSeconds
        if (inCurrentHour) {
            return ConversationEntryBase.DateBreakEntry(
                current as ConversationEntry,
                current.conversation,
                referenceTime
            )
        }
        return null
    }

    fun updateFlags(previous: ConversationEntryBase?, current: ConversationEntryBase?) {
        val prevIsOutbound = previous is OutboundMessageEntry
        val prevIsInbound = previous is InboundMessageEntry

        // A failed outbound entry is flagged whatever follows it.
        if ((previous as? OutboundMessageEntry)?.status == ConversationEntryStatus.Error) {
            (previous as OutboundMessageEntry).flagged = true
            return
        }

        // Checks run in order and the first match wins. A failed outbound successor, or any change
        // of direction, flags the earlier entry.
        if (prevIsOutbound && current is OutboundMessageEntry
            && current.status == ConversationEntryStatus.Error
        ) {
            (previous as OutboundMessageEntry).flagged = true
            return
        }

        if (prevIsOutbound && current !is OutboundMessageEntry) {
            (previous as OutboundMessageEntry).flagged = true
            return
        }

        if (prevIsInbound && current !is InboundMessageEntry) {
            (previous as InboundMessageEntry).flagged = true
            return
        }

        // Same-direction pairs are flagged only when more than maxGapSeconds separate them, so
        // with the default 120 a 121-second gap flags and a 120-second gap does not. When no check
        // matches, the flag is cleared.
        if (prevIsOutbound && current is OutboundMessageEntry) {
            val timeBetween = TimeFormatter.secondsBetween(
                (previous as OutboundMessageEntry).timestamp,
                current.timestamp
            )
            if (timeBetween > maxGapSeconds) {
                previous.flagged = true
                return
            }
        }

        if (prevIsInbound && current is InboundMessageEntry) {
            val timeBetween = TimeFormatter.secondsBetween(
                (previous as InboundMessageEntry).timestamp,
                current.timestamp
            )
            if (timeBetween > maxGapSeconds) {
                previous.flagged = true
                return
            }
        }

        (previous as? OutboundMessageEntry)?.flagged = false
        (previous as? InboundMessageEntry)?.flagged = false
    }

    companion object {
        private const val DEFAULT_WINDOW_SECONDS = 3600
        private const val DEFAULT_BREAK_SECONDS = 3600
        private const val DEFAULT_MAX_GAP_SECONDS = 120

        fun withSeparators(
            items: PagingItems<ConversationEntryBase>,
            generator: (ConversationEntryBase?, ConversationEntryBase?) -> ConversationEntryBase?
        ): PagingItems<ConversationEntryBase> {
            // SOURCE_COMPLETE means terminal calls, with a null neighbour, happen only once the
            // paging source has reached that end. A null result from the generator inserts
            // nothing.
            return items.insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before: ConversationEntryBase?, after: ConversationEntryBase? ->
                generator(before, after)
            }
        }
    }
}
