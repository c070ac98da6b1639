/*
 * Declares an abstract suspend-style lookup of a ConversationEntryDraft by token string, adding to
 * EntityDao.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public abstract class CapabilitiesTokenDao extends EntityDao<ConversationEntryDraft> {
  public abstract Object getCapabilitiesToken(String token,
      Continuation<? super ConversationEntryDraft> continuation);
}
