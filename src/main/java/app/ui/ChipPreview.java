/*
 * Draws one icon from ChipIcons.selectedIcon with the test tag "chip_selected", so tests can find
 * the selected chip; HistoryPreviews wraps the singleton as a composable lambda that receives a
 * chip scope, the composer and a flags integer.
 */
package app.ui;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

final class ChipPreview implements Function3 {
    public static final ChipPreview INSTANCE = new ChipPreview();

    ChipPreview() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((ChipContentScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(ChipContentScope scope, Composer composer, int i) {
        Intrinsics.IconCompatParcelizer(scope, "");
        IconKt.IconCompatParcelizer(ChipIcons.selectedIcon(Icons.if_.INSTANCE), null, TestTagKt.testTag((Modifier) Modifier.Companion, "chip_selected"), 0L, composer, 432, 8);
    }
}
