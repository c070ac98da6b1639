package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.ErrorCode;

/**
 * Renders PreferencesScreen with the accounts result as a NO_RESPONSE_ERROR failure, to show the
 * error state.
 */
final class AccountMapper implements Callback2 {
    public static final AccountMapper INSTANCE = new AccountMapper();

    AccountMapper() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((ComposeContext) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreFirst() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreSecond() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreLast() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreAccount(Account account) {
        return UnitValue.INSTANCE;
    }

    /**
     * Public entry point that discards the account, like the private callback it wraps.
     */
    public static UnitValue handleAccount(Account account) {
        return ignoreAccount(account);
    }

    public final void Content(ComposeContext composer, int i) {
        if ((i & 11) != 2 || !composer.isSkipping()) {
            PreferencesScreen.render(new FlowResult.Failure(ErrorCode.NO_RESPONSE_ERROR, null, 2, null),
                    new FlowResult.Success(null, 1, null), () -> ignoreFirst(), () -> ignoreSecond(),
                    new AccountMapperFunction(), () -> ignoreLast(), composer, 224640);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
