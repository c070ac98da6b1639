/*
 * Preview body that shows StatementScreen in its empty state: a default Account and a Data result
 * holding an ONLINE preference with no statements. Both click callbacks only null-check their
 * argument and return Unit, so tapping does nothing.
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

import java.util.List;

final class ComposableSingletons6$lambda_4$1 implements Function2 {
    public static final ComposableSingletons6$lambda_4$1 INSTANCE = new ComposableSingletons6$lambda_4$1();

    ComposableSingletons6$lambda_4$1() {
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
        // An empty list gives the screen a root with zero statements to lay out.
        List list = CollectionsKt.emptyList();
        Account account = new Account();
        FlowResult data = new FlowResult.Data(new StatementRoot(Preference.ONLINE, list));
        // Both handlers are static no-ops that throw only when handed null, via
        // checkNotNullParameter.
        Function1 function1 = statement -> onStatementClick((Statement) statement);
        Function1 function12 = account1 -> onAccountClick((Account) account1);
        // 3528 is passed as the changed mask exactly as given.
        StatementsUi.StatementScreen(account, (FlowResult) data, (Function1) function1, (Function1) function12, $composer, 3528);
    }

    private static final Unit onAccountClick(Account it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    private static final Unit onStatementClick(Statement it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }
}
