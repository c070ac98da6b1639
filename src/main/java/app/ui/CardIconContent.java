package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.dFD;
import app.ui.u282u237;

/**
 * Draws the single icon chosen by AccessCardRow. The usual skip check applies: the (i & 11) == 2
 * test plus getSkipping().
 */
final class CardIconContent implements Function2 {
    final dFD $iconContent;

    @Override
    public Object invoke(Object composer, Object obj) {
        content((Composer) composer, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            u282u237.IconCompatParcelizer(this.$iconContent, null, null, 0L, composer, 48, 12);
        }
    }

    CardIconContent(dFD icon) {
        this.$iconContent = icon;
    }
}
