/*
 * Formats an amount field around focus changes. On gaining focus, a field with no nonzero digit is
 * reset to the bare currency sign and the cursor is placed after posting. On losing focus, the
 * soft keyboard is hidden and the text is rewritten through
 * Validator.DecimalAmountValidator.formatAmount. setEditText must be called first, or focus
 * changes do nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Locale;

public class DollarFormatFocusListener implements View.OnFocusChangeListener {

    protected EditText editText;

    public void setEditText(EditText input) {
        editText = input;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        if (editText == null) {
            return;
        }
        String input = editText.getText().toString();
        final Boolean affixDollarOnFront = !"fr".equals(Locale.getDefault().getLanguage());

        if (focused) {
            // Only a field without an amount (empty or zero) is reset to the currency sign.
            if (input.replaceAll("[^1-9]", "").isEmpty()) {
                // E.g. "$0.00" keeps no digit from 1 to 9 and is reset, while "$0.50" keeps the 5
                // and stays.
                editText.setText(affixDollarOnFront ? "$" : " $");
            }

            // Posting moves the cursor on a later pass of the UI thread, after this focus change
            // is handled. In French the cursor goes to the start, ahead of " $".
            editText.post(() -> updateSelection(affixDollarOnFront));
        } else {
            InputMethodManager imm =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Hide the soft keyboard when focus leaves
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The reformat uses the text read before the keyboard was hidden.
            editText.setText(Validator.DecimalAmountValidator.formatAmount(input));
        }
    }

    private void updateSelection(Boolean affixDollarOnFront) {
        editText.setSelection(affixDollarOnFront ? editText.getText().length() : 0);
    }
}
