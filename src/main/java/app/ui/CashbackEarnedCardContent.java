/*
 * Compose body for the cashback earned card: it draws the earned-cashback icon so that it fills
 * all the space it is given. invoke adapts the generic Function4 call by casting its arguments and
 * unboxing the change flags, then returns Unit.
 */
package app.ui;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;


final class CashbackEarnedCardContent implements Function4 {
    public static final CashbackEarnedCardContent INSTANCE = new CashbackEarnedCardContent();

    CashbackEarnedCardContent() {
    }

    public final void Content(BoxScope scope, Modifier modifier, Composer composer, int changed) {
        // Both parameters are required; a null throws before anything is drawn.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(modifier, "");
        // When the masked change bits match the fixed pattern and the composer allows skipping,
        // the previous output is kept.
        if ((changed & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fraction of 1.0 makes the icon take the full width and height.
            Modifier iconModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The content description is null, so the icon has no accessibility label.
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_cashback_earned_icon, composer, 0), (String) null, iconModifier, 0L, composer, 440, 8);
        }
    }

    @Override
    public Object invoke(Object scope, Object modifier, Object composer, Object changed) {
        Content((BoxScope) scope, (Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
