/*
 * Fixes the entity type of the shared DAO base to DatabaseFormOptionItemCrossRef.
 */
package app.ui;

public abstract class FormOptionItemDaoBase extends EntityDao<DatabaseFormOptionItemCrossRef> {
}
