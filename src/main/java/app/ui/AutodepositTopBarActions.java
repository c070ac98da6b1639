/*
 * Fills the top bar's actions slot with two icon buttons for the detail screen. The first passes
 * the association's reference number to onAccountAction. The second opens the delete confirmation
 * by writing true into showDeleteDialog, the remembered state owned by AccountContent and later
 * reset to false by AutodepositDeleteDialogButtons.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class AutodepositTopBarActions implements Function3 {
    final Function1<String, Unit> onAccountAction;
    final AccountAssociation accountAssociation;
    final MutableState<Boolean> showDeleteDialog;

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        content((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "");
        // Only bits 0, 4 and 6 are examined. The call skips only when they read 16 (force clear)
        // and the composer allows skipping, so i = 16 can skip while i = 17 cannot.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes the registration's reference number, not the contact value.
            IconButtonKt.IconButton(() -> performAccountAction(onAccountAction, accountAssociation), null, false, null,
                    AutoDepositScreens.INSTANCE.getEditAction(), composer, 24576, 14);
            composer.startReplaceGroup(-1039624471);
            MutableState dialogState = showDeleteDialog;
            Object obj = composer.rememberedValue();
            // Remembered without keys inside its own replace group, so the click lambda keeps the
            // first MutableState it saw. That matches because AccountContent remembers one state
            // and passes it on every composition.
            if (obj == Composer.Companion.getEmpty()) {
                obj = (Function0<Unit>) () -> openDeleteDialog(dialogState);
                composer.updateRememberedValue(obj);
            }
            Function0 onDeleteClick = (Function0) obj;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(onDeleteClick, null, false, null,
                    AutoDepositScreens.INSTANCE.getDeleteAction(), composer, 24582, 14);
        }
    }

    private static final Unit performAccountAction(Function1 function1, AccountAssociation accountAssociation) {
        Intrinsics.checkNotNullParameter(accountAssociation, "");
        function1.invoke(accountAssociation.getReferenceNumber());
        return Unit.INSTANCE;
    }

    private static final Unit openDeleteDialog(MutableState mutableState) {
        Intrinsics.checkNotNullParameter(mutableState, "");
        // Setting true changes the state that AccountContent also passes to
        // AlertDialogs.ShowConfirmDialog. The write goes through the snapshot system, so
        // composables reading that state recompose.
        mutableState.setValue(true);
        return Unit.INSTANCE;
    }

    AutodepositTopBarActions(Function1<? super String, Unit> onAccountAction, AccountAssociation accountAssociation, MutableState<Boolean> showDeleteDialog) {
        this.onAccountAction = (Function1<String, Unit>) onAccountAction;
        this.accountAssociation = accountAssociation;
        this.showDeleteDialog = showDeleteDialog;
    }
}
