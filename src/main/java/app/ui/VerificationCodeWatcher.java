/*
 * Watches an EditText holding a verification code and publishes, as LiveData, whether the text
 * length equals the length read from resources. Attaching also installs a key listener that
 * records whether the last key was delete. The constructor attaches the watcher itself, so callers
 * only create it and observe validity().
 */
package app.ui;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import ca.teldelor.MobileBanking.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class VerificationCodeWatcher extends EditTextWatcherBase {
    public static final int CODE_LENGTH = 8;
    private boolean deleteKeyPressed;
    private final int codeLength;
    private final MutableLiveData<Boolean> isValid;

    public VerificationCodeWatcher(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "");
        // The required length comes from an integer resource, read once when the watcher is built.
        this.codeLength = editText.getContext().getResources().getInteger(R.integer.verification_code);
        this.isValid = new MutableLiveData<>();
        // Runs last, after isValid exists, because text changes after attaching post to it.
        attachTo(editText);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "");
        String obj = editable.toString();
        // Empty text publishes false, so clearing the field never leaves an earlier true validity
        // in place.
        if (obj.length() == 0) {
            this.isValid.postValue(Boolean.FALSE);
            return;
        }
        // Validity depends only on length. If the resource gave 6, for example, "12345" would post
        // false and "123456" true. postValue delivers on the main thread, so only the latest of
        // several quick posts may reach observers.
        this.isValid.postValue(Boolean.valueOf(obj.length() == this.codeLength));
    }

    @Override
    public void attachTo(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "");
        super.attachTo(editText);
        final VerificationCodeWatcher verificationCodeWatcher = this;
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Replaces any key listener already set on the EditText.
                return VerificationCodeWatcher.handleKey(verificationCodeWatcher, view, i, keyEvent);
            }
        });
    }

    private static final boolean handleKey(VerificationCodeWatcher verificationCodeWatcher, View view, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(verificationCodeWatcher, "");
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(keyEvent, "");
        // 67 is KeyEvent.KEYCODE_DEL
        verificationCodeWatcher.deleteKeyPressed = i == 67;
        // Returning false leaves the key event unconsumed, so the delete key still edits the text.
        return false;
    }

    /**
     * Exposed as read-only LiveData so that only the watcher can post values.
     */
    public final LiveData<Boolean> validity() {
        return this.isValid;
    }
}
