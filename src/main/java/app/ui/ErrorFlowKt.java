/*
 * Decides how an error interrupts a flow. A NO_RESPONSE_ERROR code gets its own dialog whose
 * message names the interrupted flow and whose OK button runs an optional callback, then
 * deep-links with a page name chosen per flow. Any other code falls back to the plain dialog in
 * ErrorDialogsKt. showErrorFlowWithDefaults and the three-argument overload drop a missing
 * callback through a bit mask.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.errors.interruptions.InterruptedFlow;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.PageName;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.models.ErrorCode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorFlowKt {
    public static final boolean isNoResponseError(final DisplayableError displayableError) {
        // Compares against the enum constant by identity, so a null code yields false.
        return displayableError.getCode() == ErrorCode.NO_RESPONSE_ERROR;
    }

    public static final String errorMessage(
            final DisplayableError displayableError,
            final Context context,
            final InterruptedFlow interruptedFlow
    ) {
        // Only NO_RESPONSE_ERROR replaces the error's own text; the flow's string component fills
        // the placeholder of duplicate_transaction_message_s.
        if (!isNoResponseError(displayableError)) {
            return displayableError.getDisplayError(context);
        } else {
            final String string = context.getString(R.string.duplicate_transaction_message_s, interruptedFlow.getStringComponent(context));
            return string;
        }
    }

    public static void showErrorFlowWithDefaults(
            final DisplayableError displayableError,
            final Context context,
            final InterruptedFlow interruptedFlow,
            Function0<Unit> function0,
            final int mask,
            final Object obj
    ) {
        // Bit value 4 in mask marks the callback as omitted and forces it to null; the
        // three-argument showErrorFlow passes 4.
        if ((mask & 4) != 0) function0 = null;
        showErrorFlow(displayableError, context, interruptedFlow, function0);
    }

    public static final void showErrorFlow(
            final DisplayableError displayableError,
            final Context context,
            final InterruptedFlow interruptedFlow,
            final Function0<Unit> function0
    ) {
        if (!isNoResponseError(displayableError)) {
            // Mask 2 with a null listener shows the plain dialog with no dismiss callback, so
            // function0 is never run on this path.
            ErrorDialogsKt.showErrorDialogWithDefaults(displayableError, context, null, 2, null);
        } else {
            // Only BILLS, TRANSFERS and SEND_ETRANSFER are handled; any other flow throws before a
            // dialog is built, and a null flow throws NullPointerException from the switch.
            final PageName pageName = switch (interruptedFlow) {
                case BILLS -> PageName.PAY_BILL_CONFIRM;
                case TRANSFERS -> PageName.FUND_TRANSFER_CONFIRM;
                case SEND_ETRANSFER -> PageName.SEND_MONEY_CONFIRM;
                default -> throw new NoWhenBranchMatchedException();
            };
            // This path neither bumps the shared error counter nor logs, unlike showErrorDialog.
            final AlertDialogBuilder builder = new AlertDialogBuilder(context)
                            .setMessage(CustomViewUtils.htmlToSpanned(errorMessage(displayableError, context, interruptedFlow)))
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok, (dialog, which) -> onConfirmClicked(
                                    function0,
                                    context,
                                    pageName,
                                    dialog,
                                    which
                            ));
            builder.create().show();
        }
    }

    private static final void onConfirmClicked(
            final Function0<Unit> function0,
            final Context context,
            final PageName pageName,
            final DialogInterface dialog,
            final int which
    ) {
        // Order is dismiss, then the caller's callback, then navigation, so the callback runs
        // before the deep link is opened.
        dialog.dismiss();
        if (function0 != null) {
            function0.invoke();
        }
        // Only the page name varies by flow; the route string and null second argument are fixed,
        // so every flow navigates to the same destination.
        DeepLinks.deepLink(
                        context,
                        pageName,
                        R.string.ok
                ).navigate(
                "mbc.client.account.balances",
                null
        );
    }

    public static final void showErrorFlow(
            final DisplayableError displayableError,
            final Context context,
            final InterruptedFlow interruptedFlow
    ) {
        // Mask 4 with a null callback makes this the callback-free form of showErrorFlow.
        showErrorFlowWithDefaults(
                displayableError,
                context,
                interruptedFlow,
                null,
                4,
                null
        );
    }
}
