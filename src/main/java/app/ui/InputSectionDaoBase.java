package app.ui;

/**
 * Ties the generic EntityDao to FormSection, the DatabaseSingleInputSection row; SingleInputSectionDao supplies the SQL.
 */
public abstract class InputSectionDaoBase extends EntityDao<FormSection> {
}
