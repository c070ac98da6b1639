/*
 * Preview content that shows the address screen with a null address. Its cancel, save and dismiss
 * callbacks do nothing but return Unit, so pressing them in the preview has no effect here.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class AddressErrorPreview implements Function2<Composer, Integer, Unit> {
    public static final AddressErrorPreview INSTANCE = new AddressErrorPreview();

    public final void content(Composer composer, int changed) {
        // The body runs unless changed & 11 equals 2 and the composer is skipping; in that case
        // the whole group is skipped instead.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            AddressScreenKt.AddressContent(null, AddressErrorPreview::onCancel, AddressErrorPreview::onSave, AddressErrorPreview::onDismiss, composer, 3510);
        } else {
            composer.skipToGroupEnd();
        }
    }

    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }

    private static final Unit onSave() {
        return Unit.INSTANCE;
    }

    private static final Unit onCancel() {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
