/*
 * Holds four shared composable lambdas for a live-chat screen. header and footer build
 * LiveChatHeader and LiveChatFooter, and headerSurface and footerSurface wrap those same two in
 * JavaCompose.Surface. Each field is created once, when the class loads, so every caller reuses
 * one instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons4 {
    public static final ComposableSingletons4 INSTANCE = new ComposableSingletons4();

    /**
     * The surface lambdas read header and footer through the getters only when they are invoked,
     * so creating headerSurface before header is assigned does no harm.
     */
    public static Function2<Composer, Integer, Unit> headerSurface = (Function2) ComposableLambdaKt.composableLambdaInstance(-1174850487, false, ComposableSingletons4Lambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> footer = (Function2) ComposableLambdaKt.composableLambdaInstance(1441548402, false, ComposableSingletons4Lambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> footerSurface = (Function2) ComposableLambdaKt.composableLambdaInstance(21509422, false, ComposableSingletons4Lambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> header = (Function2) ComposableLambdaKt.composableLambdaInstance(397313413, false, ComposableSingletons4Lambda2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getHeaderSurface() {
        return headerSurface;
    }

    public final Function2<Composer, Integer, Unit> getHeader() {
        return header;
    }

    public final Function2<Composer, Integer, Unit> getFooterSurface() {
        return footerSurface;
    }

    public final Function2<Composer, Integer, Unit> getFooter() {
        return footer;
    }
}
