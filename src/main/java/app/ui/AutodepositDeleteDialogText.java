/*
 * Composes the body text of the delete confirmation dialog: a string resource formatted with the
 * association's contact value and rendered through AlertDialogs.Text.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AutodepositDeleteDialogText implements Function2 {
    final AccountAssociation accountAssociation;

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Like the dialog buttons, this skips only when the flags under mask 11 equal 2 and the
        // composer allows skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AlertDialogs.Text(StringResources_androidKt.stringResource(R.string.e_transfer_autodeposit_delete_content,
                    new Object[]{accountAssociation.getValue()}, composer, 64), null, composer, 0, 2);
        }
    }

    AutodepositDeleteDialogText(AccountAssociation accountAssociation) {
        this.accountAssociation = accountAssociation;
    }
}
