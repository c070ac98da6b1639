/*
 * Declares abstract suspending lookups for FormattedMessage entities: one result by id string, and
 * a list from getAll.
 */
package app.ui;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class DatabaseAnswerDao extends EntityDao<FormattedMessage> {
   public abstract Object findById(String id, Continuation<? super FormattedMessage> continuation);

   public abstract Object getAll(Continuation<? super List<FormattedMessage>> continuation);
}
