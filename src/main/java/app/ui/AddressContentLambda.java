/*
 * Singleton composable body that renders SearchScreen with CollectionUtils.defaultSorter() and the
 * caller's Address callback.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class AddressContentLambda implements Function3 {
    public static final AddressContentLambda INSTANCE = new AddressContentLambda();

    @Override
    public Object invoke(Object onSelect, Object composer, Object changed) {
        content((Function1) onSelect, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Function1<? super Address, Unit> onSelect, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onSelect, "");
        // Records whether the callback changed since the last composition.
        if ((i & 14) == 0) {
            i |= composer.changed(onSelect) ? 4 : 2;
        }
        // Skipping needs both the unchanged-callback flag (2) and bit 16; for example, i = 16 with
        // an unchanged callback becomes 18, and 18 & 91 = 18.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The callback's flags are shifted three bits into its second-argument slot, and 6 is
            // or-ed in for the first; with i = 18 this passes (144 & 112) | 6 = 22.
            SearchScreenKt.SearchScreen(CollectionUtils.defaultSorter(), onSelect, composer, ((i << 3) & 112) | 6);
        }
    }
}
