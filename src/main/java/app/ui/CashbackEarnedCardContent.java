package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.ui.u249u3f3;
import app.ui.u282u237;
import app.ui.u406u582;

final class CashbackEarnedCardContent implements Function4 {
    public static final CashbackEarnedCardContent INSTANCE = new CashbackEarnedCardContent();

    CashbackEarnedCardContent() {
    }

    public final void Content(u406u582 scope, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(modifier, "");
        if ((changed & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier iconModifier = u249u3f3.IconCompatParcelizer((Modifier) Modifier.Companion, 0.0f, 1, null);
            u282u237.RemoteActionCompatParcelizer(PainterResources_androidKt.painterResource(R.drawable.ic_cashback_earned_icon, composer, 0), (String) null, iconModifier, 0L, composer, 440, 8);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Content((u406u582) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
