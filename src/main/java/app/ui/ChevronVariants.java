/*
 * Registers two more chevron lambdas, each wrapping a singleton render class through
 * composableLambdaInstance at class initialization and exposed by a getter.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChevronVariants {
    public static final ChevronVariants INSTANCE = new ChevronVariants();
    public static Function2<Composer, Integer, Unit> chevronRightDimBare = (Function2) ComposableLambdaKt.composableLambdaInstance(-411010269, false, ChevronRightDimBare.INSTANCE);
    /**
     * emptyChevronPreview wraps a render whose only branch is the skip check, so invoking it draws
     * nothing.
     */
    public static Function2<Composer, Integer, Unit> emptyChevronPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-513937315, false, EmptyChevronPreview.INSTANCE);

    public final Function2<Composer, Integer, Unit> getChevronRightDimBare() {
        return chevronRightDimBare;
    }

    public final Function2<Composer, Integer, Unit> getEmptyChevronPreview() {
        return emptyChevronPreview;
    }
}
