/*
 * Holds five composable lambdas, one per account preview, each built by composableLambdaInstance
 * when the class initializes, wrapping a preview class's singleton Function2 under a fixed integer
 * key. MultiAccountPreview and LayoutPreview reach them through INSTANCE and the getters and hand
 * them to JavaCompose.Surface, so one preview's content is composed inside another preview's
 * column.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas shared by the account screen previews
public final class AccountsPreviews {
    public static final AccountsPreviews INSTANCE = new AccountsPreviews();
    /**
     * The fields are static and not final, so a getter returns whatever its field holds when
     * called, not necessarily the value set here.
     */
    public static Function2<Composer, Integer, Unit> singleAccountLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(114932415, false, SingleAccountPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> sc3AccountLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1751071014, false, Sc3AccountPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> multiAccountLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1835799224, false, MultiAccountPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-132251235, false, EmptyAccountsPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> layoutLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(58343254, false, LayoutPreview.INSTANCE);

    /**
     * Each getter only returns its field; no lambda is created on the call.
     */
    public final Function2<Composer, Integer, Unit> getLayoutPreview() {
        return layoutLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmptyPreview() {
        return emptyLambda;
    }

    public final Function2<Composer, Integer, Unit> getMultiAccountPreview() {
        return multiAccountLambda;
    }

    public final Function2<Composer, Integer, Unit> getSc3AccountPreview() {
        return sc3AccountLambda;
    }

    public final Function2<Composer, Integer, Unit> getSingleAccountPreview() {
        return singleAccountLambda;
    }
}
