/*
 * Preview body that renders StatementsUi.StatementList with two sample statements and a click
 * handler that does nothing, unless the changed mask lets Compose skip.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

final class StatementListLambda implements Function2 {
    public static final StatementListLambda INSTANCE = new StatementListLambda();

    StatementListLambda() {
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
        // Both statements use the current time for their two dates and differ only by id, id1 and
        // id2.
        List listOf = CollectionsKt.listOf(new Statement[]{
                new Statement(new Date(), new Date(), "id1", "doc"),
                new Statement(new Date(), new Date(), "id2", "doc")
        });
        Function1 function1 = statement -> onStatementClick((Statement) statement);
        StatementsUi.StatementList(listOf, function1, $composer, 56);
    }

    /**
     * Throws only on a null statement; otherwise returns Unit with no effect.
     */
    private static final Unit onStatementClick(Statement s) {
        Intrinsics.checkNotNullParameter(s, "");
        return Unit.INSTANCE;
    }
}
