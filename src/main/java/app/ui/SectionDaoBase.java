/*
 * Ties the DAO base to DatabaseEntriesParticipantCrossRef and adds two abstract suspending reads,
 * one for the whole table and one for a single row by int id.
 */
package app.ui;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class SectionDaoBase extends EntityDao<DatabaseEntriesParticipantCrossRef> {
    public abstract Object getAll(Continuation<? super List<DatabaseEntriesParticipantCrossRef>> continuation);

    public abstract Object getById(int id, Continuation<? super DatabaseEntriesParticipantCrossRef> continuation);
}
