package app.ui;

/**
 * Ties the generic EntityDao to SingleInputSection; SingleInputSectionDao supplies the SQL.
 */
public abstract class InputSectionDaoBase extends EntityDao<SingleInputSection> {
}
