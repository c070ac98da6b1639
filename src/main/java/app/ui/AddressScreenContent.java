/*
 * Holds six composable lambdas, each wrapping one singleton body class with
 * ComposableLambdaKt.composableLambdaInstance, and exposes them through getters on the INSTANCE
 * singleton. The fields are static and built once at class initialization, so every caller shares
 * the same lambda objects. contentLambda is the only one that takes an argument: the Function1
 * that receives a selected Address. The other five take only the Composer and the change flags.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Composable lambda singletons used by the address update screen.
 */
public final class AddressScreenContent {
    public static final AddressScreenContent INSTANCE = new AddressScreenContent();
    /**
     * The fields are public and not final, so any code that assigns one changes what the matching
     * getter returns for every caller.
     */
    public static Function3<Function1<? super Address, Unit>, Composer, Integer, Unit> contentLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(77880674, false, AddressContentLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> footerLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1506824753, false, AddressFooterLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> noteLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1493352794, false, AddressNoteLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> searchLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(2036593390, false, AddressSearchLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> bodyLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-755275600, false, AddressBodyLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> titleLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-283590239, false, AddressTitleLambda.INSTANCE);

    /**
     * Each getter returns its static field, so a read through INSTANCE and a direct field read
     * give the same object.
     */
    public final Function2<Composer, Integer, Unit> getNoteLambda() {
        return noteLambda;
    }

    public final Function3<Function1<? super Address, Unit>, Composer, Integer, Unit> getContentLambda() {
        return contentLambda;
    }

    public final Function2<Composer, Integer, Unit> getFooterLambda() {
        return footerLambda;
    }

    public final Function2<Composer, Integer, Unit> getSearchLambda() {
        return searchLambda;
    }

    public final Function2<Composer, Integer, Unit> getBodyLambda() {
        return bodyLambda;
    }

    public final Function2<Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }
}
