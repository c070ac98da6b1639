package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dWl;
import app.ui.dzA;
import app.ui.u249u3f3;
import app.ui.u249u458;
import app.ui.u27du408;

final class NoticeSpacer implements Function3 {
    public static final NoticeSpacer INSTANCE = new NoticeSpacer();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((u27du408) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(u27du408 scope, Composer composer, int i) {
        Intrinsics.IconCompatParcelizer(scope, "");
        // Only values with bit 4 set and bits 0 and 6 clear, such as 16, skip drawing. 17 does
        // not.
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // A 16-unit value from dWl.read is applied to dzA.if__3, with flags 6.
            u249u458.IconCompatParcelizer(u249u3f3.RemoteActionCompatParcelizer(dzA.if__3, dWl.read(16)), composer, 6);
        }
    }
}
