package app.ui;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * A text watcher that edits the field it watches. bindEditText only hands it the field (the caller
 * adds the watcher); attachTo also adds it as the field's watcher.
 */
public abstract class EditTextWatcherBase implements TextWatcher {
    protected EditText editText;

    public void bindEditText(EditText input) {
        editText = input;
    }

    public void attachTo(EditText input) {
        bindEditText(input);
        input.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
