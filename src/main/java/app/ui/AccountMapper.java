/*
 * Renders the notification preferences content with fixed inputs. The first result is a failure
 * carrying NO_RESPONSE_ERROR, the second is a Success, and every callback returns Unit without
 * acting. invoke unboxes the Compose arguments and hands them to Content, which either draws or
 * skips.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.ErrorCode;

final class AccountMapper implements Function2 {
    public static final AccountMapper INSTANCE = new AccountMapper();

    AccountMapper() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit ignoreFirst() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreSecond() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreLast() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreAccount(Account account) {
        return Unit.INSTANCE;
    }

    public static Unit handleAccount(Account account) {
        return ignoreAccount(account);
    }

    public final void Content(Composer composer, int i) {
        // Draws unless the change flags allow skipping. For example, i = 2 gives (2 & 11) == 2, so
        // the body is skipped only while the composer is skipping, while i = 0 gives 0 and always
        // draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            NotificationPreferencesKt.NotificationPreferencesContent(new FlowResult.Failure(ErrorCode.NO_RESPONSE_ERROR, null),
                    new FlowResult.Success(), () -> ignoreFirst(), () -> ignoreSecond(),
                    account -> handleAccount((Account) account), () -> ignoreLast(), composer, 224640);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
