/*
 * Renders the notification preferences content with two Success results and callbacks that all
 * return Unit without acting. invoke unboxes the composer and change flags for Content.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

final class ComposableSingletons5$2 implements Function2 {
    public static final ComposableSingletons5$2 INSTANCE = new ComposableSingletons5$2();

    ComposableSingletons5$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The four ignore helpers back the lambdas passed in Content, so every action offered by this
     * rendering does nothing.
     */
    private static final Unit ignoreAccount(Account account) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreLast() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreFirst() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreSecond() {
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // For i = 2, (2 & 11) == 2, so the content is skipped only while the composer is skipping.
        // Any i whose masked value differs from 2 draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            NotificationPreferencesKt.NotificationPreferencesContent(new FlowResult.Success(), new FlowResult.Success(),
                    () -> ignoreFirst(), () -> ignoreSecond(), account -> ignoreAccount(account),
                    () -> ignoreLast(), composer, 224640);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
