/*
 * Declares coroutine-style data access for conversation-entry participant cross-reference rows,
 * looking one up by sender id string or listing every row.
 */
package app.ui;

import java.util.List;
import kotlin.coroutines.Continuation;

public abstract class SenderDao extends EntityDao<DatabaseConversationEntryParticipantCrossRef> {

    public abstract Object getBySenderId(String senderId, Continuation<? super DatabaseConversationEntryParticipantCrossRef> continuation);

    public abstract Object getAll(Continuation<? super List<DatabaseConversationEntryParticipantCrossRef>> continuation);
}
