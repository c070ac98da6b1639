package app.ui;

import android.view.View;

/**
 * Base focus listener for a form row; does nothing by default.
 */
public class FieldFocusListener implements View.OnFocusChangeListener {

    protected EditableFormRow editableFormRow;

    public FieldFocusListener(EditableFormRow editableFormRow) {
        this.editableFormRow = editableFormRow;
    }

    /**
     * Empty here; subclasses override it to react when the row gains or loses focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
