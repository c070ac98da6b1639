/*
 * Preview body that renders StatementScreen with a sub-account, a Data result holding an ONLINE
 * preference and two sample statements, and two click handlers that do nothing. It skips under the
 * same mask rule as the other singleton bodies.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.statement.data.model.Preference;

import java.util.Date;
import java.util.List;

final class StatementScreenLambda implements Function2 {
    public static final StatementScreenLambda INSTANCE = new StatementScreenLambda();

    StatementScreenLambda() {
    }

    @Override
    public Object invoke(Object p1, Object o2) {
        invoke((Composer) p1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int it) {
        if ((it & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        List listOf = CollectionsKt.listOf(new Statement[]{
                new Statement(new Date(), new Date(), "id1", "doc"),
                new Statement(new Date(), new Date(), "id2", "doc")
        });
        Account account = new Account();
        // Unlike the empty-list preview, this account is marked as a sub-account with account type
        // ONE before the screen sees it.
        account.setSubAccount(true);
        account.setAccountType("ONE");
        FlowResult data = new FlowResult.Data(new StatementRoot(Preference.ONLINE, listOf));

        Function1 function1 = statement -> onStatementClick((Statement) statement);

        Function1 function12 = account1 -> onAccountClick((Account) account1);
        // The account and callbacks are handed over unchanged; 3528 is passed as the changed mask
        // exactly as in the empty-list preview.
        StatementsUi.StatementScreen(account, data, function1, function12, $composer, 3528);
    }

    private static final Unit onAccountClick(Account it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    /**
     * Like onAccountClick, this throws only on null and otherwise has no effect.
     */
    private static final Unit onStatementClick(Statement it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }
}
