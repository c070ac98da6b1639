/*
 * Abstract DAO type that ties EntityDao to DatabaseLabeledRef entities.
 */
package app.ui;

public
abstract class ValueDao extends EntityDao<DatabaseLabeledRef> {
}
