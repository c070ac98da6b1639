/*
 * Preview harness for StatementPreferencesScreen.Screen: a static initializer builds one
 * composable lambda that feeds the screen fixed sample data. The lambda creates two preference
 * records and two accounts and passes the first of each. Selection is wired to a handler that
 * ignores its argument. INSTANCE and getPreview expose the lambda.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountID;
import ca.teldelor.MobileBanking.statement.data.model.Preference;
import ca.teldelor.MobileBanking.statementpreferences.data.model.NotifyPreference;

import java.math.BigDecimal;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;

public final class StatementPreferencesPreview {
    public static final StatementPreferencesPreview INSTANCE = new StatementPreferencesPreview();

    // Private, so Kotlin code of this package calling the composable StatementPreferencesPreview() does not see a constructor.
    private StatementPreferencesPreview() {
    }
    public static Function2<Composer, Integer, Unit> preview;

    public final Function2<Composer, Integer, Unit> getPreview() {
        return preview;
    }

    static {
        // The lambda is built once, at class load, with composableLambdaInstance, so every caller
        // of getPreview shares this one instance.
        preview = (Function2)ComposableLambdaKt.composableLambdaInstance(-1631517415, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                this.content((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer, int changed) {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the first entry, ONLINE statements with EMAIL notification, reaches the
                    // screen; the PAPER/NONE entry is built but never shown.
                    List preferences = CollectionsKt.listOf(new AccountStatementPreferences[]{new AccountStatementPreferences(Preference.ONLINE, NotifyPreference.EMAIL, new AccountID("1", "2", "type", "123456")), new AccountStatementPreferences(Preference.PAPER, NotifyPreference.NONE, new AccountID("1", "2", "type", "123456"))});
                    // The first account, "Everyday Banking" with balance 500.45, is the one shown.
                    // The selection callback only null-checks its argument and returns Unit.
                    StatementPreferencesScreen.Screen(CollectionsKt.first(CollectionsKt.listOf(new Account[]{new Account("Everyday Banking", "123456", new BigDecimal("500.45")), new Account("Premium Savings", "111111", new BigDecimal(20899))})), (AccountStatementPreferences)CollectionsKt.first(preferences), selected -> onPreferencesSelected(selected), composer, 456);
                }

            }
        });
    }

    /**
     * Throws on null and otherwise does nothing, so a selection in the preview changes no state.
     */
    private static final Unit onPreferencesSelected(AccountStatementPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "");
        return Unit.INSTANCE;
    }
}
