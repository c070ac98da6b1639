/*
 * Registers the restricted card preview as a shared composable lambda, built at class
 * initialization through composableLambdaInstance and returned unchanged by
 * getRestrictedCardPreview.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestrictedCardComposables {
    public static final RestrictedCardComposables INSTANCE = new RestrictedCardComposables();
    public static Function2<Composer, Integer, Unit> restrictedCardPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(1270438534, false, RestrictedCardPreview.INSTANCE);

    public final Function2<Composer, Integer, Unit> getRestrictedCardPreview() {
        return restrictedCardPreview;
    }
}
