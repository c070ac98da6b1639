package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ToggleStatePreview implements Function2 {
    public static final ToggleStatePreview INSTANCE = new ToggleStatePreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dialog starts shown because its state is created with true. Its body is the
            // contact-options preview lambda, fetched through the shared holder.
            AlertDialogs.AlertDialog(SnapshotStateKt.mutableStateOf(Boolean.valueOf(true), SnapshotStateKt.structuralEqualityPolicy()), null, PreviewLambdas.INSTANCE.getContactOptionsPreview(), composer, 384, 2);
        }
    }
}
