/*
 * Holds one shared composable lambda wrapping ContentLambda.INSTANCE, created once when the class
 * loads; getContent returns whatever the public, non-final static field currently holds.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons8 {
    public static final ComposableSingletons8 INSTANCE = new ComposableSingletons8();

    public static Function2<Composer, Integer, Unit> content = (Function2) ComposableLambdaKt.composableLambdaInstance(1616848167, false, ContentLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}
