/*
 * Holds four shared composable lambdas for the access-card selection previews. lambda1 and lambda2
 * show the select-access-card string. accountItem and lambda3 take an AccessCardItem and draw its
 * label, lambda3 in the highlight colour. Each one is wrapped non-tracked under a fixed key and
 * read through its getter.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ProgressPreviews {
    public static final ProgressPreviews INSTANCE = new ProgressPreviews();
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(1008238702, false, ProgressPreviewsLambda1.INSTANCE);
    /**
     * This is a Function3 because item content receives the AccessCardItem before the composer and
     * the change mask.
     */
    public static Function3<AccessCardItem, Composer, Integer, Unit> accountItem = (Function3) ComposableLambdaKt.composableLambdaInstance(233257983, false, AccountItemPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1091429288, false, ProgressPreviewsLambda2.INSTANCE);
    public static Function3<AccessCardItem, Composer, Integer, Unit> lambda3 = (Function3) ComposableLambdaKt.composableLambdaInstance(1290184553, false, ProgressPreviewsLambda3.INSTANCE);

    public final Function3<AccessCardItem, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<AccessCardItem, Composer, Integer, Unit> getAccountItem() {
        return accountItem;
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
