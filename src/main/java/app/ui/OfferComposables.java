/*
 * Keeps four Compose lambdas and exposes them through getters on the INSTANCE singleton. Each
 * lambda is built once, at class load, by wrapping one of the singleton content objects with
 * composableLambdaInstance. offerImageContent takes a Painter plus the composer and change flags;
 * the other three take only the composer and the flags.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

public final class OfferComposables {
    public static final OfferComposables INSTANCE = new OfferComposables();

    /**
     * These fields are public, static and not final, so other code can replace them, and each
     * getter returns whatever is stored at the time of the call.
     */
    public static Function3<Painter, Composer, Integer, Unit> offerImageContent = (Function3) ComposableLambdaKt.composableLambdaInstance(1068433858, false, OfferImageContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> placeholderContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1868440021, false, PlaceholderContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> offerListContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1672691333, false, OfferListContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> testOfferContent = (Function2) ComposableLambdaKt.composableLambdaInstance(182626359, false, TestOfferContent.INSTANCE);

    /**
     * The getters are instance methods that read static fields, so INSTANCE and any other instance
     * return the same values.
     */
    public final Function2<Composer, Integer, Unit> getTestOfferContent() {
        return testOfferContent;
    }

    public final Function2<Composer, Integer, Unit> getOfferListContent() {
        return offerListContent;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderContent() {
        return placeholderContent;
    }

    public final Function3<Painter, Composer, Integer, Unit> getOfferImageContent() {
        return offerImageContent;
    }
}
