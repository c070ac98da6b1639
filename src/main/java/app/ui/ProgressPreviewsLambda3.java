/*
 * Item content that draws an AccessCardItem's label in the highlight colour. It is the coloured
 * counterpart of AccountItemPreview.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class ProgressPreviewsLambda3 implements Function3<AccessCardItem, Composer, Integer, Unit> {
    public static final ProgressPreviewsLambda3 INSTANCE = new ProgressPreviewsLambda3();

    public final void content(AccessCardItem it, Composer composer, int changed) {
        if (it != null) {
            // The mask 131066 differs from AccountItemPreview's 131070 by 4, the bit of the third
            // argument, so the highlight colour is applied instead of the default. A null item
            // draws nothing.
            TextKt.Text(it.getLabel(), null, BrushColors.BrushColorsCompanion.highlightColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        }
    }

    @Override
    public Unit invoke(AccessCardItem accessCardItem, Composer composer, Integer num) {
        content(accessCardItem, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
