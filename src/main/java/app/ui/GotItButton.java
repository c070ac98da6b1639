package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dNX;
import app.ui.dUB;
import app.ui.u248u458;
import app.ui.u51fu279;

final class GotItButton implements Function3 {
    public static final GotItButton INSTANCE = new GotItButton();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((u248u458) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(u248u458 scope, Composer composer, int i) {
        Intrinsics.IconCompatParcelizer(scope, "");
        // This checks i & 81 rather than i & 11. Only values with bit 4 set and bits 0 and 6
        // clear, such as 16, take the skip path.
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // The tenth argument is a dUB value instead of null. So 130558 is 131070 with bit 9
            // (512) cleared.
            u51fu279.IconCompatParcelizer(dNX.write(R.string.got_it, composer, 0), null, 0L, 0L, null, null, null, 0L, null, dUB.MediaBrowserCompatCustomActionResultReceiver(dUB.If.write()), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558);
        }
    }
}
