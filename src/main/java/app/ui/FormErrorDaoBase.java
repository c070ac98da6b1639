/*
 * Specializes EntityDao for FormErrorDetails and declares no members of its own.
 */
package app.ui;

@SuppressWarnings("all")
public abstract class FormErrorDaoBase extends EntityDao<FormErrorDetails> {
}
