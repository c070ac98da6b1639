package app.ui;

/**
 * Fixes the entity type for EntityDao (the DatabaseMessage table) and adds no operations of its own.
 */
public abstract class LookupDaoBase extends EntityDao<DatabaseMessageEntry> {
}
