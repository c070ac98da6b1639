/*
 * Wires AccountNickNameViewHolder to its layout. It finds the required nickname layout and input
 * and stores them in the holder's fields. It then routes three input events to holder methods:
 * editor actions to onNickNameButtonClicked, focus changes to onNickNameFocusChanged and text
 * changes to onNickNameChanged. unbind undoes this once, nulling the fields and detaching all
 * three listeners, and a second call throws IllegalStateException.
 */
package ca.teldelor.MobileBanking.accounts.summary.detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;
import butterknife.internal.Utils;

public class AccountNickNameViewHolder_ViewBinding implements Unbinder {

    private AccountNickNameViewHolder target;

    private View nicknameInputView;

    private TextWatcher textWatcher;

    public AccountNickNameViewHolder_ViewBinding(AccountNickNameViewHolder target, View source) {
        this.target = target;

        target.nicknameLayout = Utils.findRequiredViewAsType(source, R.id.nickname_input_layout, "field 'nicknameLayout'", TextInputLayout.class);
        View nicknameInput = Utils.findRequiredView(source, R.id.nickname_input, "field 'nicknameInput', " +
                "method 'onNickNameButtonClicked', method 'onNickNameFocusChanged', " +
                "and method 'onNickNameChanged'");
        target.nicknameInput = Utils.castView(nicknameInput, R.id.nickname_input, "field 'nicknameInput'", TextInputEditText.class);
        // The raw view is kept so unbind can remove its listeners after the holder's field has
        // been cleared.
        nicknameInputView = nicknameInput;
        ((TextView) nicknameInput).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Passes the holder's result straight back to the TextView, which uses it to tell
                // whether the action was consumed.
                return target.onNickNameButtonClicked(textView, actionId, event);
            }
        });
        nicknameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.onNickNameFocusChanged(hasFocus);
            }
        });
        // Held in a field because removeTextChangedListener needs this same instance; only
        // onTextChanged forwards, once per change.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onNickNameChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) nicknameInput).addTextChangedListener(textWatcher);
    }

    @Override
    public void unbind() {
        AccountNickNameViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call take the exception branch.
            this.target = null;

            target.nicknameLayout = null;
            target.nicknameInput = null;

            ((TextView) this.nicknameInputView).setOnEditorActionListener(null);
            this.nicknameInputView.setOnFocusChangeListener(null);
            ((TextView) this.nicknameInputView).removeTextChangedListener(this.textWatcher);
            this.textWatcher = null;
            this.nicknameInputView = null;
        }
    }
}
