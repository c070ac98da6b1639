/*
 * Text watcher that replaces non-empty field text with the result of a replaceAll call and puts
 * the cursor at the end.
 */
package app.ui;

import android.text.Editable;

public class CharacterStripWatcher extends EditTextWatcherBase {
    public CharacterStripWatcher() {
    }

    // Rewrites the text without re-triggering this watcher.
    @Override
    public void afterTextChanged(Editable editable) {
        String input = editable.toString();

        // Empty text is left as it is, so clearing the field does not rewrite it.
        if (!input.isEmpty()) {
            editText.removeTextChangedListener(this);

            String formatted = input.replaceAll("", "");
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
    }
}
