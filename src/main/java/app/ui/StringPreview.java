package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class StringPreview implements Function2 {
    public static final StringPreview INSTANCE = new StringPreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Uses a plain literal rather than a string resource, so this preview needs no Context
            // to render.
            AlertDialogs.Text("this is a string", null, composer, 6, 2);
        }
    }
}
