/*
 * Declares coroutine-style data access for conversation-participant cross-reference rows: fetch
 * one by UUID identifier or fetch all rows, each resolved through a Continuation.
 */
package app.ui;

import java.util.List;
import java.util.UUID;
import kotlin.coroutines.Continuation;

public abstract class SectionDao extends EntityDao<DatabaseConversationParticipantCrossRef> {

    public abstract Object findByIdentifier(UUID identifier, Continuation<? super DatabaseConversationParticipantCrossRef> continuation);

    public abstract Object getAll(Continuation<? super List<DatabaseConversationParticipantCrossRef>> continuation);
}
