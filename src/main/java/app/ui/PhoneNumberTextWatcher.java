/*
 * Reformats an EditText's contents as "+1 (XXX) XXX-XXXX" after every edit and publishes through
 * LiveData whether the number is complete. afterTextChanged extracts up to ten digits, rebuilds
 * the grouped string and writes it back with the watcher detached. A key listener records whether
 * the last key was delete, and formatParts uses that flag to decide how partial groups are closed.
 */
package app.ui;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class PhoneNumberTextWatcher extends EditTextWatcherBase {
    private static final Integer MAX_DIGITS = 10;
    /**
     * 17 is the length of a full "+1 (416) 555-1234": "+1 " is 3, "(416)" is 5, " 555" is 4 and
     * "-1234" is 5.
     */
    public static final Integer MAX_LENGTH = 17;
    /**
     * Set by onKey and read in formatParts; it keeps the last key's value until another key event
     * arrives.
     */
    private boolean backspacePressed =  false;
    private final MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();

    public PhoneNumberTextWatcher() {
        super();
    }

    public PhoneNumberTextWatcher(EditText input) {
        super();
        bindEditText(input);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String strNumber = editable.toString();
        // Cleared text stays empty and marks the number as not complete.
        if (strNumber.isEmpty()) {
            // An empty field is left as is rather than being turned into a bare "+1 ".
            completeLiveData.setValue(false);
            return;
        }
        String formattedNumber = formatNumber(strNumber);
        int digit = formattedNumber.length();
        // The watcher is detached so that setText does not call afterTextChanged again
        // recursively. It is re-attached right after.
        editText.removeTextChangedListener(this);
        editText.setText(formattedNumber);
        // The caret is placed at the end, because the rewritten text can be longer or shorter than
        // what was typed.
        editText.setSelection(digit);
        editText.addTextChangedListener(this);
        // Reports true only at 17 characters, which means all ten digits are present.
        completeLiveData.setValue(formattedNumber.length() == getMaxLength());
    }

    @Override
    public void bindEditText(EditText input) {
        super.bindEditText(input);
        editText.setOnKeyListener(this::onKey);
    }

    private boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        backspacePressed = keyCode == KeyEvent.KEYCODE_DEL;
        // Returning false lets the view still handle the key normally.
        return false;
    }

    public String formatNumber(String strNumber) {
        String newStr = extractDigits(strNumber);

        // Example: "4165551234" splits into "416", "555" and "1234". With "41655", the parts are
        // "416", "55" and an empty third part.
        String first = "";
        if (newStr.length() >= 3) {
            first = newStr.substring(0, 3);
        } else {
            first = newStr;
        }

        String second = "";
        if (newStr.length() > 3) {
            second = newStr.substring(3);
            if (newStr.length() >= 6) {
                second = newStr.substring(3, 6);
            }
        }

        String third = "";
        if (newStr.length() > 6) {
            third = newStr.substring(6);
        }

        return formatParts(first, second, third);
    }

    private String formatParts(String firstPart, String secondPart, String thirdPart) {
        String formatStr = "";
        if (firstPart.length() == 3) {
            // While deleting with exactly three digits, the ")" is left off. Otherwise, erasing
            // ")" would give "416" again and the parenthesis would be re-added every time.
            if (backspacePressed && secondPart.isEmpty()) {
                formatStr = String.format("(%s", firstPart);
            } else {
                formatStr = String.format("(%s)", firstPart);
            }
        } else if (!firstPart.isEmpty()){
            formatStr = String.format("(%s", firstPart);
        }
        if (!secondPart.isEmpty()){
            formatStr = String.format("%s %s", formatStr, secondPart);
        }
        if (!thirdPart.isEmpty()){
            formatStr = String.format("%s-%s", formatStr, thirdPart);
        }
        // If deleting leaves no digits, the field becomes empty instead of showing "+1 ".
        formatStr = !backspacePressed || firstPart.length() != 0 ? String.format("+1 %s", formatStr) : "";
        return formatStr.substring(0, Math.min(formatStr.length(), MAX_LENGTH));
    }

    private String extractDigits(String strNumber) {
        String result = strNumber.replaceAll("\\D+", "");
        // The formatted text is read back on each edit, so the "1" of the "+1 " prefix reaches
        // this method. Dropping a leading 1 removes it, for example "+1 (416" becomes "1416" and
        // then "416".
        if (!result.isEmpty() && result.charAt(0) == '1') {
            result = result.substring(1);
        }
        // Caps the number at ten digits, so extra typing is discarded.
        return result.substring(0, Math.min(result.length(), MAX_DIGITS));
    }

    public LiveData<Boolean> getComplete() {
        return completeLiveData;
    }

    public static Integer getMaxLength() {
        return MAX_LENGTH;
    }
}
