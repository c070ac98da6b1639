/*
 * Specializes EntityDao for FormField2 and declares no members of its own.
 */
package app.ui;

@SuppressWarnings("all")
public abstract class FormPayloadDaoBase extends EntityDao<FormField2> {
}
