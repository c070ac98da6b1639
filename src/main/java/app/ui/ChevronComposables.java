/*
 * Registers seven shared composable lambdas for chevron icons and placeholders. Each wraps a
 * singleton render class through composableLambdaInstance when the class is initialized, and each
 * getter returns the stored instance unchanged. Several entries render identical content: the
 * three chevron classes draw the same drawable with the same arguments, IconPlaceholder matches
 * IconPlaceholderPreview, and TextPlaceholder matches TextPlaceholderPreview.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChevronComposables {
    public static final ChevronComposables INSTANCE = new ChevronComposables();
    /**
     * chevronDimIconPreview, chevronDimIcon and chevronRightDimIcon all draw ic_chevron_right_dim
     * with identical arguments, so a visual change must be made in each class.
     */
    public static Function2<Composer, Integer, Unit> chevronDimIconPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(1897961073, false, ChevronDimIconPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> chevronDimIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-790293273, false, ChevronDimIcon.INSTANCE);
    public static Function2<Composer, Integer, Unit> chevronRightDimIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-500728667, false, ChevronRightDimIcon.INSTANCE);
    /**
     * The placeholder lambdas pass a callback that only returns Unit. Tapping or dismissing inside
     * them changes no state.
     */
    public static Function2<Composer, Integer, Unit> textPlaceholderPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-2048910564, false, TextPlaceholderPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> iconPlaceholder = (Function2) ComposableLambdaKt.composableLambdaInstance(1208940155, false, IconPlaceholder.INSTANCE);
    public static Function2<Composer, Integer, Unit> textPlaceholder = (Function2) ComposableLambdaKt.composableLambdaInstance(-899779819, false, TextPlaceholder.INSTANCE);
    public static Function2<Composer, Integer, Unit> iconPlaceholderPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(1123719732, false, IconPlaceholderPreview.INSTANCE);

    public final Function2<Composer, Integer, Unit> getChevronDimIconPreview() {
        return chevronDimIconPreview;
    }

    public final Function2<Composer, Integer, Unit> getChevronDimIcon() {
        return chevronDimIcon;
    }

    public final Function2<Composer, Integer, Unit> getChevronRightDimIcon() {
        return chevronRightDimIcon;
    }

    public final Function2<Composer, Integer, Unit> getTextPlaceholderPreview() {
        return textPlaceholderPreview;
    }

    public final Function2<Composer, Integer, Unit> getIconPlaceholder() {
        return iconPlaceholder;
    }

    public final Function2<Composer, Integer, Unit> getTextPlaceholder() {
        return textPlaceholder;
    }

    public final Function2<Composer, Integer, Unit> getIconPlaceholderPreview() {
        return iconPlaceholderPreview;
    }
}
