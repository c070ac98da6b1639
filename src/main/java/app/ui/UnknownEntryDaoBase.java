/*
 * Binds EntityDao to DatabaseUnknownEntry without adding any members of its own.
 */
package app.ui;

public abstract class UnknownEntryDaoBase extends EntityDao<DatabaseUnknownEntry> {
}
