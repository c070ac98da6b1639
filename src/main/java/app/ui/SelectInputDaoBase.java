/*
 * Binds the generic EntityDao to SelectInput rows; SelectInputDao supplies the SQL.
 */
package app.ui;

import app.ui.FormInput.SelectInput;

public abstract class SelectInputDaoBase extends EntityDao<SelectInput> {
}
