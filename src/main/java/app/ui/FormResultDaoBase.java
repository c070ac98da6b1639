/*
 * Specializes EntityDao for FormResultEntry and declares no members of its own.
 */
package app.ui;

@SuppressWarnings("all")
public abstract class FormResultDaoBase extends EntityDao<FormResultEntry> {
}
