/*
 * Hosts the editable nickname field of an account detail list and acts as the NicknameEditView for
 * an AccountNickNamePresenter it creates. Text changes and focus changes both feed the presenter's
 * onFocusChanged, so the end icon and colour follow each edit. An Enter key press or a Done or
 * Next action submits the text through onSubmit. The presenter calls back into the view methods
 * here, which update the bound TextInputLayout and TextInputEditText and show or hide the soft
 * keyboard.
 */
package ca.teldelor.MobileBanking.accounts.summary.detail;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.AccountDetailAdapter;
import com.google.android.material.textfield.TextInputEditText;
import app.ui.NicknameEditView;
import app.ui.NicknameStyleResources;
import androidx.lifecycle.LifecycleOwner;

public class AccountNickNameViewHolder extends RecyclerView.ViewHolder implements NicknameEditView {

    private AccountNickNamePresenter presenter;

    @BindView(R.id.nickname_input)
    public TextInputEditText nicknameInput;
    @BindView(R.id.nickname_input_layout)
    public TextInputLayout nicknameLayout;

    public AccountNickNameViewHolder(View itemView, Account account,
                                     AccountSummary summary, AccountDetailAdapter.AccountSelectListener listener) {
        super(itemView);

        // Binding must come first, since showDisplayName below writes into nicknameInput at once,
        // and that write already fires the text watcher set up by the binding.
        ButterKnife.bind(this, itemView);
        presenter = new AccountNickNamePresenter(account, summary, listener);
        presenter.attachView(this);
        presenter.setResourceManager(new NicknameStyleResources(getContext().getResources(), getContext()));
        presenter.showDisplayName();
    }

    @OnTextChanged(R.id.nickname_input)
    public void onNickNameChanged() {
        // Text changes reuse the focus handler with the field's current focus, so typing a first
        // character into an empty focused field moves it from no icon to a clear-text icon.
        presenter.onFocusChanged(nicknameInput.getText().toString(), nicknameInput.hasFocus());
    }

    @OnFocusChange(R.id.nickname_input)
    public void onNickNameFocusChanged(boolean hasFocus) {

        if (hasFocus) {
            // The page is tracked on each gain of focus, never on loss.
            AnalyticsHelper.trackPage(AnalyticsHelper.PageName.ACCOUNT_NICKNAME);
        }

        presenter.onFocusChanged(nicknameInput.getText().toString(), hasFocus);
    }

    @OnEditorAction(R.id.nickname_input)
    public boolean onNickNameButtonClicked(TextView textView, int actionId, KeyEvent event) {
        if (isSubmitKey(actionId, event)) {
            presenter.onSubmit(nicknameInput.getText().toString());
        }

        // Returns true for every action, so each editor action counts as handled even when it does
        // not submit.
        return true;
    }

    /**
     * With a key event, only an Enter key-down counts as a submit. Without one, only the Done and
     * Next IME actions count.
     */
    private boolean isSubmitKey(int actionId, KeyEvent event) {
        // Since the key-up of the same Enter press returns false, one press submits once rather
        // than twice.
        if (event != null) {
            return event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        } else {
            return actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT;
        }
    }

    public void setNickname(String displayName) {
        presenter.setNickname(displayName);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return null;
    }

    private Context getContext() { return itemView.getContext(); }

    @Override
    public void setEndIconDrawable(int drawableRes) {
        nicknameLayout.setEndIconDrawable(drawableRes);
    }

    @Override
    public void setEndIconMode(int endIconMode) {
        nicknameLayout.setEndIconMode(endIconMode);
    }

    @Override
    public void setError(String errorText) {
        nicknameLayout.setError(errorText);
        // Passing null also turns the error display off, not just its message.
        if (errorText == null) {
            nicknameLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void setNicknameText(String displayName) {
        nicknameInput.setText(displayName);
    }

    @Override
    public void setNicknameTextColor(int colorRes) {
        nicknameInput.setTextColor(colorRes);
    }

    @Override
    public void setFocused(boolean focus) {
        if (focus) {
            nicknameInput.requestFocus();
            // Puts the cursor after the existing text once the field has focus.
            nicknameInput.setSelection(nicknameInput.getText().length());
        } else {
            nicknameInput.clearFocus();
        }
        // Keyboard visibility follows the requested focus in both branches.
        CustomViewUtils.setKeyboardVisible(getContext(), nicknameInput, focus);
    }

    @Override
    public void clearFocusState() {
        // Only hides the keyboard; the field's focus is left as it is.
        CustomViewUtils.setKeyboardVisible(getContext(), nicknameInput, false);
    }
}
