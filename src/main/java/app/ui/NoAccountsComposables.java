/*
 * Holds two shared Compose content lambdas that the snackbar functions in TransferAccountStatesKt
 * pass to Snackbar as content. Each lambda either skips when the composer allows it or draws the
 * matching empty state, NoAccounts or OneAccount. The getters on INSTANCE return the static
 * fields.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NoAccountsComposables {
    public static final NoAccountsComposables INSTANCE = new NoAccountsComposables();

    // Content showing the "no accounts" state
    public static Function2<Composer, Integer, Unit> noAccountsLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-174767941, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // The boxed invoke unwraps the flags and delegates, so callers that go through
            // Function2 reach the int version.
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skip when nothing changed and the composer allows skipping
            if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            TransferAccountStatesKt.NoAccounts(composer, 0);
        }
    });

    // Content showing the "only one account" state with an empty link action
    public static Function2<Composer, Integer, Unit> oneAccountLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-252926835, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skipping needs the masked bits 0, 1 and 3 of changed to equal exactly 2: changed 2
            // or 6 may skip, while 3 or 10 always draws.
            if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // The link callback does nothing, and flags 6 make OneAccount skip its own changed
            // check on it, since 6 & 14 is non-zero.
            TransferAccountStatesKt.OneAccount(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return Unit.INSTANCE;
                }
            }, composer, 6);
        }
    });

    public final Function2<Composer, Integer, Unit> getOneAccountLambda() {
        return oneAccountLambda;
    }

    public final Function2<Composer, Integer, Unit> getNoAccountsLambda() {
        return noAccountsLambda;
    }
}
