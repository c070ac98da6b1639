package app.ui;

/**
 * Fixes the entity type for EntityDao (the DatabaseEntries table) and adds no operations of its own.
 */
public abstract class EntryDaoBase extends EntityDao<ParticipantChange> {
}
