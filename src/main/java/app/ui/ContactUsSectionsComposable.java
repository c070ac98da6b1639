/*
 * Draws ContactUsScreen.Sections with both enable flags true and three click callbacks that do
 * nothing, or skips the group when Compose allows.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ContactUsSectionsComposable implements Function2 {
    public static final ContactUsSectionsComposable INSTANCE = new ContactUsSectionsComposable();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3() {
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skipping is considered only when the masked bits equal 2: i = 2 skips if the composer is
        // skipping, and i = 3 always draws.
        if ((((i & 11) ^ 2) != 0) || !composer.getSkipping()) {
            // The no-op lambdas are passed in the order lambda$2, lambda$3, lambda$1, and 28086
            // goes through as the changed flags.
            ContactUsScreen.Sections(true, true, () -> invoke$lambda$2(), () -> invoke$lambda$3(), () -> invoke$lambda$1(), composer, 28086);
            return;
        }
        composer.skipToGroupEnd();
    }
}
