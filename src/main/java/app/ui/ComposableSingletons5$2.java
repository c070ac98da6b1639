package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

/**
 * Renders PreferencesScreen with two Success results built without data and callbacks that do
 * nothing.
 */
final class ComposableSingletons5$2 implements Callback2 {
    public static final ComposableSingletons5$2 INSTANCE = new ComposableSingletons5$2();

    ComposableSingletons5$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((ComposeContext) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    /**
     * Every callback returns Unit and ignores its input, so interactions in this screen have no
     * effect.
     */
    private static final UnitValue ignoreAccount(Account account) {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreLast() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreFirst() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreSecond() {
        return UnitValue.INSTANCE;
    }

    public final void Content(ComposeContext composer, int i) {
        // Renders unless the flags match and the composer may skip, the reverse of the header
        // lambdas' skip test.
        if ((i & 11) != 2 || !composer.isSkipping()) {
            PreferencesScreen.render(new FlowResult.Success(null, 1, null), new FlowResult.Success(null, 1, null),
                    () -> ignoreFirst(), () -> ignoreSecond(), account -> ignoreAccount(account),
                    () -> ignoreLast(), composer, 224640);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
