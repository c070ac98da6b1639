/*
 * Abstract DAO type that ties EntityDao to FormInputValue entities.
 */
package app.ui;

public
abstract class InputValueDao extends EntityDao<FormInputValue> {
}
