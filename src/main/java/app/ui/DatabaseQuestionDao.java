/*
 * Declares abstract suspending lookups for AuthToken2 entities by an id string, returning either
 * one entity or a list.
 */
package app.ui;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class DatabaseQuestionDao extends EntityDao<AuthToken2> {
   public abstract Object findById(String id, Continuation<? super AuthToken2> continuation);

   public abstract Object findAllById(String id, Continuation<? super List<AuthToken2>> continuation);
}
