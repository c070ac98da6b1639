package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the shared composable lambdas used by the previews in this package. Each field is built
 * once, when the class is initialised, and every caller gets that same instance back.
 */
public final class PreviewLambdas {
    public static final PreviewLambdas INSTANCE = new PreviewLambdas();
    /**
     * The fields are public, static and not final. The getters and direct field reads agree only
     * while nothing reassigns a field.
     */
    public static Function2<Composer, Integer, Unit> emptyContent = (Function2) ComposableLambdaKt.composableLambdaInstance(2060598888,false, EmptyContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyContentEight = (Function2) ComposableLambdaKt.composableLambdaInstance(1682861066,false, EmptyContentEight.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyContentTwo = (Function2) ComposableLambdaKt.composableLambdaInstance(-1301562551,false, EmptyContentTwo.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyContentSix = (Function2) ComposableLambdaKt.composableLambdaInstance(1687536209,false, EmptyContentSix.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyContentThree = (Function2) ComposableLambdaKt.composableLambdaInstance(-1209146343,false, EmptyContentThree.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyContentFive = (Function2) ComposableLambdaKt.composableLambdaInstance(1103524545,false, EmptyContentFive.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyContentSeven = (Function2) ComposableLambdaKt.composableLambdaInstance(-1433076190,false, EmptyContentSeven.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyContentFour = (Function2) ComposableLambdaKt.composableLambdaInstance(167149836,false, EmptyContentFour.INSTANCE);
    /**
     * Unlike the others, this one takes a ColumnScope receiver as its first argument, so it must
     * be invoked as a three-argument function.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> buttonRowPreview = (Function3) ComposableLambdaKt.composableLambdaInstance(-466889434,false, ButtonRowPreview.INSTANCE);
    /**
     * ToggleStatePreview passes this as its dialog body, so changing it changes that preview too.
     */
    public static Function2<Composer, Integer, Unit> contactOptionsPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-1175551705,false, ContactOptionsPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> toggleStatePreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-1234295042,false, ToggleStatePreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> stringPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(264242157,false, StringPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> linkTextPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-19835198,false, LinkTextPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> errorCodePreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-2130916799,false,ErrorCodePreview.INSTANCE);

    /**
     * These are instance getters over static fields. Callers reach them through INSTANCE, as
     * ToggleStatePreview does.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getButtonRowPreview() {
        return buttonRowPreview;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContentFour() {
        return emptyContentFour;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContentSeven() {
        return emptyContentSeven;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContentFive() {
        return emptyContentFive;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContentThree() {
        return emptyContentThree;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContentSix() {
        return emptyContentSix;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContentTwo() {
        return emptyContentTwo;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContentEight() {
        return emptyContentEight;
    }

    public final Function2<Composer, Integer, Unit> getErrorCodePreview() {
        return errorCodePreview;
    }

    public final Function2<Composer, Integer, Unit> getLinkTextPreview() {
        return linkTextPreview;
    }

    public final Function2<Composer, Integer, Unit> getStringPreview() {
        return stringPreview;
    }

    public final Function2<Composer, Integer, Unit> getToggleStatePreview() {
        return toggleStatePreview;
    }

    public final Function2<Composer, Integer, Unit> getContactOptionsPreview() {
        return contactOptionsPreview;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContent() {
        return emptyContent;
    }
}
