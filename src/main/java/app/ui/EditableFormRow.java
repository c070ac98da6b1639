/*
 * Holds an editable form row's input settings and validation flags, which its builder fills in
 * through package-level static accessors. addWatchers turns on validate-on-change and registers,
 * through setTextWatchers and setFocusListener, a text watcher and a focus listener that both run
 * the row's validators. Errors are drawn only once validationEnabled is set, which happens the
 * first time the field loses focus. build then copies the builder's keyboard type, watcher, focus
 * listener and title resource onto the finished row.
 */
package app.ui;

import android.text.TextWatcher;
import android.view.View;

import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EditableFormRow extends EditableRow {

    private TextWatcher textWatcher;

    private View.OnFocusChangeListener focusListener;

    private KeyboardType keyboardType;

    /**
     * Set to true by addWatchers; while false, validate does nothing, not even notifying that the
     * row changed.
     */
    private boolean validateOnChange;

    /**
     * Starts false and is set to true only on focus loss, so typing before the field has first
     * lost focus runs the validators without showing errors.
     */
    private boolean validationEnabled;

    private Integer titleResId;

    private boolean isValidationEnabled() {
        return validationEnabled;
    }

    private void enableValidation() {
        this.validationEnabled = true;
    }

    public static class EditableFormRowBuilder extends EditableRowBuilder {

        private KeyboardType keyboardType;

        private TextWatcher textWatcher;

        private View.OnFocusChangeListener focusListener;

        private Integer titleResId;

        public EditableFormRowBuilder() {
            row = new EditableFormRow();
        }

        public EditableFormRowBuilder addWatchers(List<TextWatcher> watchers) {
            EditableFormRow.setValidateOnChange((EditableFormRow) row, true);

            // A null list, as passed by withoutWatchers, is replaced by a new one so the
            // validating watcher can still be added; a caller's non-null list is modified in
            // place.
            if (watchers == null) {
                watchers = new ArrayList<>();
            }

            watchers.add(new SimpleTextWatcher((EditableFormRow) row) {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clears any shown error before revalidating, so an old message does not
                    // linger while the user edits.
                    row.getViewHolder().textInputLayout.setError(null);
                    EditableFormRowBuilder.this.validate(s.toString(), (EditableFormRow) row);
                }
            });
            setTextWatchers(watchers);

            setFocusListener(new FieldFocusListener((EditableFormRow) this.row) {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        editableFormRow.enableValidation();
                        EditableFormRowBuilder.this.validate(editableFormRow.getValue(), (EditableFormRow) row);
                    }
                }
            });


            return this;
        }

        public EditableFormRowBuilder withoutWatchers() {
            return addWatchers(null);
        }

        /**
         * Runs the validators in order and stops at the first that fails, skipping the rest; while
         * display is enabled each result's message is shown in turn, leaving the last one run on
         * screen. For example, with a required check followed by a format check, empty text fails
         * the first check, shows its message and returns. The row is notified of a change on both
         * the failing and passing paths.
         */
        private void validate(String text, EditableFormRow row) {
            if (EditableFormRow.isValidateOnChange(row)) {
                for (Validator validator : row.getValidators()) {
                    Validator.ValidationResult validationResult = validator.validate(text);

                    if (EditableFormRow.isValidationEnabled(row)) {
                        row.viewHolder.textInputLayout.setErrorEnabled(!validationResult.getMessage().isEmpty());
                        row.viewHolder.textInputLayout.setError(validationResult.getMessage());
                    }

                    if (!validationResult.isValid()) {
                        row.notifyRowChanged();
                        return;
                    }
                }
                row.notifyRowChanged();
            }
        }

        @Override
        public FormRow build(FormViewHolder.Builder builder) {
            EditableFormRow formRow = ((EditableFormRow)(super.build(builder)));
            EditableFormRow.setTextWatcher(formRow, textWatcher);
            EditableFormRow.setKeyboardType(formRow, keyboardType);
            EditableFormRow.setFocusListener(formRow, focusListener);
            EditableFormRow.setTitleResId(formRow, titleResId);
            return formRow;
        }
    }

    static boolean isValidationEnabled(EditableFormRow formRow) {
        return formRow.isValidationEnabled();
    }

    static void setTitleResId(EditableFormRow formRow, Integer titleResId) {
        formRow.titleResId = titleResId;
    }

    static void setTextWatcher(EditableFormRow formRow, TextWatcher textWatcher) {
        formRow.textWatcher = textWatcher;
    }

    static void setFocusListener(EditableFormRow formRow, View.OnFocusChangeListener focusListener) {
        formRow.focusListener = focusListener;
    }

    static void setKeyboardType(EditableFormRow formRow, KeyboardType keyboardType) {
        formRow.keyboardType = keyboardType;
    }

    static void setValidateOnChange(EditableFormRow formRow, boolean validateOnChange) {
        formRow.validateOnChange = validateOnChange;
    }

    static boolean isValidateOnChange(EditableFormRow formRow) {
        return formRow.validateOnChange;
    }
}
