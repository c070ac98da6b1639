package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

/**
 * A text watcher that does nothing until a subclass overrides the callback it needs (written from
 * its callers: the form rows' watchers, made with or without the row they watch).
 */
public class SimpleTextWatcher implements TextWatcher {

    private final FormRow row;

    public SimpleTextWatcher() {
        this(null);
    }

    public SimpleTextWatcher(FormRow row) {
        this.row = row;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
