package com.salesforce.android.smi.ui

import app.ui.ConversationEntryBase

/**
 * Compares two [ConversationEntryBase] objects by their timestamp.
 */
class TimestampComparator : Comparator<ConversationEntryBase?> {
    /**
     * Null entries or null timestamps sort first, because compareValues treats null as the lowest
     * value.
     */
    override fun compare(o1: ConversationEntryBase?, o2: ConversationEntryBase?): Int =
        compareValues(o1?.timestamp, o2?.timestamp)
}
