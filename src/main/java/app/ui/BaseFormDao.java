/*
 * Declares an abstract DAO base with no members that fixes EntityDao's entity type to
 * TextInputField.
 */
package app.ui;

import app.ui.FormInput.TextInputField;

public abstract class BaseFormDao extends EntityDao<TextInputField> {
}
