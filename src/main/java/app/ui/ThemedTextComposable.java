/*
 * Wraps the shared contactUsColumn content in ContainerKt.Container with a background colour from
 * JavaCompose.backgroundColor, unless Compose lets the group be skipped.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ThemedTextComposable implements Function2 {
    public static final ThemedTextComposable INSTANCE = new ThemedTextComposable();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((((i & 11) ^ 2) != 0) || !composer.getSkipping()) {
            // The column lambda is Container's content, and the colour is read through the
            // composer on each draw.
            ContainerKt.Container(null, JavaCompose.backgroundColor(composer, 0), 0L, null, 0.0f, null, ContactUsSingletons.INSTANCE.getContactUsColumn(), composer, 1572864, 61);
            return;
        }
        composer.skipToGroupEnd();
    }
}
