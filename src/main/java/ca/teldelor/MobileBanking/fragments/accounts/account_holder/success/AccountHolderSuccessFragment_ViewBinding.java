/*
 * Fills AccountHolderSuccessFragment's surveyButton and messageTextView from the inflated view and
 * clears them again in unbind.
 */
package ca.teldelor.MobileBanking.fragments.accounts.account_holder.success;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class AccountHolderSuccessFragment_ViewBinding implements Unbinder {
    private AccountHolderSuccessFragment target;

    public AccountHolderSuccessFragment_ViewBinding(AccountHolderSuccessFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, naming the field in the message.
        target.surveyButton = Utils.findRequiredViewAsType(source, R.id.survey_button, "field 'surveyButton'", Button.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.success_message, "field 'messageTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountHolderSuccessFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a repeated unbind fails at the check above.
        this.target = null;

        target.surveyButton = null;
        target.messageTextView = null;
    }
}
