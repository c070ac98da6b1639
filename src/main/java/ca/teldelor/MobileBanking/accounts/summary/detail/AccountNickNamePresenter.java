/*
 * Drives the nickname field of an account detail row through a NicknameEditView. It fills the
 * field from the account's display name and maps focus and emptiness to one of three row states
 * that set the end icon and text colour. On submit it validates the entry and hands a valid one to
 * the select listener. Calls made before a view or resource manager is attached only record the
 * row state, and setNickname reapplies it later.
 */
package ca.teldelor.MobileBanking.accounts.summary.detail;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.helpers.RegexPattern;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.AccountDetailAdapter;
import app.ui.BasePresenter;
import app.ui.NicknameEditView;
import app.ui.NicknameStyleResources;

/**
 * Presents the account nickname row: shows the account's display name, updates the end icon
 * and text colour with focus and content, and validates a submitted nickname.
 */
public class AccountNickNamePresenter extends BasePresenter<NicknameEditView, NicknameStyleResources> {

    /**
     * Last applied row state, reapplied when the nickname text is set.
     */
    private RowState rowState = RowState.NOT_FOCUSED;

    /**
     * NOT_FOCUSED shows a custom edit icon in the background colour, EMPTY shows no icon and
     * CAN_CLEAR a clear-text icon, both of these last two in the primary dark colour.
     */
    enum RowState {
        NOT_FOCUSED,
        EMPTY,
        CAN_CLEAR
    }

    private Account account;
    private AccountSummary summary;
    private AccountDetailAdapter.AccountSelectListener listener;

    public AccountNickNamePresenter(final Account account, final AccountSummary summary,
                                    final AccountDetailAdapter.AccountSelectListener listener) {
        this.account = account;
        this.summary = summary;
        this.listener = listener;
    }

    public void showDisplayName() {
        if (view == null) {
            return;
        }
        if (account != null) {
            final String displayName = account.getDisplayName();
            view.setNicknameText(displayName);
        }
    }

    public void onFocusChanged(String enteredNickName, boolean hasFocus) {
        if (hasFocus) {
            // Expects a non-null string, since isEmpty is called on it; an empty focused field
            // gets no icon because there is nothing to clear.
            if (enteredNickName.isEmpty()) {
                setRowState(RowState.EMPTY);
            } else {
                setRowState(RowState.CAN_CLEAR);
            }
        } else {
            setRowState(RowState.NOT_FOCUSED);
        }
    }

    public void onSubmit(String resultNickName) {
        if (view == null || resourceManager == null) {
            return;
        } else {
            // Focus is dropped before validation, so the field loses focus whether or not the
            // nickname is accepted.
            view.setFocused(false);
        }
        if (isValidNickname(resultNickName)) {
            // A valid entry clears any earlier error before the listener is told.
            view.setError(null);

            if (listener != null) {
                listener.onNicknameSubmitted(resultNickName);
            }
        } else {
            view.setError(resourceManager.getNicknameErrorText());
        }
    }

    private boolean isValidNickname(String displayName) {
        // Null and empty both count as valid, so clearing the nickname is accepted; any other text
        // must match the NICK_NAME pattern in full, because String.matches tests the whole string.
        return displayName == null || displayName.isEmpty() ||
                displayName.matches(RegexPattern.NICK_NAME.toString());
    }

    /**
     * Sets the nickname text and reapplies the current row state.
     */
    public void setNickname(String displayName) {
        if (view != null) {
            view.setNicknameText(displayName);
            // Reapplies the last recorded state so the icon and colour match the field after its
            // text is replaced.
            setRowState(rowState);
        }
    }

    private void setRowState(RowState toState) {
        if (view == null || resourceManager == null) {
            // Only the state is stored here, so a later setNickname can apply it once a view and
            // resources are present.
            rowState = toState;
            return;
        }

        switch (toState) {
            case NOT_FOCUSED:
                view.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
                view.setEndIconDrawable(resourceManager.getEditIconResource());
                view.setNicknameTextColor(resourceManager.getOnBackgroundColor());
                // Of the three states, only this one hides the keyboard through clearFocusState.
                view.clearFocusState();
                break;
            case CAN_CLEAR:
                view.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
                view.setNicknameTextColor(resourceManager.getPrimaryDarkColor());
                break;
            case EMPTY:
            default:
                view.setEndIconMode(TextInputLayout.END_ICON_NONE);
                view.setNicknameTextColor(resourceManager.getPrimaryDarkColor());
                break;
        }
        rowState = toState;
    }

    @Override
    public void onPresenterDestroyed() {
    }
}
