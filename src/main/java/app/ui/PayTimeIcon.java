package app.ui;

import ca.teldelor.MobileBanking.R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PayTimeIcon implements Function2 {
    public static final PayTimeIcon INSTANCE = new PayTimeIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws ClassCastException unless composer is a Composer and changed a Number, and
        // NullPointerException for a null changed.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // A size of 24 matches the other two card icons.
        JavaCompose.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_pay_time, composer, 0), null, JavaCompose.size(Modifier.Companion, 24f), composer, 0);
    }
}
