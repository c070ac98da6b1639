/*
 * Maps each RiskyEvent to the string resource shown for it in the multifactor flow. A null event
 * is rejected before the lookup.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RiskyEventStringsKt {

    public static final int getStringRes(RiskyEvent riskyEvent) {
        Intrinsics.checkNotNullParameter(riskyEvent, "");
        // Each listed constant returns its own resource. Any constant missing from this switch
        // throws NoWhenBranchMatchedException, so new RiskyEvent values need a case here.
        switch (riskyEvent) {
            case LINK_EXTERNAL_ACCOUNT:
                return R.string.mfa_risky_action_source_edit_link_external_account;
            case UPDATE_ETRANSFER_CONTACT:
                return R.string.mfa_risky_action_source_edit_etransfer_r;
            // ACTIVATE, PIN_RESET and STATEMENT use strings outside the risky-action source set.
            case ACTIVATE:
                return R.string.mfa_register_enter_code;
            case CHANGE_PASSWORD:
                return R.string.mfa_risky_action_source_edit_change_password;
            case DEACTIVATE:
                return R.string.mfa_risky_action_source_edit_disable_2fa;
            case UPDATE_USER_PROFILE:
                return R.string.mfa_risky_action_source_edit_contact;
            case ADD_BILL_PAYEE:
                return R.string.mfa_risky_action_source_edit_add_bill_payee;
            case PIN_RESET:
                return R.string.reset_pin;
            case STATEMENT:
                return R.string.statements;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
