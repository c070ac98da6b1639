/*
 * Holds four shared composable lambdas, each created once during class initialization by wrapping
 * a singleton implementation in ComposableLambdaKt.composableLambdaInstance with a fixed int key
 * and tracked set to false. Callers reach them through the getters on INSTANCE.
 * ThemedTextComposable reads contactUsColumn this way, so the themed container and the column
 * content share one object.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContactUsSingletons {
    public static final ContactUsSingletons INSTANCE = new ContactUsSingletons();

    /**
     * The fields are public, static and not final, so any assignment to them changes what the
     * getters return from then on.
     */
    public static Function2<Composer, Integer, Unit> contactUsTitle = (Function2) ComposableLambdaKt.composableLambdaInstance(-774066788, false, ContactUsTextComposable.INSTANCE);
    public static Function3<ColumnScope, Composer, Integer, Unit> contactUsColumn = (Function3) ComposableLambdaKt.composableLambdaInstance(-1261483201, false, ContactUsColumnComposable.INSTANCE);
    public static Function2<Composer, Integer, Unit> themedText = (Function2) ComposableLambdaKt.composableLambdaInstance(386867255, false, ThemedTextComposable.INSTANCE);
    public static Function2<Composer, Integer, Unit> contactUsSections = (Function2) ComposableLambdaKt.composableLambdaInstance(-1305483333, false, ContactUsSectionsComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getContactUsSections() {
        return contactUsSections;
    }

    public final Function2<Composer, Integer, Unit> getThemedText() {
        return themedText;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getContactUsColumn() {
        return contactUsColumn;
    }

    public final Function2<Composer, Integer, Unit> getContactUsTitle() {
        return contactUsTitle;
    }
}
