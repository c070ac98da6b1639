package app.ui;

/**
 * Holds the composable lambdas, created once when the class loads and shared by every caller.
 */
public final class ComposableSingletons5 {
    public static final ComposableSingletons5 INSTANCE = new ComposableSingletons5();

    /**
     * Fields are public, static and not final, so they can be reassigned; the getters return
     * whatever is current.
     */
    public static Callback3<ListItemScope, ComposeContext, Integer, UnitValue> lambda1 = (Callback3) ComposableLambdas.lambdaInstance(-1151221153,
            false, ComposableSingletons5$1.INSTANCE);
    /**
     * Field and class numbers do not line up: lambda2 uses $3, lambda3 uses $2, and lambda4 uses
     * AccountMapper.
     */
    public static Callback3<ListItemScope, ComposeContext, Integer, UnitValue> lambda2 = (Callback3) ComposableLambdas.lambdaInstance(461730310,
            false, ComposableSingletons5$3.INSTANCE);
    public static Callback2<ComposeContext, Integer, UnitValue> lambda3 = (Callback2) ComposableLambdas.lambdaInstance(1096119892,
            false, ComposableSingletons5$2.INSTANCE);
    public static Callback2<ComposeContext, Integer, UnitValue> lambda4 = (Callback2) ComposableLambdas.lambdaInstance(235918752,
            false, AccountMapper.INSTANCE);
    public static Callback2<ComposeContext, Integer, UnitValue> lambda5 = (Callback2) ComposableLambdas.lambdaInstance(-1318389915,
            false, ComposableSingletons5$4.INSTANCE);

    public final Callback2<ComposeContext, Integer, UnitValue> getLambda5() {
        return lambda5;
    }

    public final Callback2<ComposeContext, Integer, UnitValue> getLambda4() {
        return lambda4;
    }

    public final Callback2<ComposeContext, Integer, UnitValue> getLambda3() {
        return lambda3;
    }

    public final Callback3<ListItemScope, ComposeContext, Integer, UnitValue> getLambda2() {
        return lambda2;
    }

    public final Callback3<ListItemScope, ComposeContext, Integer, UnitValue> getLambda1() {
        return lambda1;
    }
}
