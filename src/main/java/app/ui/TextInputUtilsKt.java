/*
 * Stops typing into a Material text field by clearing its input type and its key listener.
 */
package app.ui;

import com.google.android.material.textfield.TextInputEditText;

public final class TextInputUtilsKt {

    public static final void disableInput(TextInputEditText editText) {
        editText.setInputType(0);
        editText.setKeyListener(null);
    }
}
