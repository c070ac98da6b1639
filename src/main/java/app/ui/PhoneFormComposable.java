package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;

import app.ui.dsC;
import app.ui.dsH;
import app.ui.dsw;
import app.ui.erF;
import app.ui.esD;
import app.ui.eso;
import app.ui.ibY;
import app.ui.icA;
import app.ui.igK;

/**
 * Renders the autodeposit screen with a form whose contact is already set to a phone number.
 */
final class PhoneFormComposable implements igK {
    public static final PhoneFormComposable INSTANCE = new PhoneFormComposable();

    PhoneFormComposable() {
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Content((dsw)composerObject, ((Number)changedObject).intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.addOnConfigurationChangedListener()) {
            $composer.ensureViewModelStore();
        } else {
            dsH<Context> compositionLocal = (dsH)AndroidCompositionLocals_androidKt.write();
            // This start marker and the dsC.write call below must stay paired around the read of
            // the local Context.
            dsC.IconCompatParcelizer($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Context context = (Context)$composer.IconCompatParcelizer(compositionLocal);
            dsC.write($composer);
            // Form state prefilled with a sample phone contact.
            AutodepositFormState formState = new AutodepositFormState(context, icA.IconCompatParcelizer());
            // The contact type is set before the contact value, and the form is complete before it
            // reaches AutoDepositScreen.
            formState.getContactType().write(ContactType.PHONE);
            formState.getContactValue().write("5195551234");
            AutoDepositScreenKt.AutoDepositScreen((erF)esD.MediaBrowserCompatCustomActionResultReceiver(new eso[0], $composer, 8), formState, $composer, 72);
        }
    }
}
