/*
 * Binds the generic DAO base to the DatabaseFormOptionItemSelectionCrossRef entity type.
 */
package app.ui;

public abstract class ItemDaoBase extends EntityDao<DatabaseFormOptionItemSelectionCrossRef> {
}
