package app.ui;

import java.util.List;

import app.ui.iem;

/**
 * This fixes the entity type to DatabaseEntriesParticipantCrossRef and adds getAll and getById.
 */
public abstract class SectionDaoBase extends EntityDao<DatabaseEntriesParticipantCrossRef> {
    public abstract Object getAll(iem<? super List<DatabaseEntriesParticipantCrossRef>> continuation);

    public abstract Object getById(int id, iem<? super DatabaseEntriesParticipantCrossRef> continuation);
}
