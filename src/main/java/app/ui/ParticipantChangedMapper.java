/*
 * Copies a participant-changed entry's operation and display name into a ParticipantChange for the
 * given conversation. A null argument throws before anything is built.
 */
package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantChangedMapper {

    public static final ParticipantChange map(String conversationId, ParticipantChangedEntry entry) {
        Intrinsics.checkNotNullParameter(conversationId, "");
        Intrinsics.checkNotNullParameter(entry, "");
        // The fourth argument is the timestamp's declared default, 0.
        return new ParticipantChange(
            conversationId,
            entry.getOperation(),
            entry.getDisplayName(),
            0L
        );
    }
}
