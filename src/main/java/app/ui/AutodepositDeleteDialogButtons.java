/*
 * Supplies the confirm and dismiss buttons of the delete confirmation dialog as a composable
 * lambda that takes a Composer and changed flags. Confirm forwards the association's reference
 * number to onDelete. Dismiss writes false into showDeleteDialog, the same remembered state that
 * AutodepositTopBarActions sets to true and that the confirm dialog receives. AccountContent
 * creates a new instance on each composition of its body.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class AutodepositDeleteDialogButtons implements Function2 {
    final Function1<String, Unit> onDelete;
    final AccountAssociation accountAssociation;
    final MutableState<Boolean> showDeleteDialog;

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skips only when the flags under mask 11 equal 2, which requires bit 0 (force) to be
        // clear, and the composer allows skipping. For example, i = 2 can skip, while i = 3 gives
        // 3 & 11 = 3 and always recomposes.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String strWrite = StringResources_androidKt.stringResource(R.string.delete, composer, 0);
            Function0 onConfirm = () -> deleteAccount(onDelete, accountAssociation);
            composer.startReplaceGroup(552703741);
            MutableState dialogState = showDeleteDialog;
            Object obj = composer.rememberedValue();
            // The dismiss lambda is remembered without keys, so it keeps the MutableState captured
            // on the first composition. That stays correct because AccountContent remembers one
            // state and passes that same object every time.
            if (obj == Composer.Companion.getEmpty()) {
                obj = (Function0<Unit>) () -> closeDialog(dialogState);
                composer.updateRememberedValue(obj);
            }
            Function0 onDismiss = (Function0) obj;
            composer.endReplaceGroup();
            ButtonsKt.ButtonRow(onConfirm, onDismiss, strWrite, null, composer, 48, 8);
        }
    }

    private static final Unit closeDialog(MutableState mutableState) {
        Intrinsics.checkNotNullParameter(mutableState, "");
        mutableState.setValue(false);
        return Unit.INSTANCE;
    }

    private static final Unit deleteAccount(Function1 function1, AccountAssociation accountAssociation) {
        Intrinsics.checkNotNullParameter(accountAssociation, "");
        function1.invoke(accountAssociation.getReferenceNumber());
        return Unit.INSTANCE;
    }

    AutodepositDeleteDialogButtons(Function1<? super String, Unit> onDelete, AccountAssociation accountAssociation, MutableState<Boolean> showDeleteDialog) {
        this.onDelete = (Function1<String, Unit>) onDelete;
        this.accountAssociation = accountAssociation;
        this.showDeleteDialog = showDeleteDialog;
    }
}
