package app.ui;

/**
 * Binds the EntityDao operations to FormInput.DateInput; DatePickerInputDaoImpl supplies the implementation.
 */
public abstract class DatePickerInputDao extends EntityDao<FormInput.DateInput> {
}
